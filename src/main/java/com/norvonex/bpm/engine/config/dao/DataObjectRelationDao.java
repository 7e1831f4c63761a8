/*
 * Spring repository giving inherited BaseIbatis3Dao access to DataObjectRelation records under the
 * "DataObjectRelation" mapper namespace.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.engine.config.model.DataObjectRelation;

import org.springframework.stereotype.Repository;

@Repository
public class DataObjectRelationDao extends BaseIbatis3Dao<DataObjectRelation,String>{

	 
	@Override
	public String getIbatisMapperNamesapce() {
		return "DataObjectRelation";
	}

}
