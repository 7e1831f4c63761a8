/*
 * Holds one node of a type hierarchy scoped to an application key: an ID, name, parent ID, sort
 * order and remark. Each node points to its parent by typeParentId. The parent's name is carried
 * separately in typeParentName, which nothing here keeps in step with the parent ID. Identity
 * rests on typeId.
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

public class SysGlType extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * ID
	 */
	@Length(max = 50)
	private String typeId;

	/**
	 * 类型名称
	 */
	@NotBlank
	@Length(max = 50)
	private String typeName;

	/**
	 * 父级ID
	 */
	@Length(max = 50)
	private String typeParentId;

	/**
	 * Has no validation annotations and is set on its own, independently of typeParentId.
	 */
	private String typeParentName;

	/**
	 * 排序
	 */
	private Integer typeSort;

	/**
	 * 应用标识
	 */
	@NotBlank
	@Length(max = 50)
	private String appKey;

	/**
	 * 备注
	 */
	@Length(max = 500)
	private String typeRemark;

	public SysGlType() {
	}

	/**
	 * Sets only typeId, which is all that equals and hashCode compare.
	 */
	public SysGlType(String typeId) {
		this.typeId = typeId;
	}

	public void setTypeId(String value) {
		this.typeId = value;
	}

	public String getTypeId() {
		return this.typeId;
	}

	public void setTypeName(String value) {
		this.typeName = value;
	}

	public String getTypeName() {
		return this.typeName;
	}

	public void setTypeParentId(String value) {
		this.typeParentId = value;
	}

	public String getTypeParentId() {
		return this.typeParentId;
	}

	public void setTypeSort(Integer value) {
		this.typeSort = value;
	}

	public Integer getTypeSort() {
		return this.typeSort;
	}

	public void setAppKey(String value) {
		this.appKey = value;
	}

	public String getAppKey() {
		return this.appKey;
	}

	public void setTypeRemark(String value) {
		this.typeRemark = value;
	}

	public String getTypeRemark() {
		return this.typeRemark;
	}

	public String getTypeParentName() {
		return typeParentName;
	}

	public void setTypeParentName(String typeParentName) {
		this.typeParentName = typeParentName;
	}

	@Override
	public String toString() {
		// Reflection prints every field, including inherited ones, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public int hashCode() {
		// Hashes only typeId, so two nodes with the same ID share a bucket whatever their name or
		// parent.
		return new HashCodeBuilder().append(getTypeId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null, and a subclass instance with the same typeId
		// counts as equal.
		if (!(obj instanceof SysGlType)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		SysGlType other = (SysGlType) obj;
		return new EqualsBuilder().append(getTypeId(), other.getTypeId()).isEquals();
	}
}
