/*
 * Checks the role manager against the Spring context and its database: saving and updating roles,
 * queries by type, batch deletion, and role membership. Members are stored with saveUser2role,
 * which takes semicolon-separated user ids. The membership rows are expected to carry code, name
 * and organisation from USER rows, which the second test seeds through JdbcTemplate. The two tests
 * use different role ids, so their rows do not mix.
 */
package com.norvonex.bpm.engine.config.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.model.Role;
import com.norvonex.bpm.engine.config.model.User2role;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class RoleManagerTest {

	@Autowired
	private RoleManager roleManager;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * The role name is derived from the id, e.g. "role-g" gives "name of role-g".
	 */
	private static Role role(String id, String type, String appId, String creator) {
		Role role = new Role();
		role.setRoleId(id);
		role.setRoleName("name of " + id);
		role.setRoleType(type);
		role.setRoleAppId(appId);
		role.setRoleCreator(creator);
		return role;
	}

	@Test
	public void savesReadsAndDeletesRoles() {
		// Saving a new role reports true.
		assertTrue(roleManager.saveRole(role("role-g", Role.ROLE_GLOBAL, "WORKFLOW", "alice")));
		assertTrue(roleManager.saveRole(role("role-b", Role.ROLE_BIZ, "PORTAL", "alice")));
		Role stored = roleManager.selectByRoleId("role-g");
		// A global role is stored without an app id, even though one was passed.
		assertNull(stored.getRoleAppId());
		assertNotNull(stored.getRoleCreateTime());

		// Saving an existing id updates that row. The app id takes the new value while the creator
		// keeps the one stored first.
		Role changed = role("role-b", Role.ROLE_BIZ, "TCM", "bob");
		assertTrue(roleManager.saveRole(changed));
		stored = roleManager.selectByRoleId("role-b");
		assertEquals("TCM", stored.getRoleAppId());
		assertEquals("alice", stored.getRoleCreator());

		Role query = new Role();
		query.setRoleType(Role.ROLE_GLOBAL);
		// Both queries filter on the type only, so just the global role matches; role-b is a
		// business role.
		assertEquals(1, roleManager.findRolesByParam(query).size());
		Page page = roleManager.findPage(query);
		assertEquals(1, page.getTotalCount());
		assertEquals("role-g", ((Role) page.getResult().get(0)).getRoleId());

		// The result is not checked; the call runs with an empty user list before role-b is
		// deleted.
		roleManager.saveUser2role("", "role-b");
		// This overload takes "roleId=..." strings, one per role; both roles go in a single call.
		assertTrue(roleManager.deleteBatch(new String[] { "roleId=role-g", "roleId=role-b" }));
		assertNull(roleManager.selectByRoleId("role-b"));
		// An empty role string is reported as false.
		assertFalse(roleManager.deleteBatch(""));
	}

	@Test
	public void replacesAndRemovesRoleMembers() {
		// These columns are the ones the membership rows are expected to copy.
		jdbcTemplate.update("INSERT INTO \"USER\" (USER_ID, USER_CODE, USER_NAME, ORG_ID, ORG_NAME) VALUES ('m1', 'code1', 'Ann', 'o1', 'Sales')");
		jdbcTemplate.update("INSERT INTO \"USER\" (USER_ID, USER_CODE, USER_NAME, ORG_ID, ORG_NAME) VALUES ('m2', 'code2', 'Ben', 'o2', 'Legal')");
		roleManager.saveRole(role("role-m", Role.ROLE_SYS, null, "alice"));

		assertTrue(roleManager.saveUser2role("m1", "role-m"));
		// After "m1" and then "m1;m2" the role has two members, not three, so a repeated user is
		// not stored twice.
		assertTrue(roleManager.saveUser2role("m1;m2", "role-m"));
		List<User2role> members = roleManager.getUser2roleList("role-m");
		assertEquals(2, members.size());
		// The two-argument overload returns the single membership of that user in that role.
		User2role ben = roleManager.getUser2roleList("role-m", "m2");
		assertEquals("code2", ben.getUserCode());
		assertEquals("Ben", ben.getUserName());
		assertEquals("o2", ben.getOrgId());
		assertEquals("Legal", ben.getOrgName());
		// An empty role id is refused with false.
		assertFalse(roleManager.saveUser2role("m1", ""));

		assertTrue(roleManager.deleteUser2role("role-m", "m1"));
		assertEquals(1, roleManager.getUser2roleList("role-m").size());
		// Deleting the role by its plain id also leaves it with no members.
		assertTrue(roleManager.deleteBatch("role-m"));
		assertTrue(roleManager.getUser2roleList("role-m").isEmpty());
	}
}
