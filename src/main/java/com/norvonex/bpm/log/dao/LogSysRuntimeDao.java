/*
 * Supplies the LogSysRuntime mapper namespace to BaseIbatis3Dao; every other data-access method
 * for these entities is inherited unchanged.
 */
package com.norvonex.bpm.log.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.log.model.LogSysRuntime;

import org.springframework.stereotype.Repository;

/**
 * 功能描述:工作流应用接入通用日志,Dao
 */
@Repository
public class LogSysRuntimeDao extends BaseIbatis3Dao<LogSysRuntime, String>  {

	@Override
	public String getIbatisMapperNamesapce() {
		
		return "LogSysRuntime";
	}
	
}
