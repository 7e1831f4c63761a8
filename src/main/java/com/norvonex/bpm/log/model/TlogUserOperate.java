/*
 * Holds one user-operation log record: who acted (user id, name and client IP), in which
 * application and module, which operation on which subject, its status, result text, subject key
 * and remark, and when it happened. Bean Validation annotations set the required fields and
 * maximum lengths. startOperateTime and endOperateTime have no constraints and carry a query time
 * range rather than record data. The operate time can also be read and written as text in the
 * FORMAT_LOG_OPERATE_TIME pattern, and equals and hashCode depend on logId alone.
 */
package com.norvonex.bpm.log.model;

import com.norvonex.bpm.common.base.BaseEntity;
import com.norvonex.bpm.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

/**
 * <pre>
 * 功能说明：用户操作日志表 实体类
 * </pre>
 */
public class TlogUserOperate  extends BaseEntity implements Serializable{
    
	//default serial version id, required for serializable classes.
	private static final long serialVersionUID = 5454155825314635342L;
	
	/**日志时间 参数*/
	public static final String FORMAT_LOG_OPERATE_TIME = "yyyy-MM-dd HH:mm:ss";

	@Length(max=36)
    private String logId;
	
	@NotBlank
	@Length(max=50)
    private String logUserId;
	
	@NotBlank
	@Length(max=50)
    private String logUserName;
	
	@Length(max=30)
    private String logUserIp;
	
	/**
	 * Stored as a Date; setLogOperateTimeString also ends up writing this field after parsing its
	 * text.
	 */
	@NotNull
    private Date logOperateTime;
	
	/**查询使用，操作时间范围之开始时间*/
	private Date startOperateTime;
	/**查询使用，操作时间范围之结束时间*/
	private Date endOperateTime;
	
	@NotBlank
	@Length(max=50)
    private String logAppId;
	
	@NotBlank
	@Length(max=50)
	private String logAppName;
	
	@Length(max=50)
    private String logAppModuleName;
	
	@NotBlank
	@Length(max=50)
    private String logOperateName;
	
	@NotBlank
	@Length(max=50)
	private String logOperateSubject;
	
	@NotBlank
	@Length(max=50)
	private String logOperateResult;
	
	@NotBlank
	@Length(max=50)
	private String logOperateStatus;
	
	/**
	 * The longest limit in the class, since it holds the joined name:value pairs built from
	 * request parameters, such as "id:7;name:a".
	 */
	@NotBlank
	@Length(max=3000)
    private String logOperateSubjectKey;
	
	@Length(max=500)
    private String logRemark;
	
	public TlogUserOperate() {
	}
	
	public TlogUserOperate(String logId) {
		this.logId = logId;
	}
	
	public void setLogId(String value) {
		this.logId = value;
	}
	
	public String getLogId() {
		return this.logId;
	}
	public void setLogUserId(String value) {
		this.logUserId = value;
	}
	
	public String getLogUserId() {
		return this.logUserId;
	}
	public void setLogUserName(String value) {
		this.logUserName = value;
	}
	
	public String getLogUserName() {
		return this.logUserName;
	}
	public void setLogUserIp(String value) {
		this.logUserIp = value;
	}
	
	public String getLogUserIp() {
		return this.logUserIp;
	}
	
	/**
	 * <pre>
	 * 获取 日志时间(FORMAT_LOG_OPERATE_TIME) 数据
	 * @return String
	 * </pre>
	 */
	public String getLogOperateTimeString() {
		// Formats the stored Date with FORMAT_LOG_OPERATE_TIME, giving four-digit year then
		// two-digit month, day, hour, minute and second, with a 24-hour clock.
		return DateConvertUtils.format(getLogOperateTime(), FORMAT_LOG_OPERATE_TIME);
	}
	
	/**
	 * <pre>
	 * 设置 日志时间(FORMAT_LOG_OPERATE_TIME) 数据
	 * @param logOperateTimeString 设置字段数据 类型：String
	 * </pre>
	 */
	public void setLogOperateTimeString(String logOperateTimeString) {
		// Parses text in the same pattern and stores it through setLogOperateTime, so both the
		// text and Date setters write the one field.
		setLogOperateTime(DateConvertUtils.parse(logOperateTimeString, FORMAT_LOG_OPERATE_TIME,Date.class));
	}

	public void setLogOperateTime(Date value) {
		this.logOperateTime = value;
	}
	
	public Date getLogOperateTime() {
		return this.logOperateTime;
	}
	public void setLogAppId(String value) {
		this.logAppId = value;
	}
	
	public String getLogAppId() {
		return this.logAppId;
	}
	public void setLogAppModuleName(String value) {
		this.logAppModuleName = value;
	}
	
	public String getLogAppModuleName() {
		return this.logAppModuleName;
	}
	public void setLogOperateName(String value) {
		this.logOperateName = value;
	}
	
	public String getLogOperateName() {
		return this.logOperateName;
	}
	public void setLogOperateSubject(String value) {
		this.logOperateSubject = value;
	}
	
	public String getLogOperateSubject() {
		return this.logOperateSubject;
	}
	public void setLogOperateSubjectKey(String value) {
		this.logOperateSubjectKey = value;
	}
	
	public String getLogOperateSubjectKey() {
		return this.logOperateSubjectKey;
	}
	public void setLogRemark(String value) {
		this.logRemark = value;
	}
	
	public String getLogRemark() {
		return this.logRemark;
	}

	public String getLogAppName() {
		return logAppName;
	}

	public void setLogAppName(String logAppName) {
		this.logAppName = logAppName;
	}

	public String getLogOperateStatus() {
		return logOperateStatus;
	}

	public void setLogOperateStatus(String logOperateStatus) {
		this.logOperateStatus = logOperateStatus;
	}

	public String getLogOperateResult() {
		return logOperateResult;
	}

	public void setLogOperateResult(String logOperateResult) {
		this.logOperateResult = logOperateResult;
	}

	public Date getStartOperateTime() {
		return startOperateTime;
	}

	public void setStartOperateTime(Date startOperateTime) {
		this.startOperateTime = startOperateTime;
	}

	public Date getEndOperateTime() {
		return endOperateTime;
	}

	public void setEndOperateTime(Date endOperateTime) {
		this.endOperateTime = endOperateTime;
	}

	@Override
	public String toString() {
		// Reflection lists every field on its own line, including the query range fields and any
		// null values.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
	@Override
	public int hashCode() {
		// Hashes only logId, matching equals, so records that both have a null id get the same
		// hash.
		return new HashCodeBuilder().append(getLogId()).toHashCode();
	}
	
	@Override
	public boolean equals(final Object obj) {
		// instanceof also rejects null before the identity check runs.
		if(!(obj instanceof TlogUserOperate)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		final TlogUserOperate other = (TlogUserOperate) obj;
		// Equality rests on logId only, so two unsaved records whose ids are both null count as
		// equal even when every other field differs.
		return new EqualsBuilder().append(getLogId(), other.getLogId()).isEquals();
	}
}
