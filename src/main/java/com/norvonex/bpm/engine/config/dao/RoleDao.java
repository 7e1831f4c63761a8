/*
 * Spring repository giving inherited BaseIbatis3Dao access to Role records under the "Role" mapper
 * namespace.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.engine.config.model.Role;

import org.springframework.stereotype.Repository;

@Repository
public class RoleDao extends BaseIbatis3Dao<Role, String>{

	@Override
	public String getIbatisMapperNamesapce() {
		return "Role";
	}
}
