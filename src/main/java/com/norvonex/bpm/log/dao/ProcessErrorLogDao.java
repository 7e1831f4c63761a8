/*
 * Supplies the ProcessErrorLog mapper namespace to BaseIbatis3Dao; every other data-access method
 * for these entities is inherited unchanged.
 */
package com.norvonex.bpm.log.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.log.model.ProcessErrorLog;

import org.springframework.stereotype.Repository;

/**
 * 功能描述:工作流处理异常日志,Dao
 */
@Repository
public class ProcessErrorLogDao extends BaseIbatis3Dao<ProcessErrorLog, String>  {

	@Override
	public String getIbatisMapperNamesapce() {
		
		return "ProcessErrorLog";
	}
	
}
