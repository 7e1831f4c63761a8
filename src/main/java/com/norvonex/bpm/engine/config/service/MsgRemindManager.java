/*
 * Service for message reminder settings. It pages and saves through its DAO and gives each saved
 * setting a fresh UUID. It reads one user's setting for an application by reusing the paging
 * mapper statement.
 */
package com.norvonex.bpm.engine.config.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.dao.MsgRemindDao;
import com.norvonex.bpm.engine.config.model.MsgRemind;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Functions: 消息提醒设置;</p>
 */
@Service
public class MsgRemindManager extends BaseManager<MsgRemind, String> {

	@Autowired
	private MsgRemindDao msgRemindDao;
	
	public EntityDao getEntityDao() {
		return msgRemindDao;
	}
	
	public Page findPage(MsgRemind query){
		return this.msgRemindDao.pageQuery(query);
	}
	
	@Override
	public void save(MsgRemind entity){
		entity.setRemindId(UUID.randomUUID().toString());
		this.msgRemindDao.save(entity);
	}
	
     /**
      * 功能：根据办理人ID和应用ID获取第一条消息提醒设置,没有时返回null
      * @param remindUserId 办理人userid
      * @param remindAppId  应用id
      * @return
      */
     public MsgRemind getUserMsgRemind(String remindUserId, String remindAppId){
    	 List<MsgRemind> result = new ArrayList<MsgRemind>();
    	 MsgRemind msgRemind = new MsgRemind();
    	 msgRemind.setRemindUserId(remindUserId);
    	 msgRemind.setRemindAppId(remindAppId);
    	 // Runs the findPage statement as a plain list, with the user and app ids in the example,
    	 // so which row comes first follows that statement's ordering.
    	 result=msgRemindDao.getSqlSessionTemplate().selectList(this.msgRemindDao.getIbatisMapperNamesapce()+".findPage", msgRemind);
    	 return (result!=null && !result.isEmpty())? result.get(0):null;
     }
}
