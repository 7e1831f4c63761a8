/*
 * Spring repository for application records, built on BaseIbatis3Dao with String keys, plus a
 * lookup of applications by user.
 */
package com.norvonex.bpm.application.dao;

import com.norvonex.bpm.application.model.ApplicationEntity;
import com.norvonex.bpm.common.base.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ApplicationDao extends BaseIbatis3Dao<ApplicationEntity, String>{
	@Override
	public String getIbatisMapperNamesapce() {
		return "Application";
	}
	
	public List<ApplicationEntity> selectByUserId(String userId){
		// The key "userId" must match the placeholder name used by the mapper's selectByUserId
		// statement.
		Map params = new HashMap();
		params.put("userId", userId);
		 return this.getSqlSessionTemplate().selectList(this.getIbatisMapperNamesapce()+".selectByUserId", params);
	}
}
