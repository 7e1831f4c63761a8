/*
 * Holds one application-user pair as two Strings, with only accessors. Extending BaseEntity gives
 * it a page request too, so it can be a row or a query. The test stores lists of these through
 * batchInsert.
 */
package com.norvonex.bpm.application.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Link between an application and a user.
 */
public class Application2UserEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	// 应用ID
	private String appId;
	// 用户ID
	private String userId;

	public void setAppId(String value) {
		this.appId = value;
	}

	public String getAppId() {
		return this.appId;
	}

	public void setUserId(String value) {
		this.userId = value;
	}

	public String getUserId() {
		return this.userId;
	}

	/**
	 * Lists every instance field one per line, including the pageNumber and pageSize inherited
	 * from BaseEntity. Static fields are left out.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
