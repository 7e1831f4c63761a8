/*
 * Holds one configured handler record: an ID, display name, type code, sort order, status code,
 * the name of the class that does the business processing, and a remark. Bean Validation
 * annotations cap each string's length and require the name, type, sort, status and class name to
 * be present. Identity rests on the ID alone, because equals and hashCode both read only gbphId.
 * Two instances with the same ID but different other fields compare equal, and so do two instances
 * whose IDs are both null.
 */
package com.norvonex.bpm.engine.config.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

/**
 * The class name in gbphClassName is stored as a plain string of up to 200 characters, and nothing
 * here checks that it names a loadable class.
 */
public class GloblBizProcessHandler extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * ID
	 */
	@Length(max = 50)
	private String gbphId;

	/**
	 * 处理器名称
	 */
	@NotBlank
	@Length(max = 50)
	private String gbphName;

	/**
	 * 类型
	 */
	@NotBlank
	@Length(max = 10)
	private String gbphType;

	/**
	 * 排序
	 */
	@NotNull
	private Integer gbphSort;

	/**
	 * 状态
	 */
	@NotBlank
	@Length(max = 5)
	private String gbphStatus;

	/**
	 * 业务处理类路径
	 */
	@NotBlank
	@Length(max = 200)
	private String gbphClassName;

	/**
	 * 备注
	 */
	@Length(max = 50)
	private String gbphRemark;

	public GloblBizProcessHandler() {
	}

	/**
	 * Sets only the ID, which is enough for equals and hashCode lookups; every other field stays
	 * null and would fail its NotBlank or NotNull constraint if this object were validated.
	 */
	public GloblBizProcessHandler(String gbphId) {
		this.gbphId = gbphId;
	}

	public void setGbphId(String value) {
		this.gbphId = value;
	}

	public String getGbphId() {
		return this.gbphId;
	}

	public void setGbphName(String value) {
		this.gbphName = value;
	}

	public String getGbphName() {
		return this.gbphName;
	}

	public void setGbphType(String value) {
		this.gbphType = value;
	}

	public String getGbphType() {
		return this.gbphType;
	}

	public void setGbphSort(Integer value) {
		this.gbphSort = value;
	}

	public Integer getGbphSort() {
		return this.gbphSort;
	}

	public void setGbphStatus(String value) {
		this.gbphStatus = value;
	}

	public String getGbphStatus() {
		return this.gbphStatus;
	}

	public void setGbphClassName(String value) {
		this.gbphClassName = value;
	}

	public String getGbphClassName() {
		return this.gbphClassName;
	}

	public void setGbphRemark(String value) {
		this.gbphRemark = value;
	}

	public String getGbphRemark() {
		return this.gbphRemark;
	}

	@Override
	public String toString() {
		// Reflection prints every field, including inherited ones, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public int hashCode() {
		// Hashes only the ID, so changing gbphId while the object is a HashMap key or sits in a
		// HashSet leaves it in the wrong bucket.
		return new HashCodeBuilder().append(getGbphId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null, and it accepts subclasses, so a subclass instance
		// with the same ID is equal to this one.
		if (!(obj instanceof GloblBizProcessHandler)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		GloblBizProcessHandler other = (GloblBizProcessHandler) obj;
		return new EqualsBuilder().append(getGbphId(), other.getGbphId()).isEquals();
	}
}
