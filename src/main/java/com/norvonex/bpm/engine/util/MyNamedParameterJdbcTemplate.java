/*
 * Extends NamedParameterJdbcTemplate so that queryForObject with a parameter source returns null
 * when there are no rows and the first row when there are several, instead of throwing. The two
 * constructors pass a DataSource or an existing JdbcOperations to the parent.
 */
package com.norvonex.bpm.engine.util;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

/**
 * 继承org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate类 加强queryForObject方法
 * 
 */
public class MyNamedParameterJdbcTemplate extends NamedParameterJdbcTemplate {
	public MyNamedParameterJdbcTemplate(DataSource dataSource) {
		super(dataSource);
	}

	public MyNamedParameterJdbcTemplate(JdbcOperations classicJdbcTemplate) {
		super(classicJdbcTemplate);
	}

	/**
	 * @说明：根据筛选条件返回唯一值，如果不存在则返回null
	 */
	public <T> T queryForObject(String sql, SqlParameterSource paramSource, final RowMapper<T> rowMapper) throws DataAccessException {

		// getPreparedStatementCreator turns the named parameters from paramSource into a
		// positional statement, which the underlying JdbcOperations runs and maps row by row.
		List results = this.getJdbcOperations().query(getPreparedStatementCreator(sql, paramSource), rowMapper);
		int size = (results != null ? results.size() : 0);
		if (size == 0) {
			return null;
		}
		return (T) results.iterator().next();
	}
}
