/*
 * Represents a role with its ID, name, sort, type, organisation, application, status, creation
 * info, a remark, a login user ID and its user-to-role links. Three private static maps turn
 * stored codes into display labels for status, type and application. The matching *Val getters
 * look up the current field value and return an empty string for a null or unknown code. Admin
 * status is worked out from the role ID, not stored. Identity rests on roleId.
 */
package com.norvonex.bpm.engine.config.model;

import com.norvonex.bpm.common.base.BaseEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Id;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class Role extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;


    private String roleId;

    private String roleName;

    private Integer roleSort;

    private String roleType;

    private String roleOrgId;

    private String roleAppId;

    private String roleAppName;

    private String roleStatus;

    private boolean isAdmin;

    /**
     * These hold the same strings as three of the ROLE_TYPE_MAP keys, so they can be compared
     * against roleType.
     */
    public static String ROLE_GLOBAL = "GLOBAL";
    public static String ROLE_SYS = "SYS";
    public static String ROLE_BIZ = "BIZ";

    /**
     * Filled once in the static block and read only by the *Val getters through key lookup, so the
     * order of entries never matters.
     */
    private static Map<String, String> ROLE_STATUS_MAP = new HashMap<String, String>();
    private static Map<String, String> ROLE_APPID_MAP = new HashMap<String, String>();
    private static Map<String, String> ROLE_TYPE_MAP = new HashMap<String, String>();

    static {
        // Status codes QY and JY map to the labels for enabled and disabled.
        ROLE_STATUS_MAP.put("QY", "启用");
        ROLE_STATUS_MAP.put("JY", "禁用");

        // OTHER has a label here but no public constant above.
        ROLE_TYPE_MAP.put("SYS", "系统管理角色");
        ROLE_TYPE_MAP.put("GLOBAL", "全局角色");
        ROLE_TYPE_MAP.put("BIZ", "业务系统角色");
        ROLE_TYPE_MAP.put("OTHER", "其他");


        // Application codes accepted by getRoleAppIdVal; any other roleAppId gets no label.
        ROLE_APPID_MAP.put("WORKFLOW", "工作流");
        ROLE_APPID_MAP.put("PORTAL", "门户");
        ROLE_APPID_MAP.put("TCM", "内容发布");
        ROLE_APPID_MAP.put("GD_SYS", "工单系统");
        ROLE_APPID_MAP.put("OA_SYS", "公文系统");
    }

    /**
     * For example, roleAppId "PORTAL" returns its label, while null or an unlisted code such as
     * "UNKNOWN" returns "" rather than null.
     */
    public String getRoleAppIdVal() {
        return ROLE_APPID_MAP.get(this.roleAppId) != null ? ROLE_APPID_MAP.get(this.roleAppId) : "";
    }
    /**
     * Keys are case-sensitive, so "QY" gets a label and "qy" gets "".
     */
    public String getRoleStatusVal() {
        return ROLE_STATUS_MAP.get(this.roleStatus) != null ? ROLE_STATUS_MAP.get(this.roleStatus) : "";
    }
    /**
     * The label comes from ROLE_TYPE_MAP, so all four listed type codes resolve, and a null type
     * gives "".
     */
    public String getRoleTypeVal() {
        return ROLE_TYPE_MAP.get(this.roleType) != null ? ROLE_TYPE_MAP.get(this.roleType) : "";
    }


    private Date roleCreateTime;

    private String roleCreator;

    private String remark;

    private String loginUserId;

    private List<User2role> user2roles;

    @Id
    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String value) {
        this.roleId = value;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String value) {
        this.roleName = value;
    }

    public Integer getRoleSort() {
        return roleSort;
    }

    public void setRoleSort(Integer value) {
        this.roleSort = value;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getRoleStatus() {
        return roleStatus;
    }

    public void setRoleStatus(String value) {
        this.roleStatus = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String value) {
        this.remark = value;
    }

    public Date getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(Date roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public String getRoleAppId() {
        return roleAppId;
    }

    public void setRoleAppId(String roleAppId) {
        this.roleAppId = roleAppId;
    }

    public String getRoleCreator() {
        return roleCreator;
    }

    public void setRoleCreator(String roleCreator) {
        this.roleCreator = roleCreator;
    }

    /**
     * Returns true only for the exact role ID "sysrole"; it ignores roleType, so a role of type
     * SYS with any other ID is not admin here.
     */
    public boolean getIsAdmin() {
        if ("sysrole".equals(roleId))
            return true;
        return false;
    }

    public String getRoleOrgId() {
        return roleOrgId;
    }

    public void setRoleOrgId(String roleOrgId) {
        this.roleOrgId = roleOrgId;
    }

    @Override
    public String toString() {
        // Reflection prints every field, including inherited ones, one per line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public String getRoleAppName() {
        return roleAppName;
    }

    public void setRoleAppName(String roleAppName) {
        this.roleAppName = roleAppName;
    }

    @Override
    public int hashCode() {
        // Hashes only roleId, in step with equals, so roleId must stay fixed while the role is in
        // a hash-based collection.
        return new HashCodeBuilder().append(getRoleId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null; roles with equal roleId values are equal whatever
        // their other fields hold.
        if (!(obj instanceof Role)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Role other = (Role) obj;
        return new EqualsBuilder().append(getRoleId(), other.getRoleId()).isEquals();
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this role.
     */
    public List<User2role> getUser2roles() {
        return user2roles;
    }

    public void setUser2roles(List<User2role> user2roles) {
        this.user2roles = user2roles;
    }
}
