/*
 * Manages SysScript records through SysScriptDao, with paged queries and saves that give each
 * script a new random UUID string id.
 */
package com.norvonex.bpm.engine.config.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.dao.SysScriptDao;
import com.norvonex.bpm.engine.config.model.SysScript;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysScriptManager extends BaseManager<SysScript, String> {
	@Autowired
	private SysScriptDao sysScriptDao;

	public EntityDao getEntityDao() {
		return sysScriptDao;
	}

	public Page findPage(SysScript query) {
		return sysScriptDao.pageQuery(query);
	}
	
	@Override
	public void save(SysScript entity){
		// Any existing id is overwritten, so saving a loaded script hands the DAO that script
		// under a new id.
		entity.setScriptId(UUID.randomUUID().toString());
		sysScriptDao.save(entity);
	}
}
