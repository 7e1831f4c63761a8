/*
 * Holds one saved opinion text for a user code, with an Integer sort key. The test saves several
 * through CommonIdeaManager and expects selectByUserCode to return only that user's entries,
 * lowest sort first.
 */
package com.norvonex.bpm.idea.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Common opinion a user keeps at hand, identified by ideaId.
 */
public class CommonIdeaEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	// 常用意见ID
	private String ideaId;
	// 用户编码
	private String userCode;
	// 意见内容
	private String ideaContent;
	// 排序
	private Integer ideaSort;

	public void setIdeaId(String value) {
		this.ideaId = value;
	}

	public String getIdeaId() {
		return this.ideaId;
	}

	public void setUserCode(String value) {
		this.userCode = value;
	}

	public String getUserCode() {
		return this.userCode;
	}

	public void setIdeaContent(String value) {
		this.ideaContent = value;
	}

	public String getIdeaContent() {
		return this.ideaContent;
	}

	/**
	 * This is an Integer, so it can be left null. With sorts 2 and 1, the test expects the entry
	 * with 1 to come back first.
	 */
	public void setIdeaSort(Integer value) {
		this.ideaSort = value;
	}

	public Integer getIdeaSort() {
		return this.ideaSort;
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
