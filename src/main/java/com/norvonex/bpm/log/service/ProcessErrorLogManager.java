/*
 * Pages and stores process execution logs through ProcessErrorLogDao. When a saved entry has the
 * level "error", save looks up its application and sends an alert through SmsEmailMsg. Reads run
 * read-only in a new transaction, and save runs in its own writable new transaction.
 */
package com.norvonex.bpm.log.service;

import com.norvonex.bpm.application.dao.ApplicationDao;
import com.norvonex.bpm.application.model.ApplicationEntity;
import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.log.dao.ProcessErrorLogDao;
import com.norvonex.bpm.log.model.ProcessErrorLog;
import com.norvonex.bpm.log.util.SmsEmailMsg;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre>
 * 功能说明：流程执行日志 管理类
 * </pre>
 */
@Service
@Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=true)
public class ProcessErrorLogManager extends BaseManager<ProcessErrorLog, String> {
	protected Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private ProcessErrorLogDao processErrorLogDao;
	
	@Autowired
	private ApplicationDao applicationDao; // 应用DAO类
	
	@Override
	public EntityDao getEntityDao() {
		return processErrorLogDao;
	}
	
	public Page findPage(ProcessErrorLog vo) {
		return processErrorLogDao.pageQuery(vo);
	}
	
	public Page findPageNotMsg(ProcessErrorLog vo) {
		// Runs the named query ProcessErrorLog.findPageNotMsg in place of the default paging
		// query, using the same filter object.
		return processErrorLogDao.pageQuery("ProcessErrorLog.findPageNotMsg", vo);
	}
	
	/**
	 * 记录流程执行日志
	 * @param entity
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	public void save(ProcessErrorLog entity) {
		// A persistence failure is logged and swallowed, so the alert step below still runs even
		// when the row was not written.
		try {
			entity.setPelogId(UUID.randomUUID().toString());
			processErrorLogDao.save(entity);
		} catch (Exception e) {
			logger.error("记录流程执行日志出现异常，ProcessErrorLog：" + entity, e);
		}
		// error日志发送提醒
		if (entity.getProcessLogLevel() != null && "error".equals(entity.getProcessLogLevel())) {
			// Only an exact, case-sensitive "error" level reaches this point; "ERROR" or "warn"
			// send nothing.
			try {
				// Failures in the application lookup or in sending are logged separately and never
				// reach the caller.
				ApplicationEntity applicationEntity = applicationDao.getById(entity.getAppId());
				SmsEmailMsg.sendSmsEmail(SmsEmailMsg.buildEmailMsgData(applicationEntity, entity));
			} catch (Exception e) {
				logger.error("发送邮件提醒出现异常，ProcessErrorLog：" + entity, e);
			}
		}
	}
	
}
