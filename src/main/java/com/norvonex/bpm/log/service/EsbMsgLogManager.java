/*
 * Stores and pages ESB message log records through EsbMsgLogDao. Reads run read-only, each in a
 * new transaction of its own, and save overrides this with a writable new transaction. Save
 * assigns a random UUID id and the current time as the creation time, then persists the record.
 * Any exception is logged together with the entity and swallowed, so callers never see a failed
 * save.
 */
package com.norvonex.bpm.log.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.log.dao.EsbMsgLogDao;
import com.norvonex.bpm.log.model.EsbMsgLog;

import java.util.Date;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre>
 * 功能说明：ESB消息日志 管理类
 * </pre>
 */
@Service
@Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=true)
public class EsbMsgLogManager extends BaseManager<EsbMsgLog, String> {
	protected Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private EsbMsgLogDao esbMsgLogDao;

	@Override
	public EntityDao getEntityDao() {
		return esbMsgLogDao;
	}
	
	public Page findPage(EsbMsgLog vo) {
		return esbMsgLogDao.pageQuery(vo);
	}
	
	/**
	 * 保存ESB消息日志
	 * @param entity
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	public void save(EsbMsgLog entity) {
		try {
			entity.setLogId(UUID.randomUUID().toString());
			entity.setCreateTime(new Date());
			esbMsgLogDao.save(entity);
		} catch (Exception e) {
			logger.error("记录ESB消息日志出现异常，EsbMsgLog：" + entity, e);
		}
	}
	
}
