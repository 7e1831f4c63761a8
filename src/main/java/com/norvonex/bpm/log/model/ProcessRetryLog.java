/*
 * Records one resend of a workflow call: the process instance and title, who triggered it, the
 * action type, the exact parameters passed to the interface, the operator, the status, the
 * creation time and a remark. Validation annotations mark the required fields and the length caps,
 * but only a validator enforces them, not the setters. Equality and hashing rest on prlogId alone,
 * and a string getter and setter with second precision wrap prlogCreateTime.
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

public class ProcessRetryLog extends BaseEntity implements Serializable {

		private static final long serialVersionUID = 5454155825314635342L;
	
	/**
	 * 默认构造函数
	 */
	public ProcessRetryLog() {
		super();
	}
	
	/**
	 * Key-only instance; equals and hashCode read nothing but prlogId.
	 */
	public ProcessRetryLog(String prlogId) {
		this.prlogId = prlogId;
	}


	/**
	 * 唯一标识
	 */
	@Length(max=36)
	private String prlogId;

	/**
	 * 流程实例ID
	 */
	@NotBlank
	@Length(max=50)
	private String processInstanceId;

	/**
	 * 流程标题
	 */
	@NotBlank
	@Length(max=500)
	private String processTitle;

	/**
	 * 当前登录人
	 */
	@NotBlank
	@Length(max=50)
	private String creator;

	/**
	 * 操作类型
	 */
	@NotBlank
	@Length(max=30)
	private String actionType;

	/**
	 * 实际调用接口时传递的参数
	 */
	@NotBlank
	@Length(max=4000)
	private String retryMsg;

	/**
	 * 操作人
	 */
	@Length(max=50)
	private String prlogOperator;

	/**
	 * 状态
	 */
	@Length(max=10)
	private String prlogStatus;

	/**
	 * 添加记录时间
	 */
	@NotNull
	private Date prlogCreateTime;

	/**
	 * 备注
	 */
	@Length(max=500)
	private String prlogReamrk;



	public void setPrlogId(String value) {
		this.prlogId = value;
	}
	
	public String getPrlogId() {
		return this.prlogId;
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
	public void setCreator(String value) {
		this.creator = value;
	}
	
	public String getCreator() {
		return this.creator;
	}
	public void setActionType(String value) {
		this.actionType = value;
	}
	
	public String getActionType() {
		return this.actionType;
	}
	public void setRetryMsg(String value) {
		this.retryMsg = value;
	}
	
	public String getRetryMsg() {
		return this.retryMsg;
	}
	public void setPrlogOperator(String value) {
		this.prlogOperator = value;
	}
	
	public String getPrlogOperator() {
		return this.prlogOperator;
	}
	/**
	 * Accepts any string, limited to 10 characters only when a validator runs; this class defines
	 * no status constants.
	 */
	public void setPrlogStatus(String value) {
		this.prlogStatus = value;
	}
	
	public String getPrlogStatus() {
		return this.prlogStatus;
	}
	/**
	 * Unlike the date-only patterns on the other log entities, this pattern keeps the time to the
	 * second, so the string form drops only milliseconds.
	 */
	public static final String FORMAT_PRLOG_CREATE_TIME = "yyyy-MM-dd HH:mm:ss";
	
	public String getPrlogCreateTimeString() {
		return DateConvertUtils.format(getPrlogCreateTime(), FORMAT_PRLOG_CREATE_TIME);
	}

	/**
	 * Parsing goes through DateConvertUtils with the same pattern; that utility handles null or
	 * malformed input.
	 */
	public void setPrlogCreateTimeString(String value) {
		setPrlogCreateTime(DateConvertUtils.parse(value, FORMAT_PRLOG_CREATE_TIME, Date.class));
	}
	
	public void setPrlogCreateTime(Date value) {
		this.prlogCreateTime = value;
	}
	
	public Date getPrlogCreateTime() {
		return this.prlogCreateTime;
	}
	public void setPrlogReamrk(String value) {
		this.prlogReamrk = value;
	}
	
	public String getPrlogReamrk() {
		return this.prlogReamrk;
	}


	@Override
	public String toString() {
		// Reflection prints every field, so retryMsg appears in full.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
	/**
	 * Hashes prlogId only, which matches equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.getPrlogId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof ProcessRetryLog)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		
		ProcessRetryLog other = (ProcessRetryLog) obj;
		
		// Compares prlogId only; two entries that both lack an id are equal.
		return new EqualsBuilder()
			.append(this.getPrlogId(), other.getPrlogId())
			.isEquals();

	}
	
}
