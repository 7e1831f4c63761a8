/*
 * Base class for Spring JDBC DAOs that run named-parameter SQL and page through results with
 * Oracle rownum. The configuration check builds the NamedParameterJdbcTemplate that every query
 * uses. The Page form of pageQuery skips the database when the total count is not positive.
 * Otherwise it calls the row-range form, which wraps the SQL with getOracleLimitString and maps
 * each row to a bean.
 */
package com.norvonex.bpm.engine.util;

import com.norvonex.bpm.common.page.Page;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 使用Spring Jdbc实现的基类 E:领域对象 PK：主键类型
 */
public abstract class BaseSpringJdbcDao<E, PK extends Serializable> extends JdbcDaoSupport {
	/** 日志 */
	protected final Log log = LogFactory.getLog(getClass());
	/** Spring Jdbc API */
	protected NamedParameterJdbcTemplate namedParameterJdbcTemplate;

	/**
	 * @return the namedParameterJdbcTemplate
	 */
	public NamedParameterJdbcTemplate getNamedParameterJdbcTemplate() {
		return namedParameterJdbcTemplate;
	}

	@Override
	protected void checkDaoConfig() {
		// The named-parameter template is created only here, so it stays null until Spring's
		// afterPropertiesSet runs this check.
		super.checkDaoConfig();
		// 获取NamedParameterJdbcTemplate实例
		namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(getJdbcTemplate());
	}

	public Page pageQuery(String sql, Class resultType, Map params, Page pageRequest) {
		// A total of zero or less returns a fresh empty Page without querying, so the count must
		// already be set on the request.
		if (pageRequest.getTotalCount() <= 0) {
			return new Page(pageRequest.getThisPageNumber(), pageRequest.getPageSize(), 0);
		}
		List list = pageQuery(sql, resultType, params, pageRequest.getThisPageFirstElementNumber(), pageRequest.getThisPageLastElementNumber());
		// The same request object is filled in and returned, so the result appears on the Page the
		// caller passed.
		pageRequest.setResult(list);
		return pageRequest;
	}

	public List pageQuery(String sql, Class resultType, Map params, int startRow, int endRow) {
		// 生成分页SQL
		sql = getOracleLimitString(sql, startRow, endRow);
		// 执行查询操作
		// Each row maps onto a resultType bean, which leaves out the added rownum_ column.
		return namedParameterJdbcTemplate.query(sql, params, new BeanPropertyRowMapper(resultType));
	}

	public List find(String sql, Class resultType, Map params) {
		// 执行查询操作
		return namedParameterJdbcTemplate.queryForList(sql, params, resultType);
	}

	// 生成数据库分页语句
	public String getOracleLimitString(String sql, int startRow, int endRow) {
		sql = sql.trim();
		boolean isForUpdate = false;

		// A trailing for update cannot sit inside the subquery, so its 11 characters, leading
		// space included, are cut off here and appended again after the outer query.
		if (sql.toLowerCase().endsWith(" for update")) {
			sql = sql.substring(0, sql.length() - 11);
			isForUpdate = true;
		}

		StringBuffer pagingSelect = new StringBuffer(sql.length() + 100);
		pagingSelect.append("select * from ( select row_.*, rownum rownum_ from ( ");
		pagingSelect.append(sql);
		// Both bounds are inclusive and rownum counts from 1, so startRow 11 and endRow 20 keep
		// rows 11 to 20. The numbers are concatenated into the SQL text rather than bound.
		pagingSelect.append(" ) row_ ) where rownum_ <= " + endRow + " and rownum_ >= " + startRow);

		if (isForUpdate) {
			pagingSelect.append(" for update");
		}

		return pagingSelect.toString();
	}

}
