/*
 * Spring repository for NoticeRemindConfig records, registered under the explicit bean name
 * "noticeRemindConfigDao" and using the "NoticeRemindConfig" mapper namespace.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.engine.config.model.NoticeRemindConfig;

import org.springframework.stereotype.Repository;

@Repository("noticeRemindConfigDao")
public class NoticeRemindConfigDao extends BaseIbatis3Dao<NoticeRemindConfig, String>{

	@Override
	public String getIbatisMapperNamesapce() {
		return "NoticeRemindConfig";
	}

}
