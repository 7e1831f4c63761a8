/*
 * Sends an SMS by posting a JSON map of user code, mobile, content and app id to a configured URL.
 * A blank URL sends nothing and returns an empty string. Any serialization or posting exception is
 * logged and also yields an empty string, so callers cannot tell a failure from an empty response.
 */
package com.norvonex.bpm.engine.util;

import com.norvonex.bpm.common.util.SysConfig;
import com.norvonex.bpm.log.util.HttpUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsUtil {

	private static final Logger log = LoggerFactory.getLogger(SmsUtil.class);
	private static final String ERROR_CODE_001 = "短信发送异常"; // 错误代码描述
	/**
	 * Read once when the class loads, so later configuration changes are not picked up.
	 */
	private static String sendSmsUrl = SysConfig.getValue("SEND_SMS_URL");

	/**
	 * 
	 * @param content
	 *            提示语
	 * @param mobile
	 *            手机号
	 * @param userId
	 *            人员ID
	 * @param appId
	 *            系统ID
	 * @return 字符串
	 */
	public static String sendSms(String content, String mobile, String userId, String appId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userCode", userId); // 人员ID
		params.put("mobile", mobile); // 手机号
		params.put("content", content);
		params.put("appId", appId); // 系统ID

		String result = "";
		try {
			if (StringUtils.isNotBlank(sendSmsUrl)) {
				ObjectMapper mapper = new ObjectMapper();
				String postData = mapper.writeValueAsString(params);
				result = HttpUtil.post(sendSmsUrl, postData);
			} else {
				log.info("短信开关未打开，短信发送失败！");
			}

		} catch (Exception ex) {
			log.error(ERROR_CODE_001, ex);
		}

		return result;
	}

	public static void main(String[] args) {
		System.out.println(sendSms("测试短信提醒", "1", "p_testuser", "EBPM"));
	}
}
