/*
 * Spring repository giving inherited BaseIbatis3Dao access to Depute records under the "Depute"
 * mapper namespace.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.engine.config.model.Depute;

import org.springframework.stereotype.Repository;

@Repository
public class DeputeDao extends BaseIbatis3Dao<Depute, String>{

	@Override
	public String getIbatisMapperNamesapce() {
		return "Depute";
	}
}
