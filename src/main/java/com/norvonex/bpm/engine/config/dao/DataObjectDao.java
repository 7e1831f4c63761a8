/*
 * Spring repository giving inherited BaseIbatis3Dao access to DataObject records under the
 * "DataObject" mapper namespace.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.engine.config.model.DataObject;

import org.springframework.stereotype.Repository;

@Repository
public class DataObjectDao extends BaseIbatis3Dao<DataObject, String> {
	@Override
	public String getIbatisMapperNamesapce() {
		return "DataObject";
	}

}
