/*
 * Service for operation permissions that hands queries and saves to its DAO and builds example
 * objects for the common lookups. Saving depends on the caller supplying opId, because no id is
 * generated here.
 */
package com.norvonex.bpm.engine.config.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.dao.ActivityOperatePowerDao;
import com.norvonex.bpm.engine.config.model.ActivityOperatePower;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 操作权限管理
 *
 */
@Service
public class ActivityOperatePowerManager extends BaseManager<ActivityOperatePower, String> {

	@Autowired
	private ActivityOperatePowerDao activityOperatePowerDao;
	
	public EntityDao getEntityDao() {
		return activityOperatePowerDao;
	}
	
	public Page findPage(ActivityOperatePower query){
		return this.activityOperatePowerDao.pageQuery(query);
	}
	
	/**
	 * Overrides the inherited save so that an entity with a null or empty opId is dropped with no
	 * error and nothing stored; callers must set the id first.
	 */
	@Override
	public void save(ActivityOperatePower entity){
		if (StringUtils.isNotEmpty(entity.getOpId())){
			this.activityOperatePowerDao.save(entity);
		}
	}
	
	/**
	 * 查询企业自定义的操作权限
	 * @param query
	 * @return
	 */
	public Page findTenantOperatePower(ActivityOperatePower query){
		return this.activityOperatePowerDao.findTenantOperatePower(query);
	}
	
	/**
     * 功能：查询系统默认绑定的权限
     * @param opScope
     * @return List<ActivityOperatePower> 
     */
   public List<ActivityOperatePower> findWfButton(String opScope,String tenantId){
	   // Query by example: the lookup asks for rows of the given scope and tenant that are marked
	   // as default-bound with the flag value Y.
	   ActivityOperatePower param = new ActivityOperatePower();
	   param.setOpScope(opScope);
	   param.setOpDefaultBind("Y");
	   param.setTenantId(tenantId);
	   return this.activityOperatePowerDao.findByExample(param);
   }
   
   /**
    * 根据功能权限ID查询功能权限
    * @param opIds
    * @return
    */
   public List<ActivityOperatePower> findActivityOperatePowerByIds(List<String> opIds, String opType, String opScope){
	   // A null or empty id list returns null rather than an empty list and skips the DAO, so
	   // callers must check for null before iterating.
	   if(opIds!=null && !opIds.isEmpty()){
		   return this.activityOperatePowerDao.findActivityOperatePowerByIds(opIds,opType,opScope);
	   }else{
		   return null;
	   }
   }
}
