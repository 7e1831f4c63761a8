/*
 * Overrides JdbcTemplate.queryForObject so that an empty result gives null instead of an
 * exception.
 */
package com.norvonex.bpm.engine.util;

import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * 继承org.springframework.jdbc.core.JdbcTemplate类 加强queryForObject方法
 * 
 */
public class MyJdbcTemplate extends JdbcTemplate {

	/**
	 * @说明：根据筛选条件返回唯一值，如果不存在则返回null
	 */
	public <T> T queryForObject(String sql, RowMapper<T> rowMapper) throws DataAccessException {
		List results = query(sql, rowMapper);
		int size = (results != null ? results.size() : 0);
		if (size == 0) {
			return null;
		}
		// When several rows come back, the first is returned, where the base method would throw.
		return (T) results.iterator().next();
	}
}
