/*
 * Holds one user's reminder preferences for an application and, optionally, a process definition
 * key. Four single-character flag strings choose SMS, mail, to-do and reader delivery, alongside
 * the user and app IDs and names and a template content of up to 2000 characters. Callers can read
 * each flag in two ways: the getIsReceive* getters return the raw stored string, and the
 * isReceive* methods turn it into a boolean that is true only for exactly "Y". Identity rests on
 * remindId alone.
 */
package com.norvonex.bpm.engine.config.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class MsgRemind extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;


	/**
	 * Key compared by equals and hashCode; it is not required, so unsaved records with a null ID
	 * all compare equal.
	 */
	@Length(max = 50)
	private String remindId;

	/**
	 * User and app IDs are the two NotBlank fields, so a record validates only when it names both.
	 */
	@NotBlank
	@Length(max = 50)
	private String remindUserId;

	/**
	 * 用户姓名
	 */
	@Length(max = 50)
	private String remindUserName;


	@Length(max = 50)
	private String remindProcessDefKey;

	/**
	 * Each flag holds at most one character, and only "Y" is read as enabled by the boolean
	 * accessors.
	 */
	@Length(max = 1)
	private String isReceiveSms;

	@Length(max = 1)
	private String isReceiveMail;

	@Length(max = 1)
	private String isReceiveTodo;

	@Length(max = 1)
	private String isReceiveReader;

	@NotBlank
	@Length(max = 50)
	private String remindAppId;

	/**
	 * 应用名称
	 */
	@Length(max = 50)
	private String remindAppName;

	@Length(max = 2000)
	private String remindTempContent;

	/**
	 * Returns true only when the stored SMS flag is exactly "Y"; null, an empty string, "N" and
	 * lowercase "y" all give false.
	 */
	public boolean isReceiveSms(){
		String temp = getIsReceiveSms();
		if(temp!=null&&"Y".equals(temp)){
			return true;
		}
		return false;
	}

	/**
	 * Applies the same exact-"Y" rule to the mail flag.
	 */
	public boolean isReceiveMail(){
		String temp = getIsReceiveMail();
		if(temp!=null&&"Y".equals(temp)){
			return true;
		}
		return false;
	}

	/**
	 * Applies the same exact-"Y" rule to the to-do flag.
	 */
	public boolean isReceiveTodo(){
		String temp = getIsReceiveTodo();
		if(temp!=null&&"Y".equals(temp)){
			return true;
		}
		return false;
	}

	/**
	 * Applies the same exact-"Y" rule to the reader flag.
	 */
	public boolean isReceiveReader(){
		String temp = getIsReceiveReader();
		if(temp!=null&&"Y".equals(temp)){
			return true;
		}
		return false;
	}

	public MsgRemind() {
	}

	/**
	 * Sets only remindId, which is all that equals and hashCode look at.
	 */
	public MsgRemind(String remindId) {
		this.remindId = remindId;
	}

	public void setRemindId(String value) {
		this.remindId = value;
	}

	public String getRemindId() {
		return this.remindId;
	}

	public void setRemindUserId(String value) {
		this.remindUserId = value;
	}

	public String getRemindUserId() {
		return this.remindUserId;
	}

	public void setRemindProcessDefKey(String value) {
		this.remindProcessDefKey = value;
	}

	public String getRemindProcessDefKey() {
		return this.remindProcessDefKey;
	}

	public void setIsReceiveSms(String value) {
		this.isReceiveSms = value;
	}

	public String getIsReceiveSms() {
		return this.isReceiveSms;
	}

	public void setIsReceiveMail(String value) {
		this.isReceiveMail = value;
	}

	public String getIsReceiveMail() {
		return this.isReceiveMail;
	}

	public void setIsReceiveTodo(String value) {
		this.isReceiveTodo = value;
	}

	public String getIsReceiveTodo() {
		return this.isReceiveTodo;
	}

	public void setIsReceiveReader(String value) {
		this.isReceiveReader = value;
	}

	public String getIsReceiveReader() {
		return this.isReceiveReader;
	}

	public void setRemindAppId(String value) {
		this.remindAppId = value;
	}

	public String getRemindAppId() {
		return this.remindAppId;
	}

	public void setRemindTempContent(String value) {
		this.remindTempContent = value;
	}

	public String getRemindTempContent() {
		return this.remindTempContent;
	}

	public String getRemindUserName() {
		return remindUserName;
	}

	public void setRemindUserName(String remindUserName) {
		this.remindUserName = remindUserName;
	}

	public String getRemindAppName() {
		return remindAppName;
	}

	public void setRemindAppName(String remindAppName) {
		this.remindAppName = remindAppName;
	}

	@Override
	public String toString() {
		// Reflection prints every field, including inherited ones, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public int hashCode() {
		// Hashes only remindId, matching equals, so remindId must not change while the object is
		// held in a hash-based collection.
		return new HashCodeBuilder().append(getRemindId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null, and a subclass instance with the same remindId
		// counts as equal.
		if (!(obj instanceof MsgRemind)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		MsgRemind other = (MsgRemind) obj;
		return new EqualsBuilder().append(getRemindId(), other.getRemindId()).isEquals();
	}
}
