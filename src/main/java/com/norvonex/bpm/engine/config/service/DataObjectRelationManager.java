/*
 * Links data objects to a process definition, an activity, a sequence flow or a through target,
 * and each finder picks the kind by the dorType code it sets. Saving a relation first saves its
 * embedded DataObject through DataObjectManager, which assigns that object's id, and then copies
 * the id into the relation before storing it. Updates go only to the embedded DataObject, and
 * removal is by process definition id through a named mapper statement.
 */
package com.norvonex.bpm.engine.config.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.dao.DataObjectRelationDao;
import com.norvonex.bpm.engine.config.model.DataObjectRelation;

import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 数据对象关联关系
 *
 */
@Service
public class DataObjectRelationManager extends BaseManager<DataObjectRelation, String> {

	@Autowired
	private DataObjectRelationDao dataObjectRelationDao;
	
	@Autowired
	private DataObjectManager dataObjectManager;
	
	public EntityDao getEntityDao() {
		return dataObjectRelationDao;
	}
	
	public Page findPage(DataObjectRelation query){
		return this.dataObjectRelationDao.pageQuery(query);
	}
	
	@Override
	public void save(DataObjectRelation entity){
		entity.setDorId(UUID.randomUUID().toString());
		// Must run before the next line: DataObjectManager.save assigns a fresh objId to the
		// embedded object, and that id is then copied into the relation so both rows share it.
		this.dataObjectManager.save(entity.getDataObject());
		entity.setObjId(entity.getDataObject().getObjId());
		this.dataObjectRelationDao.save(entity);
	}
	
	/**
	 * 根据流程定义ID删除数据对象关联关系
	 * @param processDefId
	 */
	public void deleteByProcessDefId(String processDefId) {
		// Runs the mapper's deleteByProcDefId statement directly through the SQL session, with the
		// process definition id as its only parameter.
		this.dataObjectRelationDao.getSqlSessionTemplate().delete(this.dataObjectRelationDao.getIbatisMapperNamesapce() + ".deleteByProcDefId", processDefId);
	}
	
	@Override
	public void update(DataObjectRelation entity) {
		// Only the embedded DataObject is updated; no update is issued for the relation row
		// itself.
		this.dataObjectManager.update(entity.getDataObject());
	}
	
	/**
	 * 查询流程关联的数据对象
	 * @param processDefId
	 * @return
	 */
	public List<DataObjectRelation> findDataObjectRelationsByProcessDefId(String processDefId) {
		DataObjectRelation dataObjectRelation = new DataObjectRelation();
		dataObjectRelation.setProcessDefId(processDefId);
		// Example query with type code P and the process definition id. The activity finders use
		// A, the sequence-flow finder uses S and the through finder uses the literal through.
		dataObjectRelation.setDorType("P");
		return this.dataObjectRelationDao.findByExample(dataObjectRelation);
	}
	
	/**
	 * 节点定义关联的表单
	 * @param processDefId
	 * @param activityDefId
	 * @return
	 */
	public List<DataObjectRelation> findDataObjectRelationsByActivityDefId(String processDefId,String activityDefId) {
		DataObjectRelation dataObjectRelation = new DataObjectRelation();
		dataObjectRelation.setProcessDefId(processDefId);
		dataObjectRelation.setActivityDefId(activityDefId);
		// Uses the same A code as findAllActDataObjectRelations and differs only in also putting
		// the activity id into the example.
		dataObjectRelation.setDorType("A");
		return this.dataObjectRelationDao.findByExample(dataObjectRelation);
	}
	
	/**
	 * 查询流程节点关联的所有表单
	 * @param processDefId
	 * @return
	 */
	public List<DataObjectRelation> findAllActDataObjectRelations(String processDefId) {
		DataObjectRelation dataObjectRelation = new DataObjectRelation();
		dataObjectRelation.setProcessDefId(processDefId);
		dataObjectRelation.setDorType("A");
		return this.dataObjectRelationDao.findByExample(dataObjectRelation);
	}
	
	/**
	 * 查询流程路由关联的表单
	 * @param processDefId
	 * @return
	 */
	public List<DataObjectRelation> findDataObjectRelationsBySequenceFlow(String processDefId,String activityDefId,String targetActId) {
		DataObjectRelation dataObjectRelation = new DataObjectRelation();
		// A sequence-flow link is identified by its source activity and its target activity, so
		// both ids go into the example together with code S.
		dataObjectRelation.setDorType("S");
		dataObjectRelation.setProcessDefId(processDefId);
		dataObjectRelation.setActivityDefId(activityDefId);
		dataObjectRelation.setTargetActId(targetActId);
		return this.dataObjectRelationDao.findByExample(dataObjectRelation);
	}
	
	/**
	 * 查询流程穿透关联的表单
	 * @param processDefId
	 * @param activityDefId
	 * @return
	 */
	public List<DataObjectRelation> findDataObjectRelationsByThroughProc(String processDefId,String activityDefId) {
		DataObjectRelation dataObjectRelation = new DataObjectRelation();
		dataObjectRelation.setDorType("through");
		dataObjectRelation.setProcessDefId(processDefId);
		dataObjectRelation.setActivityDefId(activityDefId);
		return this.dataObjectRelationDao.findByExample(dataObjectRelation);
	}
	
}
