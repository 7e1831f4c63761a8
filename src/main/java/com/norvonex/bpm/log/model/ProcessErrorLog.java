/*
 * Holds one logged process problem: its id, the application and process instance, the process
 * title, a level, a message and a creation time. Example.java saves one through
 * ProcessErrorLogManager with no id or time set, then lists stored entries with findPageNotMsg. As
 * a BaseEntity it also carries a page request.
 */
package com.norvonex.bpm.log.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Error met while running a process instance, identified by pelogId.
 */
public class ProcessErrorLog extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	// 流程异常日志ID
	private String pelogId;
	// 应用ID
	private String appId;
	// 流程实例ID
	private String processInstanceId;
	// 流程标题
	private String processTitle;
	// 日志级别（error时邮件提醒应用管理员）
	private String processLogLevel;
	// 日志信息
	private String processLogMsg;
	// 创建时间
	private Date pelogCreateTime;

	public void setPelogId(String value) {
		this.pelogId = value;
	}

	public String getPelogId() {
		return this.pelogId;
	}

	public void setAppId(String value) {
		this.appId = value;
	}

	public String getAppId() {
		return this.appId;
	}

	public void setProcessInstanceId(String value) {
		this.processInstanceId = value;
	}

	public String getProcessInstanceId() {
		return this.processInstanceId;
	}

	public void setProcessTitle(String value) {
		this.processTitle = value;
	}

	public String getProcessTitle() {
		return this.processTitle;
	}

	/**
	 * The level is a free-form String; Example.java passes info, and no shown code restricts the
	 * values.
	 */
	public void setProcessLogLevel(String value) {
		this.processLogLevel = value;
	}

	public String getProcessLogLevel() {
		return this.processLogLevel;
	}

	public void setProcessLogMsg(String value) {
		this.processLogMsg = value;
	}

	public String getProcessLogMsg() {
		return this.processLogMsg;
	}

	/**
	 * Stores the given Date object itself, not a copy, so a later change to that object shows up
	 * here too.
	 */
	public void setPelogCreateTime(Date value) {
		this.pelogCreateTime = value;
	}

	public Date getPelogCreateTime() {
		return this.pelogCreateTime;
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
