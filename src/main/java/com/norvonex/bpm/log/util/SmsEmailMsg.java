/*
 * Builds an administrator alert email as a JSON string and posts such payloads to a configured
 * mail endpoint. buildEmailMsgData only serializes data taken from the application and the error
 * log, while sendSmsEmail only performs the HTTP call, so the JSON one returns can be passed as
 * the other's param.
 */
package com.norvonex.bpm.log.util;

import com.norvonex.bpm.application.model.ApplicationEntity;
import com.norvonex.bpm.common.util.DateConvertUtils;
import com.norvonex.bpm.common.util.SysConfig;
import com.norvonex.bpm.log.model.ProcessErrorLog;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsEmailMsg {

	private static final Logger log = LoggerFactory.getLogger(SmsEmailMsg.class);

	/**
	 * Returns the endpoint's response body, or null with no request when SMS_EMAIL_URL is null or
	 * empty; HTTP failures propagate as IllegalArgumentException from HttpUtil.post.
	 */
	public static String sendSmsEmail(String param) {
		String url = SysConfig.getValue("SMS_EMAIL_URL");
		if (StringUtils.isEmpty(url)) {
			log.info("未配置邮件发送地址");
			return null;
		}
		else {
			return HttpUtil.post(url, param);
		}
	}
	public static String buildEmailMsgData(ApplicationEntity applicationEntity, ProcessErrorLog processErrorLog)
			throws JsonProcessingException {
		ObjectMapper mapper = new ObjectMapper();
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("toMailAddress", applicationEntity.getManagerEmails());
		map.put("toMailUser", applicationEntity.getManagerNames());
		// The subject joins appId, an underscore, the process title and a fixed suffix; appId "A1"
		// with title "Leave" gives "A1_Leave" plus the suffix.
		map.put("mailSubject",processErrorLog.getAppId()+"_"+processErrorLog.getProcessTitle()+"异常");
		String ebpmUrl = SysConfig.getValue("EBPM_URL");
		StringBuilder content = new StringBuilder();
		content.append("管理员，您好\n");
		content.append("  "+processErrorLog.getAppId()+"_"+processErrorLog.getProcessTitle()+"异常，请管理员访问 "+ebpmUrl+" （流程执行管理系统）进行查看。\n");
		// The run of tabs pushes today's date, formatted yyyy-MM-dd, to the right as a signature
		// line.
		content.append("\t\t\t\t\t\t\t\t\t\t"+DateConvertUtils.format(new Date(),"yyyy-MM-dd"));
		map.put("mailMessage", content.toString());
		map.put("fromUser", "系统管理员");
		// HashMap gives no fixed key order in the JSON, so receivers must rely on field names
		// rather than order.
		return mapper.writeValueAsString(map);
	}
}
