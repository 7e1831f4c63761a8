/*
 * Manages SysGlType records through SysGlTypeDao with paged queries, plain saves and a lookup of
 * the type by process definition id.
 */
package com.norvonex.bpm.engine.config.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.dao.SysGlTypeDao;
import com.norvonex.bpm.engine.config.model.SysGlType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysGlTypeManager extends BaseManager<SysGlType, String> {
	@Autowired
	private SysGlTypeDao sysGlTypeDao;

	public EntityDao getEntityDao() {
		return sysGlTypeDao;
	}

	public Page findPage(SysGlType query) {
		return sysGlTypeDao.pageQuery(query);
	}
	
	@Override
	public void save(SysGlType entity){
		// The entity is saved as given, with no id generated here.
		sysGlTypeDao.save(entity);
	}
	
	public SysGlType getSysGlTypeByprocessDefId(String processDefId){
		// Runs the named statement directly; selectOne yields null when nothing matches and throws
		// when more than one row returns.
		return sysGlTypeDao.getSqlSessionTemplate().selectOne("SysGlType.getTypeNameByProcDefId", processDefId);	
	}
}
