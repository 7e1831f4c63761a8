/*
 * Records one sent SMS: its log ID, creation time, user code, message content, process definition
 * ID, uniteId, app ID and recipient mobile number. createTime has a String view formatted to the
 * second through DateConvertUtils. The startTime and endTime fields sit beside it with plain Date
 * accessors only. Identity rests on logid.
 */
package com.norvonex.bpm.engine.config.model;

import com.norvonex.bpm.common.base.BaseEntity;
import com.norvonex.bpm.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SmsConfigLog extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * Uses a 24-hour clock with seconds, so the formatted text is 19 characters long.
	 */
	public static final String FORMAT_CREATE_TIME = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 短信日志ID
	 */
	private String logid;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 用户ID
	 */
	private String userCode;

	/**
	 * 短信内容
	 */
	private String content;

	/**
	 * 流程定义ID
	 */
	private String processDefId;

	/**
	 * Plain string field with no constraint; only its setter and getter touch it.
	 */
	private String uniteId;

	/**
	 * 应用标志名
	 */
	private String appId;

	/**
	 * 接受短信人员号码
	 */
	private String mobile;

	private Date startTime;

	private Date endTime;


	public SmsConfigLog() {
	}

	/**
	 * Sets only logid, the one field equals and hashCode compare.
	 */
	public SmsConfigLog(String logid) {
		this.logid = logid;
	}

	public void setLogid(String value) {
		this.logid = value;
	}

	public String getLogid() {
		return this.logid;
	}

	/**
	 * Formats createTime with FORMAT_CREATE_TIME through DateConvertUtils.
	 */
	public String getCreateTimeString() {
		return DateConvertUtils.format(getCreateTime(), FORMAT_CREATE_TIME);
	}

	/**
	 * Parses the text with the same pattern and stores it through setCreateTime, so this setter
	 * and its getter round-trip through one format.
	 */
	public void setCreateTimeString(String value) {
		setCreateTime(DateConvertUtils.parse(value, FORMAT_CREATE_TIME, Date.class));
	}

	public void setCreateTime(Date value) {
		this.createTime = value;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public void setContent(String value) {
		this.content = value;
	}

	public String getContent() {
		return this.content;
	}

	public void setProcessDefId(String value) {
		this.processDefId = value;
	}

	public String getProcessDefId() {
		return this.processDefId;
	}

	public void setUniteId(String value) {
		this.uniteId = value;
	}

	public String getUniteId() {
		return this.uniteId;
	}

	public void setAppId(String value) {
		this.appId = value;
	}

	public String getAppId() {
		return this.appId;
	}

	public void setMobile(String value) {
		this.mobile = value;
	}

	public String getMobile() {
		return this.mobile;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	@Override
	public String toString() {
		// Reflection prints every field, including inherited ones, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public int hashCode() {
		// Hashes only logid, matching equals, so logid must not change while the record is held in
		// a hash-based collection.
		return new HashCodeBuilder().append(getLogid()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null; after it, log entries are equal when their logid
		// values match, including when both are null.
		if (!(obj instanceof SmsConfigLog)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		SmsConfigLog other = (SmsConfigLog) obj;
		return new EqualsBuilder().append(getLogid(), other.getLogid()).isEquals();
	}
}
