/*
 * Manages roles and their user links. Role rows go through RoleDao and links through User2roleDao,
 * whose deleteById is called with a role id to clear that role's links after the role is removed
 * or before new links are saved. The REQUIRES_NEW setting on the class makes each proxied call
 * start its own transaction and suspend any caller's, so its work commits or rolls back separately
 * from the caller.
 */
package com.norvonex.bpm.engine.config.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.common.util.HttpUtils;
import com.norvonex.bpm.engine.config.dao.RoleDao;
import com.norvonex.bpm.engine.config.dao.User2roleDao;
import com.norvonex.bpm.engine.config.model.Role;
import com.norvonex.bpm.engine.config.model.User2role;
import com.norvonex.bpm.identity.OrgService;
import com.norvonex.bpm.identity.UserService;
import com.norvonex.bpm.identity.model.User;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 功能：角色配置相关服务
 * 
 */

@Service
@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = true)
public class RoleManager extends BaseManager<Role, String> {

	@Autowired
	private OrgService orgService;
	@Autowired
	private RoleDao roleDao;
	@Autowired
	private User2roleDao user2roleDao;
	@Autowired
	private UserService userService;
	
	public EntityDao getEntityDao() {
		return roleDao;
	}
	
	public Page findPage(Role query) {
		return this.roleDao.pageQuery(query);
	}
	
	public List<Role> findRolesByParam(Role query){
		return roleDao.findByExample(query);
	}
	
    public List<User2role> getUser2roleList(String roleId){
    	return user2roleDao.getUser2roleList(roleId);
    }
    
    /**
     * Loads the single link for this role and user through getByEntity, whereas the one-argument
     * overload lists all links of a role.
     */
    public User2role getUser2roleList(String roleId,String userId){
    	User2role user2role = new User2role();
    	user2role.setRoleId(roleId);
    	user2role.setUserId(userId);
    	return user2roleDao.getByEntity(user2role);
    }
	
    /**
     * 根据角色ID获取角色对象
     * @param roleId
     * @return
     */
	public Role selectByRoleId(String roleId){
		return roleDao.getById(roleId);
	}
	
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public boolean saveRole(Role role) {
		Role temp = roleDao.getById(role.getRoleId());
		boolean result = false;
		
		// Global roles are stored without an application id, whatever the caller sent.
		if(Role.ROLE_GLOBAL.equals(role.getRoleType())){
			role.setRoleAppId(null);
		}
		
		// An existing row keeps its stored creator and is updated. A new role gets the current
		// time as its create time and is saved. Either way the DAO's boolean is returned.
		if(temp != null){
			role.setRoleCreator(temp.getRoleCreator());
			result = roleDao.update(role);
		}else {
			role.setRoleCreateTime(new Date());
			result = roleDao.save(role);
		}
		return result;
	}
	
	/**
	 * 批量删除角色
	 * @param items
	 * @return
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public boolean deleteBatch(String[] items) {
		boolean result=false;
		for(int i=0;i<items.length;i++){
			// Each item is a query string whose roleId parameter names the role, for example
			// roleId=r1.
			Hashtable params = HttpUtils.parseQueryString(items[i]);
			String id = (String)params.get("roleId");
			result = this.roleDao.deleteById(id);
			
			//操作成功------关联的用户角色记录全部删除
			if(result){
				user2roleDao.deleteById(id);
			}
		}
		// Only the last item's outcome is returned, so if the final delete reports false the
		// result is false even when earlier roles were removed.
		return result;
	}
	
	/**
	 * 删除角色
	 * @param roleId
	 * @return
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public boolean deleteBatch(String roleId) {
		boolean result=false;
		// A null or empty id returns false without touching the database.
		if(StringUtils.isEmpty(roleId)){
			return result;
		}
		result = this.roleDao.deleteById(roleId);
		
		//操作成功------关联的用户角色记录全部删除
		if(result){
			user2roleDao.deleteById(roleId);
		}
		
		return result;
	}
	
	/**
	 * 删除用户角色
	 * @param roleId
	 * @param userId
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public boolean deleteUser2role(String roleId,String userId) {
		Map param = new HashMap();
		param.put("roleId", roleId);
		param.put("userId", userId);
		user2roleDao.getSqlSessionTemplate().delete(user2roleDao.getIbatisMapperNamesapce()+".deleteUser2role", param);
		// Returns true whatever number of rows the statement removed.
		return true;
	}
	
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public boolean saveUser2role(String userIds,String roleId) {
		boolean result=false;
		if(roleId == null || "".equals(roleId))return result;
		// Existing links of the role are removed before the new set is saved, so the call replaces
		// the role's users. An empty userIds leaves the role with none and returns false; true
		// comes back once the new links are saved.
		user2roleDao.deleteById(roleId);

		if(userIds == null || "".equals(userIds))return result;
		
		// Ids are separated by semicolons, so u1;u2 gives two links. Each user is looked up to
		// copy the org name, org id, user name and user code onto the link. An unchecked exception
		// there also rolls back the earlier delete, since both run in this method's new
		// transaction.
		String[] user_ids = userIds.split(";");
		for (String userid : user_ids) {
			User2role user2role=new User2role();
			user2role.setRoleId(roleId);
			user2role.setUserId(userid);
			User user=userService.getUserById(userid);
			user2role.setOrgName(user.getOrgName());		
			user2role.setOrgId(user.getOrgId());
			user2role.setUserCode(user.getUserCode());
			user2role.setUserName(user.getUserName());
			user2roleDao.save(user2role);			
		}
		result = true;
		return result;
	}
	
	
}
