/*
 * Spring repository for user-to-role link records on BaseIbatis3Dao, adding a query that lists the
 * links for one role.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.engine.config.model.User2role;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class User2roleDao extends BaseIbatis3Dao<User2role, String>{

	@Override
	public String getIbatisMapperNamesapce() {
		return "User2role";
	}
	public List<User2role> getUser2roleList(String roleId) {
		// The roleId string is passed directly as the statement parameter, not wrapped in a map,
		// so the mapper must read it as a single value.
		return this.getSqlSessionTemplate().selectList(this.getIbatisMapperNamesapce()+".getUser2roleList", roleId);
	}
}
