/*
 * Records a delegation from one user, the depute fields, to another, the mandatary fields, within
 * an application. Its scope is global or limited to process definitions, and it carries start and
 * end dates and an enabled flag. Each Date also has paired String accessors that convert through
 * DateConvertUtils with a yyyy-MM-dd pattern. Two private static tables turn the type and status
 * codes into labels. Equality and hashing use only deputeId.
 */
package com.norvonex.bpm.engine.config.model;

import com.norvonex.bpm.common.base.BaseEntity;
import com.norvonex.bpm.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class Depute extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;
    /**
     * All three patterns carry only year, month and day, so the String getters never show a time
     * of day held in the Date.
     */
    public static final String FORMAT_START_TIME = "yyyy-MM-dd";
    public static final String FORMAT_END_TIME = "yyyy-MM-dd";
    public static final String FORMAT_CREATE_TIME = "yyyy-MM-dd";
	// 委托ID
	@Length(max = 50)
	private String deputeId;
	// 委托人ID
	@NotBlank
	@Length(max = 50)
	private String deputeUserId;
	// 委托人名称
	@NotBlank
	@Length(max = 50)
	private String deputeUserName;
	// 受托人ID
	@NotBlank
	@Length(max = 50)
	private String mandataryUserId;
	// 受托人名称
	@NotBlank
	@Length(max = 50)
	private String mandataryUserName;
	// 委托类型（golal:全局委托，local：按流程委托）
	@NotBlank
	@Length(max = 5)
	private String deputeType;
	/**
	 * Keys are the exact codes golal and local. A deputeType spelled any other way finds no label.
	 */
	private static Map<String, String> deputeTypeMap = new HashMap<String, String>();
	// 委托开始时间
	@NotNull
	private Date startTime;
	// 委托结束时间
	@NotNull
	private Date endTime;
	// 委托创建时间
	private Date createTime;
	// 委托流程定义ID
	@Length(max = 2000)
	private String processDefId;
	// 委托流程定义名称
	@Length(max = 2000)
	private String processDefName;
	// 应用ID
	@NotBlank
	@Length(max = 50)
	private String appId;
	// 应用名称
	@NotBlank
	@Length(max = 50)
	private String appName;
	// 委托状态（Y：启用，N：禁用）
	@NotBlank
	@Length(max = 5)
	private String deputeStatus;
	/**
	 * Created inside the static block, unlike deputeTypeMap. Both are filled before any instance
	 * can read them.
	 */
	private static Map<String, String> deputeStatusMap;
	// 委托备注
	@Length(max = 500)
	private String deputeRemark;

	static {
		// The static block runs once at class load and fills both tables with all four codes.
		deputeTypeMap.put("golal", "全局");
		deputeTypeMap.put("local", "按流程");

		deputeStatusMap = new HashMap<String, String>();
		deputeStatusMap.put("Y", "启用");
		deputeStatusMap.put("N", "禁用");
	}

	/**
	 * Returns null, not empty text, when deputeType is null or is not one of the two keys.
	 */
	public String getDeputeTypeVal() {
		return deputeTypeMap.get(this.deputeType);
	}

	/**
	 * Gives 启用 for Y and 禁用 for N. Any other value, or null, gives null.
	 */
	public String getDeputeStatusVal() {
		return deputeStatusMap.get(this.deputeStatus);
	}

	public Depute() {
	}

	public Depute(String deputeId) {
		this.deputeId = deputeId;
	}

	public void setDeputeId(String value) {
		this.deputeId = value;
	}

	public String getDeputeId() {
		return this.deputeId;
	}

	public void setDeputeUserId(String value) {
		this.deputeUserId = value;
	}

	public String getDeputeUserId() {
		return this.deputeUserId;
	}

	public void setDeputeUserName(String value) {
		this.deputeUserName = value;
	}

	public String getDeputeUserName() {
		return this.deputeUserName;
	}

	public void setMandataryUserId(String value) {
		this.mandataryUserId = value;
	}

	public String getMandataryUserId() {
		return this.mandataryUserId;
	}

	public void setMandataryUserName(String value) {
		this.mandataryUserName = value;
	}

	public String getMandataryUserName() {
		return this.mandataryUserName;
	}

	public void setDeputeType(String value) {
		this.deputeType = value;
	}

	public String getDeputeType() {
		return this.deputeType;
	}
	
	/**
	 * Reads through getStartTime, so it formats whatever that getter returns, using
	 * FORMAT_START_TIME.
	 */
	public String getStartTimeString() {
		return DateConvertUtils.format(getStartTime(),FORMAT_START_TIME);
	}

	/**
	 * Parses with FORMAT_START_TIME and stores the result through setStartTime. Text must follow
	 * the yyyy-MM-dd layout.
	 */
	public void setStartTimeString(String value) {
		setStartTime(DateConvertUtils.parse(value,FORMAT_START_TIME,Date.class));
	}

	public void setStartTime(Date value) {
		this.startTime = value;
	}
	
	public String getEndTimeString() {
		return DateConvertUtils.format(getEndTime(),FORMAT_END_TIME);
	}

	/**
	 * Like setStartTimeString, this routes through the Date setter, so endTime is set in one
	 * place.
	 */
	public void setEndTimeString(String value) {
		setEndTime(DateConvertUtils.parse(value,FORMAT_END_TIME,Date.class));
	}
	
	public Date getStartTime() {
		return this.startTime;
	}

	public void setEndTime(Date value) {
		this.endTime = value;
	}
	
	/**
	 * createTime has no NotNull, unlike the start and end times, so this can be asked to format an
	 * empty value.
	 */
	public String getCreateTimeString() {
		return DateConvertUtils.format(getCreateTime(),FORMAT_CREATE_TIME);
	}

	public void setCreateTimeString(String value) {
		setCreateTime(DateConvertUtils.parse(value,FORMAT_CREATE_TIME,Date.class));
	}
	
	
	public Date getEndTime() {
		return this.endTime;
	}

	public void setCreateTime(Date value) {
		this.createTime = value;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public void setProcessDefId(String value) {
		this.processDefId = value;
	}

	public String getProcessDefId() {
		return this.processDefId;
	}

	public void setProcessDefName(String value) {
		this.processDefName = value;
	}

	public String getProcessDefName() {
		return this.processDefName;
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

	public void setDeputeStatus(String value) {
		this.deputeStatus = value;
	}

	public String getDeputeStatus() {
		return this.deputeStatus;
	}

	public void setDeputeRemark(String value) {
		this.deputeRemark = value;
	}

	public String getDeputeRemark() {
		return this.deputeRemark;
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * The hash uses deputeId only, which matches equals. Avoid changing deputeId while the object
	 * sits in a hash-based collection.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getDeputeId()).toHashCode();
	}

	/**
	 * The instanceof check rejects null and other types first. Two instances with null deputeId
	 * count as equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof Depute))
			return false;
		if (this == obj)
			return true;
		Depute other = (Depute) obj;
		return new EqualsBuilder().append(this.getDeputeId(), other.getDeputeId()).isEquals();
	}
}
