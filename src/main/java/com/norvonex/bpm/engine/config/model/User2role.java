/*
 * Holds one role membership: the role id and user id, plus the user's code, name, organisation id
 * and organisation name on the same row, the same fields User has. It has only accessors, with no
 * checks on any value. Extending BaseEntity adds a page request, so an instance can also act as a
 * paged query.
 */
package com.norvonex.bpm.engine.config.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Member of a role, with the user's code, name and organisation copied in.
 */
public class User2role extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	// 角色ID
	private String roleId;
	// 用户ID
	private String userId;
	// 用户编码
	private String userCode;
	// 用户名称
	private String userName;
	// 组织ID
	private String orgId;
	// 组织名称
	private String orgName;

	public void setRoleId(String value) {
		this.roleId = value;
	}

	public String getRoleId() {
		return this.roleId;
	}

	public void setUserId(String value) {
		this.userId = value;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserCode(String value) {
		this.userCode = value;
	}

	public String getUserCode() {
		return this.userCode;
	}

	public void setUserName(String value) {
		this.userName = value;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setOrgId(String value) {
		this.orgId = value;
	}

	public String getOrgId() {
		return this.orgId;
	}

	public void setOrgName(String value) {
		this.orgName = value;
	}

	public String getOrgName() {
		return this.orgName;
	}

	/**
	 * Multi-line dump of every instance field, including pageNumber and pageSize from BaseEntity.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
