/*
 * Holds a notification setup tied to one process definition: its ID and key, a send scope and
 * type, the receiving users' IDs and names, and the IDs and names of the activities that trigger
 * it. It also carries the notice content and the creator and updater audit fields. Multi-valued
 * items such as user IDs and activity IDs are each held in a single string, so their format is set
 * by whatever code fills them. Both audit dates have String views that go through DateConvertUtils
 * with a pattern carrying only year, month and day. Identity rests on procDefId.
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

public class NoticeRemindConfig extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * Pattern shared by both create-date string accessors; it has no hour, minute or second
	 * fields.
	 */
	public static final String FORMAT_CREATE_DATE = "yyyy-MM-dd";

	/**
	 * Pattern shared by both update-date string accessors; it is the same day-only pattern as the
	 * create date.
	 */
	public static final String FORMAT_UPDATE_DATE = "yyyy-MM-dd";

	/**
	 * 流程定义ID
	 */
	private String procDefId;
	/**
	 * 流程定义KEY
	 */
	private String procDefKey;
	/**
	 * 发送范围
	 */
	private String noticeScopes;

	/**
	 * 发送类型
	 */
	private String noticeType;
	/**
	 * 接收用户ID
	 */
	private String noticeUserIds;

	/**
	 * 接收用户姓名
	 */
	private String noticeUserNames;
	/**
	 * 发送环节ID
	 */
	private String activityDefIds;

	/**
	 * 发送环节名
	 */
	private String activityDefNames;
	/**
	 * 通知内容
	 */
	private String noticeContent;

	/**
	 * 创建人ID
	 */
	private String cretaeUserId;

	/**
	 * 创建时间
	 */
	private java.util.Date createDate;

	/**
	 * 修改用户ID
	 */
	private String updateUserId;

	/**
	 * 修改时间
	 */
	private java.util.Date updateDate;

	public NoticeRemindConfig() {
	}

	/**
	 * Sets only procDefId, the single field used by equals and hashCode.
	 */
	public NoticeRemindConfig(String procDefId) {
		this.procDefId = procDefId;
	}

	public void setProcDefId(String value) {
		this.procDefId = value;
	}

	public String getProcDefId() {
		return this.procDefId;
	}

	public void setProcDefKey(String value) {
		this.procDefKey = value;
	}

	public String getProcDefKey() {
		return this.procDefKey;
	}

	public void setNoticeScopes(String value) {
		this.noticeScopes = value;
	}

	public String getNoticeScopes() {
		return this.noticeScopes;
	}

	public void setNoticeType(String value) {
		this.noticeType = value;
	}

	public String getNoticeType() {
		return this.noticeType;
	}

	public void setNoticeUserIds(String value) {
		this.noticeUserIds = value;
	}

	public String getNoticeUserIds() {
		return this.noticeUserIds;
	}

	public void setNoticeUserNames(String value) {
		this.noticeUserNames = value;
	}

	public String getNoticeUserNames() {
		return this.noticeUserNames;
	}

	public void setActivityDefIds(String value) {
		this.activityDefIds = value;
	}

	public String getActivityDefIds() {
		return this.activityDefIds;
	}

	public void setActivityDefNames(String value) {
		this.activityDefNames = value;
	}

	public String getActivityDefNames() {
		return this.activityDefNames;
	}

	public void setNoticeContent(String value) {
		this.noticeContent = value;
	}

	public String getNoticeContent() {
		return this.noticeContent;
	}

	/**
	 * Setter and getter for the creator ID field, spelled as it stands in the field name.
	 */
	public void setCretaeUserId(String value) {
		this.cretaeUserId = value;
	}

	public String getCretaeUserId() {
		return this.cretaeUserId;
	}

	/**
	 * Formats createDate with FORMAT_CREATE_DATE through DateConvertUtils, so the string shows
	 * only the calendar day.
	 */
	public String getCreateDateString() {
		return DateConvertUtils.format(getCreateDate(), FORMAT_CREATE_DATE);
	}

	/**
	 * Parses the text with the same pattern and stores the result through setCreateDate, so this
	 * setter and its getter round-trip through one format.
	 */
	public void setCreateDateString(String value) {
		setCreateDate(DateConvertUtils.parse(value, FORMAT_CREATE_DATE, Date.class));
	}

	public void setCreateDate(java.util.Date value) {
		this.createDate = value;
	}

	public java.util.Date getCreateDate() {
		return this.createDate;
	}

	public void setUpdateUserId(String value) {
		this.updateUserId = value;
	}

	public String getUpdateUserId() {
		return this.updateUserId;
	}

	/**
	 * Formats updateDate with FORMAT_UPDATE_DATE, so only the calendar day appears.
	 */
	public String getUpdateDateString() {
		return DateConvertUtils.format(getUpdateDate(), FORMAT_UPDATE_DATE);
	}

	/**
	 * Parses with the update pattern and stores the result through setUpdateDate, mirroring the
	 * create-date pair.
	 */
	public void setUpdateDateString(String value) {
		setUpdateDate(DateConvertUtils.parse(value, FORMAT_UPDATE_DATE, Date.class));
	}

	public void setUpdateDate(java.util.Date value) {
		this.updateDate = value;
	}

	public java.util.Date getUpdateDate() {
		return this.updateDate;
	}

	@Override
	public String toString() {
		// Reflection prints every field, including inherited ones, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public int hashCode() {
		// Hashes only procDefId, so two configs for the same process definition share a hash
		// bucket whatever their other fields hold.
		return new HashCodeBuilder().append(getProcDefId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null; after it, configs are equal exactly when their
		// procDefId values are equal, including when both are null.
		if (!(obj instanceof NoticeRemindConfig)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		NoticeRemindConfig other = (NoticeRemindConfig) obj;
		return new EqualsBuilder().append(getProcDefId(), other.getProcDefId()).isEquals();
	}
}
