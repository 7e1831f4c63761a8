/*
 * Holds one stored script record with length and non-blank limits on its columns, and turns the
 * script type code into a display label through one lookup table shared by the class. Identity
 * rests on scriptId alone, because equals and hashCode read only that field, so the other columns
 * do not affect set or map membership.
 */
package com.norvonex.bpm.engine.config.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class SysScript extends BaseEntity implements Serializable {
	
	
	private static final long serialVersionUID = 5454155825314635342L;

	//columns START
    /**
     * 脚本ID值       db_column: SCRIPT_ID 
     */	
	@Length(max=50)
	private String scriptId;
    /**
     * 脚本名称       db_column: SCRIPT_NAME 
     */	
	@NotBlank
	@Length(max=50)
	private String scriptName;
    /**
     * 脚本排序       db_column: SCRIPT_SORT 
     */	
	private Integer scriptSort;
    /**
     * 脚本类型 FLOW 流程脚本,SYS系统脚本       db_column: SCRIPT_TYPE 
     */	
	@NotBlank
	@Length(max=50)
	private String scriptType;
	
	
	/**
	 * Shared by every instance and filled once by the static block. LinkedHashMap keeps the FLOW,
	 * SYS, OTHER insertion order when callers iterate it, for example to build a choice list.
	 */
	private static Map scriptTypeMap = new LinkedHashMap();
	static{
		scriptTypeMap.put("FLOW","流程脚本"); 
		scriptTypeMap.put("SYS","系统脚本");
		scriptTypeMap.put("OTHER","其他");
	}
	
	/**
	 * Looks the current scriptType up in the shared table and returns its label. When the type is
	 * null or not one of the three codes it returns an empty string, so callers never receive
	 * null.
	 */
	public String getScriptTypeVal(){
		return (String) (scriptTypeMap.get(this.scriptType)!=null?scriptTypeMap.get(this.scriptType):"");
	}
	
	/**
	 * Returns the static table itself rather than a copy, so a caller that adds or removes entries
	 * changes the labels seen by every instance.
	 */
	public Map getScriptTypeMap(){
		return scriptTypeMap;
	}
    /**
     * 脚本内容       db_column: SCRIPT_CONTENT 
     */	
	@NotBlank
	@Length(max=4000)
	private String scriptContent;
    /**
     * 脚本备注       db_column: SCRIPT_REMARK 
     */	
	@Length(max=2000)
	private String scriptRemark;
	
	
	//columns END
	
	public SysScript(){
	}
	
	/**
	 * Builds an instance that carries only the id. Since equality compares ids only, it matches
	 * any full record with the same scriptId.
	 */
	public SysScript(
		String scriptId
	){
		this.scriptId = scriptId;
	}
	
	public void setScriptId(String value) {
		this.scriptId = value;
	}
	
	public String getScriptId() {
		return this.scriptId;
	}
	public void setScriptName(String value) {
		this.scriptName = value;
	}
	
	public String getScriptName() {
		return this.scriptName;
	}
	public void setScriptSort(Integer value) {
		this.scriptSort = value;
	}
	
	public Integer getScriptSort() {
		return this.scriptSort;
	}
	public void setScriptType(String value) {
		this.scriptType = value;
	}
	
	public String getScriptType() {
		return this.scriptType;
	}
	public void setScriptContent(String value) {
		this.scriptContent = value;
	}
	
	public String getScriptContent() {
		return this.scriptContent;
	}
	public void setScriptRemark(String value) {
		this.scriptRemark = value;
	}
	
	public String getScriptRemark() {
		return this.scriptRemark;
	}
	

	public String toString() {
        return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);
    }
	
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getScriptId())
			.toHashCode();
	}
	
	/**
	 * The instanceof test runs before the identity check and also rejects null. Two instances
	 * whose ids are both null compare equal.
	 */
	public boolean equals(Object obj) {
		if( !(obj instanceof SysScript) ) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		SysScript other = (SysScript)obj;
		return new EqualsBuilder()
			.append(getScriptId(), other.getScriptId())
			.isEquals();
	}	
}
