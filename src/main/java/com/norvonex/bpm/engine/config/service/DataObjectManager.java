/*
 * Service for data objects that forces the scope used in paged queries and assigns ids on save.
 */
package com.norvonex.bpm.engine.config.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.dao.DataObjectDao;
import com.norvonex.bpm.engine.config.model.DataObject;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 数据对象
 *
 */
@Service
public class DataObjectManager extends BaseManager<DataObject, String> {

	@Autowired
	private DataObjectDao dataObjectDao;
	
	public EntityDao getEntityDao() {
		return dataObjectDao;
	}
	
	public Page findPage(DataObject query){
		// Writes G over any scope on the caller's query object before paging, so a scope set by
		// the caller has no effect here.
		query.setObjScope("G");
		return this.dataObjectDao.pageQuery(query);
	}
	
	@Override
	public void save(DataObject entity){
		// Each save stores the object under a fresh random UUID, replacing any objId already set.
		entity.setObjId(UUID.randomUUID().toString());
		this.dataObjectDao.save(entity);
	}
}
