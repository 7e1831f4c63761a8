/*
 * Pages and stores system runtime log records through LogSysRuntimeDao, and save overwrites any
 * incoming logId with a random UUID before persisting. No transaction settings are declared here,
 * and save lets DAO exceptions reach the caller.
 */
package com.norvonex.bpm.log.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.log.dao.LogSysRuntimeDao;
import com.norvonex.bpm.log.model.LogSysRuntime;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <pre>
 * 功能说明：系统运行信息日志 管理类
 * </pre>
 */
@Service
public class LogSysRuntimeManager extends BaseManager<LogSysRuntime, String> {

	@Autowired
	private LogSysRuntimeDao logSysRuntimeDao;

	@Override
	public EntityDao getEntityDao() {
		return logSysRuntimeDao;
	}
	
	public Page findPage(LogSysRuntime vo) {
		return logSysRuntimeDao.pageQuery(vo);
	}
	
	@Override
	public void save(LogSysRuntime entity) {
		entity.setLogId(UUID.randomUUID().toString());
		logSysRuntimeDao.save(entity);			
	}
	
}
