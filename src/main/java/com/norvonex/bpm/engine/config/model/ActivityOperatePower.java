/*
 * Holds one configurable operation: its name, type, scope, sort order, default-bind flag, executor
 * class path, remark and tenant, along with code-to-label tables that all instances share. The
 * static block fills three tables when the class loads. The label getters look the stored codes up
 * in these tables and return empty text when a code is not found. Equality and hashing use only
 * opId.
 */
package com.norvonex.bpm.engine.config.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class ActivityOperatePower extends BaseEntity implements Serializable{
	
	private static final long serialVersionUID = 5454155825314635342L;
	
	//操作类型-业务按钮
	public static final String OP_TYPE_BIZ_BUTTON = "BIZ_BUTTON";
	//操作类型-流程按钮
	public static final String OP_TYPE_WF_BUTTON = "WF_BUTTON";
	// 操作ID
	@Length(max=50)
	private String opId;
	// 操作名称
	@NotBlank
	@Length(max=50)
	private String opName;
	
	// 操作父ID
	@Length(max=50)
	private String opParentId;
	// 操作类型(业务按钮,输入框,表单,权限,其他)
	@NotBlank
	@Length(max=10)
	private String opType;
	
	/**
	 * Keys are the six opType codes. LinkedHashMap keeps them in the order the static block adds
	 * them, so a list built from it shows that order. getOpTypeMap returns this same shared
	 * instance.
	 */
	public static Map<String,String> OP_TYPE_MAP = new LinkedHashMap<String, String>();

 
	/**
	 * Looks up the label for opType, so WF_BUTTON gives 流程按钮. A null or unlisted code gives empty
	 * text rather than null.
	 */
	public String getOpTypeVal(){
		return OP_TYPE_MAP.get(this.opType)!=null?OP_TYPE_MAP.get(this.opType):"";
	}
	
	// 操作排序
	private Integer opSort;
	// 操作作用范围(0：全局,1：新建,2:待办,3: 在办,4:办结, 5:待阅,6:已阅, 7:其他），多个以分号分隔
	@Length(max=20)
	private String opScope;
	
	public static Map<String,String> OP_SCOPE_MAP = new LinkedHashMap<String, String>();
	
	
	private String opScopeVal;
	
	/**
	 * Holds a code from OP_DEFAULT_BIND_MAP (Y or N). It has no validation annotations.
	 */
	private String opDefaultBind;
	
	public static Map<String,String> OP_DEFAULT_BIND_MAP = new LinkedHashMap<String, String>();
	
	// 操作业务执行类路径
	@Length(max=2000)
	private String opClassPath;
	// 操作备注
	@Length(max=50)
	private String opRemark;
	
	@Length(max=50)
	private String tenantId;
	
	static{
		// Runs once at class load, so every table is full before any getter can read it.
		OP_SCOPE_MAP.put("0", "全局");
		OP_SCOPE_MAP.put("1", "新建");
		OP_SCOPE_MAP.put("2", "待办");
		OP_SCOPE_MAP.put("3", "在办");
		OP_SCOPE_MAP.put("4", "办结");
		OP_SCOPE_MAP.put("5", "待阅");
		OP_SCOPE_MAP.put("6", "已阅");
		OP_SCOPE_MAP.put("7", "其他");
		
		OP_TYPE_MAP.put(OP_TYPE_BIZ_BUTTON, "业务按钮");
		OP_TYPE_MAP.put(OP_TYPE_WF_BUTTON, "流程按钮");
		OP_TYPE_MAP.put("INPUT", "输入框");
		OP_TYPE_MAP.put("TABLE", "表单");
		OP_TYPE_MAP.put("PERMISSION", "权限");
		OP_TYPE_MAP.put("OTHER", "其他");
		
		OP_DEFAULT_BIND_MAP.put("Y", "是");
		OP_DEFAULT_BIND_MAP.put("N", "否");
	}

	/**
	 * Turns each scope code into its label and joins the labels with semicolons, so "1;2" gives
	 * 新建;待办. A null or empty opScope gives empty text. An unlisted code keeps its separator but
	 * adds no label, so "1;9" gives "新建;".
	 */
	public String getOpScopeVal() {
		String[] opScopes = null;
		if(StringUtils.isEmpty(opScope)){
			return "";
		}
		if(opScope.indexOf(";")!=-1){
			// String.split drops trailing empty pieces, so "1;2;" yields two codes and adds no
			// trailing separator.
			opScopes =opScope.split(";");
		}else{
			opScopes = new String[]{opScope};
		}
		String val="";
		for(int i=0;i<opScopes.length;i++){
			String scopeVal = OP_SCOPE_MAP.get(opScopes[i])!=null?OP_SCOPE_MAP.get(opScopes[i]):"";
			// The separator goes before every piece after the first, so a single code yields no
			// semicolon.
			if(i!=0){
				val+=";";
			}
			if(StringUtils.isNotEmpty(scopeVal)){
				val +=scopeVal;
			}
		}
		return  val;
	}

	/**
	 * Gives 是 or 否 for Y or N, and empty text for any other value, including null.
	 */
	public String getOpDefaultBindVal(){
		return OP_DEFAULT_BIND_MAP.get(this.opDefaultBind)!=null?OP_DEFAULT_BIND_MAP.get(this.opDefaultBind):"";
	}
	
	public ActivityOperatePower() {
	}

	public ActivityOperatePower(String opId) {
		this.opId = opId;
	}

	public void setOpId(String value) {
		this.opId = value;
	}
	
	public String getOpId() {
		return this.opId;
	}

	public void setOpName(String value) {
		this.opName = value;
	}
	
	public String getOpName() {
		return this.opName;
	}

	public void setOpParentId(String value) {
		this.opParentId = value;
	}
	
	public String getOpParentId() {
		return this.opParentId;
	}

	public void setOpType(String value) {
		this.opType = value;
	}
	
	public String getOpType() {
		return this.opType;
	}

	public void setOpSort(Integer value) {
		this.opSort = value;
	}
	
	public Integer getOpSort() {
		return this.opSort;
	}

	public void setOpScope(String value) {
		this.opScope = value;
	}
	
	public String getOpScope() {
		return this.opScope;
	}

	public void setOpClassPath(String value) {
		this.opClassPath = value;
	}
	
	public String getOpClassPath() {
		return this.opClassPath;
	}

	public void setOpRemark(String value) {
		this.opRemark = value;
	}
	
	public String getOpRemark() {
		return this.opRemark;
	}

	public Map<String, String> getOpTypeMap() {
		return OP_TYPE_MAP;
	}

	public Map<String, String> getOpScopeMap() {
		return OP_SCOPE_MAP;
	}

	public Map<String, String> getOpDefaultBindMap() {
		return OP_DEFAULT_BIND_MAP;
	}

	public void setOpDefaultBind(String opDefaultBind) {
		this.opDefaultBind = opDefaultBind;
	}

	public String getOpDefaultBind() {
		return opDefaultBind;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getTenantId() {
		return tenantId;
	}
	
	
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * The hash uses only opId, which matches equals. Keep opId fixed while the object sits in a
	 * hash-based collection.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getOpId()).toHashCode();
	}

	/**
	 * The instanceof test comes first, so null gives false. Two instances whose opId are both null
	 * count as equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ActivityOperatePower))
			return false;
		if (this == obj)
			return true;
		ActivityOperatePower other = (ActivityOperatePower) obj;
		return new EqualsBuilder().append(this.getOpId(), other.getOpId()).isEquals();
	}
}
