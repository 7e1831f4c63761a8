/*
 * Service for global business process handlers that pages through its DAO and assigns ids on save.
 */
package com.norvonex.bpm.engine.config.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.dao.GloblBizProcessHandlerDao;
import com.norvonex.bpm.engine.config.model.GloblBizProcessHandler;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *分类型业务 - 全局业务处理器
 */
@Service
public class GloblBizProcessHandlerManager extends
		BaseManager<GloblBizProcessHandler, String> {
	@Autowired
	private GloblBizProcessHandlerDao globlBizProcessHandlerDao;

	@Override
	public EntityDao getEntityDao() {
		return globlBizProcessHandlerDao;
	}

	public Page findPage(GloblBizProcessHandler query) {
		return this.globlBizProcessHandlerDao.pageQuery(query);
	}
	@Override
	public void save(GloblBizProcessHandler entity){
		// Each save gets a fresh random UUID as gbphId, overwriting any id the caller set, so this
		// path cannot store a handler under a known id.
		entity.setGbphId(UUID.randomUUID().toString());
		this.globlBizProcessHandlerDao.save(entity);
	}
}
