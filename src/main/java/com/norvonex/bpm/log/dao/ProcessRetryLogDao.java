/*
 * Supplies the ProcessRetryLog mapper namespace to BaseIbatis3Dao; every other data-access method
 * for these entities is inherited unchanged.
 */
package com.norvonex.bpm.log.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.log.model.ProcessRetryLog;

import org.springframework.stereotype.Repository;

/**
 * 功能描述:工作流相关重发日志,Dao
 */
@Repository
public class ProcessRetryLogDao extends BaseIbatis3Dao<ProcessRetryLog, String>  {

	@Override
	public String getIbatisMapperNamesapce() {
		
		return "ProcessRetryLog";
	}
	
}
