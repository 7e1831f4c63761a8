/*
 * Holds one rule as four Strings: its id, the process and activity definitions it belongs to, and
 * its content. The test sets ruleId itself before ActivityRuleDao.save, then reads, updates and
 * deletes the row by that id.
 */
package com.norvonex.bpm.engine.config.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Rule attached to one activity of a process definition, identified by ruleId.
 */
public class ActivityRule extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	// 规则ID
	private String ruleId;
	// 流程定义ID
	private String processDefId;
	// 环节定义ID
	private String activityDefId;
	// 规则内容
	private String ruleContent;

	public void setRuleId(String value) {
		this.ruleId = value;
	}

	public String getRuleId() {
		return this.ruleId;
	}

	public void setProcessDefId(String value) {
		this.processDefId = value;
	}

	public String getProcessDefId() {
		return this.processDefId;
	}

	public void setActivityDefId(String value) {
		this.activityDefId = value;
	}

	public String getActivityDefId() {
		return this.activityDefId;
	}

	/**
	 * Content is an opaque String here; the test stores expressions such as a > 1 without parsing
	 * them.
	 */
	public void setRuleContent(String value) {
		this.ruleContent = value;
	}

	public String getRuleContent() {
		return this.ruleContent;
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
