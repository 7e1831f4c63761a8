/*
 * Spring repository giving inherited BaseIbatis3Dao access to MsgRemind records, keyed by String,
 * under the "MsgRemind" mapper namespace.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.engine.config.model.MsgRemind;

import org.springframework.stereotype.Repository;

@Repository
public class MsgRemindDao extends BaseIbatis3Dao<MsgRemind, String> {

	@Override
	public String getIbatisMapperNamesapce() {
		return "MsgRemind";
	}

}
