/*
 * Spring repository for SmsConfigLog records that declares no members, relying entirely on
 * inherited BaseIbatis3Dao behaviour.
 */
package com.norvonex.bpm.engine.config.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.engine.config.model.SmsConfigLog;

import org.springframework.stereotype.Repository;

@Repository
public class SmsConfigLogDao extends BaseIbatis3Dao<SmsConfigLog, String>{

}
