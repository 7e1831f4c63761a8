/*
 * Spring repository for activity operate-power records on BaseIbatis3Dao. It adds a list query
 * that filters by ids, type and scope, and a paged query for tenant-linked powers.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.model.ActivityOperatePower;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ActivityOperatePowerDao  extends BaseIbatis3Dao<ActivityOperatePower, String> {

	@Override
	public String getIbatisMapperNamesapce() {
		return "ActivityOperatePower";
	}
	
	
	/**
	 * 根据id列表、操作类型和操作范围查询操作权限
	 * @param opIds id列表
	 * @param opType 操作类型
	 * @param opScope 操作范围
	 * @return
	 */
	public List<ActivityOperatePower> findActivityOperatePowerByIds(List<String> opIds,String opType,String opScope){
		// The keys "opIds", "opScope" and "opType" must match the mapper's parameter names, and
		// opIds is passed as the list itself.
		Map params = new HashMap();
		params.put("opIds", opIds);
		params.put("opScope", opScope);
		params.put("opType", opType);
		return this
				.getSqlSessionTemplate()
				.selectList(
						this.getIbatisMapperNamesapce()
								+ ".findActivityOperatePowerByIds", params);
	}
	
	/**
	 * 分页查询租户关联的操作权限
	 */
	public Page findTenantOperatePower(ActivityOperatePower query ){
	// Delegates paging to the inherited pageQuery, with the query entity acting as both the filter
	// and the carrier of paging input.
	return this.pageQuery(this.getIbatisMapperNamesapce()+".findTenantOperatePower", query);
	
	}

}
