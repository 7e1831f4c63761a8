package com.norvonex.bpm.engine.config.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * A user's SMS setting for one application: weekday lists the days (0 Sunday .. 6 Saturday) and timezone the hours ("H-H") in which messages are sent.
 */
public class SmsConfig extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	// 短信配置ID
	private String smsid;
	// 用户ID
	private String userId;
	// 应用英文名
	private String appEname;
	// 发送星期
	private String weekday;
	// 发送时段
	private String timezone;

	public void setSmsid(String value) {
		this.smsid = value;
	}

	public String getSmsid() {
		return this.smsid;
	}

	public void setUserId(String value) {
		this.userId = value;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setAppEname(String value) {
		this.appEname = value;
	}

	public String getAppEname() {
		return this.appEname;
	}

	public void setWeekday(String value) {
		this.weekday = value;
	}

	public String getWeekday() {
		return this.weekday;
	}

	public void setTimezone(String value) {
		this.timezone = value;
	}

	public String getTimezone() {
		return this.timezone;
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
