/*
 * Persists SMS configuration log entries and hands SmsConfigLogDao to the inherited BaseManager
 * operations through getEntityDao.
 */
package com.norvonex.bpm.engine.config.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.engine.config.dao.SmsConfigLogDao;
import com.norvonex.bpm.engine.config.model.SmsConfigLog;

import java.util.Date;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsConfigLogService extends BaseManager<SmsConfigLog, String> {

	@Autowired
	private SmsConfigLogDao smsConfigLogDao;

	@Override
	public void save(SmsConfigLog entity) {
		// Both the creation time and the random UUID id are assigned here, which overwrites any
		// values the caller set.
		entity.setCreateTime(new Date());
		entity.setLogid(UUID.randomUUID().toString());
		smsConfigLogDao.save(entity);
	}

	public EntityDao<SmsConfigLog, String> getEntityDao() {
		return smsConfigLogDao;
	}

}
