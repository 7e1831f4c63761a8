/*
 * Pages and stores process retry log records through ProcessRetryLogDao, and save overwrites any
 * incoming prlogId with a random UUID before persisting. No transaction settings are declared
 * here, and save lets DAO exceptions reach the caller.
 */
package com.norvonex.bpm.log.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.log.dao.ProcessRetryLogDao;
import com.norvonex.bpm.log.model.ProcessRetryLog;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <pre>
 * 功能说明：流程重试日志表 管理类
 * </pre>
 */
@Service
public class ProcessRetryLogManager extends BaseManager<ProcessRetryLog, String> {

	@Autowired
	private ProcessRetryLogDao processRetryLogDao;

	@Override
	public EntityDao getEntityDao() {
		return processRetryLogDao;
	}
	
	public Page findPage(ProcessRetryLog vo) {
		return processRetryLogDao.pageQuery(vo);
	}
	
	@Override
	public void save(ProcessRetryLog entity) {
		entity.setPrlogId(UUID.randomUUID().toString());
		processRetryLogDao.save(entity);			
	}
	
}
