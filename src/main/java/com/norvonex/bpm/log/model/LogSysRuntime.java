/*
 * Holds one runtime log entry reported by a connected application: the level, the creation time,
 * the application and module ids and names, the project IP, the content and a remark. Most fields
 * carry NotBlank, NotNull or Length annotations, which take effect only when a validator checks
 * the object, not in the setters. Equality and hashing use logId alone, and a date-only string
 * getter and setter wrap logCreateTime.
 */
package com.norvonex.bpm.log.model;

import com.norvonex.bpm.common.base.BaseEntity;
import com.norvonex.bpm.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class LogSysRuntime extends BaseEntity implements Serializable {

		/**
		 * Fixed serialization id; instances serialized earlier depend on it staying unchanged.
		 */
		private static final long serialVersionUID = 5454155825314635342L;
	
	/**
	 * 默认构造函数
	 */
	public LogSysRuntime() {
		super();
	}
	
	/**
	 * Key-only instance; equals and hashCode read nothing but logId.
	 */
	public LogSysRuntime(String logId) {
		this.logId = logId;
	}

	/**
	 * 唯一标识
	 */
	@Length(max=36)
	private String logId;

	/**
	 * 日志级别
	 */
	@NotBlank
	@Length(max=20)
	private String logLevel;

	/**
	 * 日志创建时间
	 */
	@NotNull
	private Date logCreateTime;

	/**
	 * 应用代码
	 */
	@NotBlank
	@Length(max=50)
	private String appId;

	/**
	 * 应用名称
	 */
	@NotBlank
	@Length(max=50)
	private String appName;

	/**
	 * 模块代码
	 */
	@NotBlank
	@Length(max=50)
	private String appModuleId;

	/**
	 * 模块名称
	 */
	@NotBlank
	@Length(max=50)
	private String appModuleName;

	/**
	 * 项目IP
	 */
	@Length(max=50)
	private String appProjectIp;

	/**
	 * 记录日志内容
	 */
	@NotBlank
	@Length(max=4000)
	private String logContent;

	/**
	 * 备注
	 */
	@Length(max=500)
	private String logReamrk;



	public void setLogId(String value) {
		this.logId = value;
	}
	
	public String getLogId() {
		return this.logId;
	}
	public void setLogLevel(String value) {
		this.logLevel = value;
	}
	
	public String getLogLevel() {
		return this.logLevel;
	}
	/**
	 * Date-only pattern: the string form of logCreateTime omits the time of day, so setting the
	 * value through the string loses it.
	 */
	public static final String FORMAT_LOG_CREATE_TIME = "yyyy-MM-dd";
	
	public String getLogCreateTimeString() {
		return DateConvertUtils.format(getLogCreateTime(), FORMAT_LOG_CREATE_TIME);
	}

	/**
	 * Delegates to DateConvertUtils with the same pattern; that utility handles null or malformed
	 * text.
	 */
	public void setLogCreateTimeString(String value) {
		setLogCreateTime(DateConvertUtils.parse(value, FORMAT_LOG_CREATE_TIME, Date.class));
	}
	
	public void setLogCreateTime(Date value) {
		this.logCreateTime = value;
	}
	
	public Date getLogCreateTime() {
		return this.logCreateTime;
	}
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
	public void setAppModuleId(String value) {
		this.appModuleId = value;
	}
	
	public String getAppModuleId() {
		return this.appModuleId;
	}
	public void setAppModuleName(String value) {
		this.appModuleName = value;
	}
	
	public String getAppModuleName() {
		return this.appModuleName;
	}
	public void setAppProjectIp(String value) {
		this.appProjectIp = value;
	}
	
	public String getAppProjectIp() {
		return this.appProjectIp;
	}
	/**
	 * Not checked here; logContent is NotBlank and capped at 4000 characters only when a validator
	 * runs.
	 */
	public void setLogContent(String value) {
		this.logContent = value;
	}
	
	public String getLogContent() {
		return this.logContent;
	}
	public void setLogReamrk(String value) {
		this.logReamrk = value;
	}
	
	public String getLogReamrk() {
		return this.logReamrk;
	}


	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
	/**
	 * Uses logId only, consistent with equals; entries with no id all hash alike.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.getLogId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Returns false for null and for other types before casting.
		if(!(obj instanceof LogSysRuntime)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		
		LogSysRuntime other = (LogSysRuntime) obj;
		
		// Compares the key only; two entries with a null logId compare equal.
		return new EqualsBuilder()
			.append(this.getLogId(), other.getLogId())
			.isEquals();

	}
	
}
