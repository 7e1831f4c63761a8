/*
 * Holds one record of a message sent for a workflow event: the operation code, the XML payload,
 * the recipients, the process id and the returned id, the send status and the timestamps. Identity
 * rests on logId alone, which equals and hashCode both read, so entities are compared by key
 * rather than by content. A date-only string getter and setter wrap createTime. Validation limits
 * sit on the fields as annotations, and the setters do not check them.
 */
package com.norvonex.bpm.log.model;

import com.norvonex.bpm.common.base.BaseEntity;
import com.norvonex.bpm.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class EsbMsgLog extends BaseEntity implements Serializable {

		/**
		 * Fixed serialization id; changing it makes instances that were serialized earlier fail to
		 * deserialize.
		 */
		private static final long serialVersionUID = 5454155825314635342L;
	
	/**
	 * 默认构造函数
	 */
	public EsbMsgLog() {
		super();
	}
	
	/**
	 * 
	 * @param operation operation
	 * @param xmlContent xmlContent
	 * @param title title
	 * @param status status
	 * @param userIds userIds
	 * @param userNames userNames
	 * @param bizId bizId
	 * @param esbBizid esbBizid
	 * @param appId appId
	 */
	public EsbMsgLog(
			String operation
			, String xmlContent
			, String title
			, String status
			, String userIds
			, String userNames
			, String bizId
			, String esbBizid
			, String appId
	) {
		// Fills the message fields only; logId, createTime, updateTime and remark stay null until
		// set, and a null logId makes this object equal to any other EsbMsgLog that has no key.
		this.operation = operation;
		this.xmlContent = xmlContent;
		this.title = title;
		this.status = status;
		this.userIds = userIds;
		this.userNames = userNames;
		this.bizId = bizId;
		this.esbBizid = esbBizid;
		this.appId = appId;
	}

	/**
	 * Key-only instance, which is enough for equals and hashCode because they read nothing else.
	 */
	public EsbMsgLog(String logId) {
		this.logId = logId;
	}

	/**
	 * 唯一标识
	 */
	@Length(max=50)
	private String logId;

	/**
	 * 请求操作
	 */
	@Length(max=100)
	private String operation;

	// Constants for operation
	/** 待办 */
	public static final String OPERATION_TODO = "1";
	/** 已办 */
	public static final String OPERATION_YIBAN = "2";
	/** 办结 */
	public static final String OPERATION_BANJIE = "3";
	/** 流程删除 */
	public static final String OPERATION_DEL = "5";

	/**
	 * 发送xml
	 */
	@Length(max=4000)
	private String xmlContent;

	/**
	 * 发送消息标题
	 */
	@Length(max=1000)
	private String title;

	/**
	 * 添加记录时间
	 */
	private Date createTime;



	/**
	 * 更新时间
	 */
	private Date updateTime;

	/**
	 * 发送结果 s 成功,发送错误: e
	 */
	private String status;

	// Constants for status
	/** 处理成功  */
	public static final String STATUS_SUCCESS = "s";
	/** 处理错误  */
	public static final String STATUS_ERROR = "e";
	/** 重复提交  */
	public static final String STATUS_RETRY = "r";
	/** 不能执行 */
	public static final String STATUS_NOTEXE = "j";
	
	
	/**
	 * 接收人userid
	 */
	@Length(max=2000)
	private String userIds;

	/**
	 * 接收人用户名
	 */
	@Length(max=2000)
	private String userNames;
	
	/**
	 * 流程实例id
	 */
	@Length(max=100)
	private String bizId;
	
	/**
	 * 待办返回的bizid
	 */
	@Length(max=100)
	private String esbBizid;

	/**
	 * 应用appId
	 */
	@Length(max=100)
	private String appId;
	

	/**
	 * 备注
	 */
	private String remark;


	public void setLogId(String value) {
		this.logId = value;
	}
	
	public String getLogId() {
		return this.logId;
	}
	public void setOperation(String value) {
		this.operation = value;
	}
	
	public String getOperation() {
		return this.operation;
	}
	public void setXmlContent(String value) {
		this.xmlContent = value;
	}
	
	public String getXmlContent() {
		return this.xmlContent;
	}
	public void setTitle(String value) {
		this.title = value;
	}
	
	public String getTitle() {
		return this.title;
	}
	/**
	 * The pattern has no time fields, so the string form keeps only the day, and any time of day
	 * is lost when a value is formatted and then parsed back.
	 */
	public static final String FORMAT_CREATE_TIME = "yyyy-MM-dd";
	
	public String getCreateTimeString() {
		return DateConvertUtils.format(getCreateTime(), FORMAT_CREATE_TIME);
	}

	/**
	 * Parses with the same pattern through DateConvertUtils; that utility decides how null or
	 * malformed text is handled.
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
	/**
	 * Takes any string; the STATUS_ constants name s, e, r and j, but nothing here restricts the
	 * value to them.
	 */
	public void setStatus(String value) {
		this.status = value;
	}
	
	public String getStatus() {
		return this.status;
	}
	public void setUserIds(String value) {
		this.userIds = value;
	}
	
	public String getUserIds() {
		return this.userIds;
	}
	public void setUserNames(String value) {
		this.userNames = value;
	}
	
	public String getUserNames() {
		return this.userNames;
	}
	public void setBizId(String value) {
		this.bizId = value;
	}
	
	public String getBizId() {
		return this.bizId;
	}
	public void setEsbBizid(String value) {
		this.esbBizid = value;
	}
	
	public String getEsbBizid() {
		return this.esbBizid;
	}
	public void setAppId(String value) {
		this.appId = value;
	}
	
	public String getAppId() {
		return this.appId;
	}
	@Override
	public String toString() {
		// Reflection-based, so it prints every field, including an XML payload of up to 4000
		// characters.
		return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);
	}


	public Date getUpdateTime() {
		return updateTime;
	}


	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public String getRemark() {
		return remark;
	}


	public void setRemark(String remark) {
		this.remark = remark;
	}

	
	/**
	 * Hashes logId only, which matches equals; two instances without a key share one hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.getLogId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Also rejects null, since null is never an instance, before the cast below.
		if(!(obj instanceof EsbMsgLog)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		
		EsbMsgLog other = (EsbMsgLog) obj;
		
		// Compares logId only: records with the same id but different content are equal, and two
		// null ids count as equal.
		return new EqualsBuilder()
			.append(this.getLogId(), other.getLogId())
			.isEquals();

	}
	
}
