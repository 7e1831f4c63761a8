/*
 * Links a data object, by objId, to a required process definition and, optionally, to an activity
 * and a target activity, tagged with a relation type code. Besides the stored objId, it can carry
 * the whole DataObject in a separate field. The two are set independently, so nothing here keeps
 * them in step. Equality and hashing use only dorId.
 */
package com.norvonex.bpm.engine.config.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class DataObjectRelation extends BaseEntity implements Serializable{
	
	private static final long serialVersionUID = 5454155825314635342L;
	// 数据对象关系ID
	@Length(max=50)
	private String dorId;
	// 流程定义ID
	@NotBlank
	@Length(max=50)
	private String processDefId;
	// 流程定义名称
	@NotBlank
	@Length(max=50)
	private String processDefName;
	// 环节定义ID
	@Length(max=50)
	private String activityDefId;
	// 环节定义名称
	@Length(max=50)
	private String activityDefName;
	// 目标环节ID
	@Length(max=50)
	private String targetActId;
	// 目标环节名称
	@Length(max=50)
	private String targetActName;
	// 数据对象关系类型
	@NotBlank
	@Length(max=50)
	private String dorType;
	// 数据对象ID
	@NotBlank
	@Length(max=50)
	private String objId;
	
	
	/**
	 * Filled only through setDataObject, with no validation and no check against objId. toString
	 * expands it through DataObject's own multi-line toString.
	 */
	private DataObject dataObject;
	
	
	public DataObjectRelation() {
	}

	public DataObjectRelation(String dorId) {
		this.dorId = dorId;
	}

	public void setDorId(String value) {
		this.dorId = value;
	}
	
	public String getDorId() {
		return this.dorId;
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

	public void setActivityDefId(String value) {
		this.activityDefId = value;
	}
	
	public String getActivityDefId() {
		return this.activityDefId;
	}

	public void setActivityDefName(String value) {
		this.activityDefName = value;
	}
	
	public String getActivityDefName() {
		return this.activityDefName;
	}

	public void setTargetActId(String value) {
		this.targetActId = value;
	}
	
	public String getTargetActId() {
		return this.targetActId;
	}

	public void setTargetActName(String value) {
		this.targetActName = value;
	}
	
	public String getTargetActName() {
		return this.targetActName;
	}

	public void setDorType(String value) {
		this.dorType = value;
	}
	
	public String getDorType() {
		return this.dorType;
	}

	public void setObjId(String value) {
		this.objId = value;
	}
	
	public String getObjId() {
		return this.objId;
	}

	
	
	
	public DataObject getDataObject() {
		return dataObject;
	}

	public void setDataObject(DataObject dataObject) {
		this.dataObject = dataObject;
	}

	/**
	 * Reflection also prints the nested DataObject, so the output contains its multi-line form
	 * inside this one.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * Depends only on dorId. Keep dorId unchanged while the object is held in a hash-based
	 * collection.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getDorId()).toHashCode();
	}

	/**
	 * null and foreign types give false through the instanceof check. Two instances with null
	 * dorId are equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof DataObjectRelation))
			return false;
		if (this == obj)
			return true;
		DataObjectRelation other = (DataObjectRelation) obj;
		return new EqualsBuilder().append(this.getDorId(), other.getDorId()).isEquals();
	}
}
