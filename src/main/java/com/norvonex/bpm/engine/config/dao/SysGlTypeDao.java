/*
 * Spring repository giving inherited BaseIbatis3Dao access to SysGlType records under the
 * "SysGlType" mapper namespace.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.engine.config.model.SysGlType;

import org.springframework.stereotype.Repository;

@Repository
public class SysGlTypeDao extends BaseIbatis3Dao<SysGlType, String> {

	@Override
	public String getIbatisMapperNamesapce() {
		return "SysGlType";
	}

}
