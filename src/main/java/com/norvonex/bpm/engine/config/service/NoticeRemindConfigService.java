/*
 * Registered as noticeRemindConfigService, the class hands the DAO bean named
 * noticeRemindConfigDao to BaseManager, which supplies the operations it inherits; it adds no
 * behaviour of its own.
 */
package com.norvonex.bpm.engine.config.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.engine.config.dao.NoticeRemindConfigDao;
import com.norvonex.bpm.engine.config.model.NoticeRemindConfig;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("noticeRemindConfigService")
public class NoticeRemindConfigService extends BaseManager<NoticeRemindConfig,String>{
	
	@Resource(name="noticeRemindConfigDao")
	private NoticeRemindConfigDao noticeRemindConfigDao;
	

	@Override
	protected EntityDao<NoticeRemindConfig, String> getEntityDao() {
		return noticeRemindConfigDao;
	}

	
}
