/*
 * Exercises the delegation manager against the Spring context built from applicationContext.xml
 * and its database. One test saves a delegation, replaces it through delAndsave, reads it back
 * through getUserProcessDepute and deletes it by user id. The other stores several delegations and
 * asks compareUserDepute whether new date ranges clash with them. Rows for the USER table are
 * seeded through JdbcTemplate, because the mandatary read back is expected to carry that user's
 * code. Each test uses its own user id, so the rows one test stores do not change the counts the
 * other checks.
 */
package com.norvonex.bpm.engine.config.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.model.Depute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The runner builds the context once and injects the autowired fields before each test.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class DeputeManagerTest {

	@Autowired
	private DeputeManager deputeManager;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * Every delegation made here has the same mandatary, and its range is given as text through
	 * the string setters.
	 */
	private static Depute depute(String userId, String type, String start, String end) {
		Depute depute = new Depute();
		depute.setDeputeUserId(userId);
		depute.setMandataryUserId("mandatary");
		depute.setDeputeType(type);
		depute.setStartTimeString(start);
		depute.setEndTimeString(end);
		return depute;
	}

	@Test
	public void savesReplacesAndDeletesDelegations() {
		// Seeds the user whose code, not its id, is expected as the stored mandatary further down.
		jdbcTemplate.update("INSERT INTO \"USER\" (USER_ID, USER_CODE, USER_NAME) VALUES ('d-m', 'd-code', 'Mia')");
		Depute local = depute("d-u", "local", "2026-01-01", "2026-01-31");
		deputeManager.save(local);
		// Saving is expected to fill in the creation time on the passed object itself.
		assertNotNull(local.getCreateTime());
		Depute query = new Depute();
		query.setDeputeUserId("d-u");
		assertEquals(1, deputeManager.findPage(query).getTotalCount());
		// A delegation typed "local" is not returned as the user's process delegation; the result
		// is still an object, with a null id.
		assertNull(deputeManager.getUserProcessDepute("d-u", null, null).getDeputeId());

		// The type is left null here, and the stored row is expected to come back typed "golal".
		Depute global = depute("d-u", null, "2026-02-01", "2026-02-28");
		global.setMandataryUserId("d-m");
		deputeManager.delAndsave(global);
		Page page = deputeManager.findPage(query);
		// delAndsave replaces the user's earlier row instead of adding one, so the count stays at
		// 1.
		assertEquals(1, page.getTotalCount());
		Depute stored = deputeManager.getUserProcessDepute("d-u", null, null);
		assertEquals("golal", stored.getDeputeType());
		assertEquals("d-code", stored.getMandataryUserId());
		assertEquals("2026-02-01", stored.getStartTimeString());

		// deleteByUserId reports success and removes every row of that user.
		assertTrue(deputeManager.deleteByUserId("d-u"));
		assertEquals(0, deputeManager.findPage(query).getTotalCount());
	}

	@Test
	public void checksNewDelegationsForClashes() {
		// With nothing stored for the user, any range is accepted.
		assertTrue(deputeManager.compareUserDepute("c-u", "golal", "2026-03-01", "2026-03-10", null));
		deputeManager.save(depute("c-u", "golal", "2026-03-01", "2026-03-10"));
		deputeManager.save(depute("c-u", "golal", "2026-05-01", "2026-05-10"));
		// overlaps the first stored row only
		assertFalse(deputeManager.compareUserDepute("c-u", "golal", "2026-03-05", "2026-03-20", null));
		// A "local" request clashes with a stored "golal" row, so the check is not limited to the
		// same type.
		assertFalse(deputeManager.compareUserDepute("c-u", "local", "2026-03-05", "2026-03-20", null));
		// This range falls in the gap between the two stored rows, so there is no clash.
		assertTrue(deputeManager.compareUserDepute("c-u", "golal", "2026-04-01", "2026-04-10", null));
		// touching at an end is no overlap
		assertTrue(deputeManager.compareUserDepute("c-u", "local", "2026-03-10", "2026-04-10", null));

		deputeManager.save(depute("c-u", "local", "2026-06-01", "2026-06-10"));
		deputeManager.save(depute("c-u", "local", "2026-07-01", "2026-07-10"));
		// The clash check also runs the other way: a "golal" request overlapping a stored "local"
		// row is refused.
		assertFalse(deputeManager.compareUserDepute("c-u", "golal", "2026-06-05", "2026-06-20", null));
		// A range after every stored row is accepted.
		assertTrue(deputeManager.compareUserDepute("c-u", "golal", "2026-08-01", "2026-08-10", null));
	}
}
