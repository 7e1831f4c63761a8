/*
 * Holds one data object: a key, display name, value of up to 500 characters, short type and scope
 * codes, a remark and the owning tenant. The field annotations set length and non-blank limits
 * that Bean Validation checks when the object is validated. Besides constructors and accessors, it
 * defines only a reflective toString and equality on objId.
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

public class DataObject extends BaseEntity implements Serializable{
	
	private static final long serialVersionUID = 5454155825314635342L;
	// 数据对象ID
	@Length(max=50)
	private String objId;
	// 数据对象键
	@NotBlank
	@Length(max=50)
	private String objKey;
	// 数据对象名称
	@NotBlank
	@Length(max=50)
	private String objName;
	// 数据对象值
	@NotBlank
	@Length(max=500)
	private String objValue;
	// 数据对象类型
	@NotBlank
	@Length(max=5)
	private String objType;
	// 数据对象备注
	@Length(max=50)
	private String objRemark;
	// 数据对象作用范围
	@Length(max=5)
	private String objScope;
	
	/**
	 * Here tenantId is required, unlike in ActivityOperatePower, where it may be blank.
	 */
	@NotBlank
	@Length(max=50)
	private String tenantId;
	
	public DataObject() {
	}

	public DataObject(String objId) {
		this.objId = objId;
	}

	public void setObjId(String value) {
		this.objId = value;
	}
	
	public String getObjId() {
		return this.objId;
	}

	public void setObjKey(String value) {
		this.objKey = value;
	}
	
	public String getObjKey() {
		return this.objKey;
	}

	public void setObjName(String value) {
		this.objName = value;
	}
	
	public String getObjName() {
		return this.objName;
	}

	public void setObjValue(String value) {
		this.objValue = value;
	}
	
	public String getObjValue() {
		return this.objValue;
	}

	public void setObjType(String value) {
		this.objType = value;
	}
	
	public String getObjType() {
		return this.objType;
	}

	public void setObjRemark(String value) {
		this.objRemark = value;
	}
	
	public String getObjRemark() {
		return this.objRemark;
	}

	public void setObjScope(String value) {
		this.objScope = value;
	}
	
	public String getObjScope() {
		return this.objScope;
	}

	public void setTenantId(String value) {
		this.tenantId = value;
	}
	
	public String getTenantId() {
		return this.tenantId;
	}
	
	
	/**
	 * Reflection lists every instance field, one per line, so new fields show up without changes
	 * here.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * The hash comes from objId alone. Changing objId while the object is in a HashSet or is a map
	 * key leaves it in the wrong bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getObjId()).toHashCode();
	}

	/**
	 * null and other types fail the instanceof check and give false. Two instances whose objId are
	 * both null count as equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof DataObject))
			return false;
		if (this == obj)
			return true;
		DataObject other = (DataObject) obj;
		return new EqualsBuilder().append(this.getObjId(), other.getObjId()).isEquals();
	}
}
