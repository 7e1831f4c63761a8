/*
 * Spring repository giving inherited BaseIbatis3Dao access to SysScript records under the
 * "SysScript" mapper namespace.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.engine.config.model.SysScript;

import org.springframework.stereotype.Repository;

@Repository
public class SysScriptDao extends BaseIbatis3Dao<SysScript, String>{

	@Override
	public String getIbatisMapperNamesapce() {
		return "SysScript";
	}
}
