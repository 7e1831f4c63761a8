/*
 * Spring repository giving inherited BaseIbatis3Dao access to GloblBizProcessHandler records under
 * the "GloblBizProcessHandler" mapper namespace.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.engine.config.model.GloblBizProcessHandler;

import org.springframework.stereotype.Repository;

@Repository
public class GloblBizProcessHandlerDao extends BaseIbatis3Dao<GloblBizProcessHandler, String> {

	@Override
	public String getIbatisMapperNamesapce() {
		return "GloblBizProcessHandler";
	}

}
