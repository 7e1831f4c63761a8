/*
 * Holds one application row: its id, its display name, and its managers' names and e-mail
 * addresses, each kept as a single String. The test saves these through ApplicationDao, then finds
 * them by id and by linked user through Application2UserEntity rows.
 */
package com.norvonex.bpm.application.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Application connected to the workflow, with the names and e-mail addresses of its managers.
 */
public class ApplicationEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	// 应用ID
	private String appId;
	// 应用名称
	private String appName;
	// 管理员姓名
	private String managerNames;
	// 管理员邮箱
	private String managerEmails;

	public void setAppId(String value) {
		this.appId = value;
	}

	public String getAppId() {
		return this.appId;
	}

	public void setAppName(String value) {
		this.appName = value;
	}

	public String getAppName() {
		return this.appName;
	}

	public void setManagerNames(String value) {
		this.managerNames = value;
	}

	public String getManagerNames() {
		return this.managerNames;
	}

	public void setManagerEmails(String value) {
		this.managerEmails = value;
	}

	public String getManagerEmails() {
		return this.managerEmails;
	}

	/**
	 * Multi-line output of all instance fields, the inherited page fields among them.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
