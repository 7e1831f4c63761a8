/*
 * Checks the project's JDBC layer: a BaseSpringJdbcDao subclass built by hand and paged over 25
 * seeded SYS_SCRIPT rows, and the two template subclasses returning null for an empty result. The
 * DAO shares the injected MyJdbcTemplate, so it sees the rows that template inserts. Named
 * parameters such as :type are bound from a map in both pageQuery and find.
 */
package com.norvonex.bpm.engine.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.model.SysScript;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.SingleColumnRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class SpringJdbcTest {

	/** A caller's DAO, as the web layer would write one. */
	static class ScriptJdbcDao extends BaseSpringJdbcDao<SysScript, String> {
	}

	/**
	 * The project's template, wired both into the hand-made DAO and used directly for inserts.
	 */
	@Autowired
	private MyJdbcTemplate jdbcTemplate;

	@Autowired
	private MyNamedParameterJdbcTemplate namedParameterJdbcTemplate;

	@Test
	public void pagesWithOracleSqlAndFinds() throws Exception {
		// Sorts run from 1 to 25, so a row's sort value matches its number in the ORDER BY.
		for (int i = 1; i <= 25; i++) {
			jdbcTemplate.update("INSERT INTO SYS_SCRIPT (SCRIPT_ID, SCRIPT_NAME, SCRIPT_SORT, SCRIPT_TYPE) VALUES (?, ?, ?, 'JDBC')",
					"jdbc-" + i, "script " + i, i);
		}
		ScriptJdbcDao dao = new ScriptJdbcDao();
		// The DAO is built outside Spring, so the template is set first and then the init callback
		// is run by hand.
		dao.setJdbcTemplate(jdbcTemplate);
		dao.afterPropertiesSet();
		Map<String, Object> params = Collections.<String, Object>singletonMap("type", "JDBC");
		String sql = "SELECT * FROM SYS_SCRIPT WHERE SCRIPT_TYPE = :type ORDER BY SCRIPT_SORT";

		// Page 2 with size 10 of 25 rows is rows 11 to 20: the first row has sort 11 and the tenth
		// is named "script 20".
		Page page = dao.pageQuery(sql, SysScript.class, params, new Page(2, 10, 25));
		List<SysScript> rows = page.getResult();
		assertEquals(10, rows.size());
		assertEquals(Integer.valueOf(11), rows.get(0).getScriptSort());
		assertEquals("script 20", rows.get(9).getScriptName());
		// With a total count of 0, even page 1 comes back empty.
		assertEquals(0, dao.pageQuery(sql, SysScript.class, params, new Page(1, 10, 0)).getResult().size());

		// Only sorts 24 and 25 exceed 23, so two names are found; String.class maps the single
		// column.
		List names = dao.find("SELECT SCRIPT_NAME FROM SYS_SCRIPT WHERE SCRIPT_TYPE = :type AND SCRIPT_SORT > 23", String.class, params);
		assertEquals(2, names.size());
	}

	@Test
	public void queryForObjectGivesNullWhenNoRowMatches() {
		// The stock Spring templates throw EmptyResultDataAccessException here; these subclasses
		// are expected to return null.
		assertNull(jdbcTemplate.queryForObject("SELECT SCRIPT_ID FROM SYS_SCRIPT WHERE 1 = 0", new SingleColumnRowMapper<String>()));
		assertNull(namedParameterJdbcTemplate.queryForObject("SELECT SCRIPT_ID FROM SYS_SCRIPT WHERE SCRIPT_ID = :id",
				new MapSqlParameterSource("id", "none"), new SingleColumnRowMapper<String>()));
	}
}
