/*
 * Supplies the EsbMsgLog mapper namespace to BaseIbatis3Dao; every other data-access method for
 * EsbMsgLog entities is inherited unchanged.
 */
package com.norvonex.bpm.log.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.log.model.EsbMsgLog;

import org.springframework.stereotype.Repository;

/**
 * 功能描述:流程待办、已办、办结、删除等提醒信息,Dao
 */
@Repository
public class EsbMsgLogDao extends BaseIbatis3Dao<EsbMsgLog, String>  {

	@Override
	public String getIbatisMapperNamesapce() {
		
		return "EsbMsgLog";
	}
	
}
