/*
 * Spring repository giving inherited BaseIbatis3Dao access to ActivityRule records under the
 * "ActivityRule" mapper namespace.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.engine.config.model.ActivityRule;

import org.springframework.stereotype.Repository;

@Repository
public class ActivityRuleDao extends BaseIbatis3Dao<ActivityRule, String> {

	@Override
	public String getIbatisMapperNamesapce() {
		return "ActivityRule";
	}

}
