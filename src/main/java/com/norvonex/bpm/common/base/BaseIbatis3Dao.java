package com.norvonex.bpm.common.base;

import com.norvonex.bpm.common.page.Page;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * MyBatis DAO base. The statements live in the mapper whose namespace getIbatisMapperNamesapce
 * returns: insert, update, delete, getById, findPage (the rows matching the example's non-null
 * fields) and, for each paged statement, the same statement name with "Count" appended.
 */
public abstract class BaseIbatis3Dao<E, PK extends Serializable> implements EntityDao<E, PK> {

	@Autowired
	private SqlSessionTemplate sqlSessionTemplate;

	public SqlSessionTemplate getSqlSessionTemplate() {
		return sqlSessionTemplate;
	}

	/**
	 * By default the simple class name of the entity.
	 */
	public String getIbatisMapperNamesapce() {
		return ((Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0])
				.getSimpleName();
	}

	public String getDeleteStatement() {
		return getIbatisMapperNamesapce() + ".delete";
	}

	public E getById(PK id) {
		return sqlSessionTemplate.selectOne(getIbatisMapperNamesapce() + ".getById", id);
	}

	/**
	 * The first row matching the example, or null.
	 */
	public E getByEntity(E entity) {
		List<E> list = findByExample(entity);
		return list.isEmpty() ? null : list.get(0);
	}

	public List<E> findByExample(E entity) {
		return sqlSessionTemplate.selectList(getIbatisMapperNamesapce() + ".findPage", entity);
	}

	public boolean save(E entity) {
		return sqlSessionTemplate.insert(getIbatisMapperNamesapce() + ".insert", entity) > 0;
	}

	public boolean update(E entity) {
		return sqlSessionTemplate.update(getIbatisMapperNamesapce() + ".update", entity) > 0;
	}

	public boolean deleteById(PK id) {
		return sqlSessionTemplate.delete(getDeleteStatement(), id) > 0;
	}

	public Page pageQuery(BaseEntity query) {
		return pageQuery(getIbatisMapperNamesapce() + ".findPage", query);
	}

	/**
	 * Counts with statementName + "Count", then reads the requested page of statementName.
	 */
	public Page pageQuery(String statementName, BaseEntity query) {
		Number totalCount = sqlSessionTemplate.selectOne(statementName + "Count", query);
		Page page = new Page(query.getPageNumber(), query.getPageSize(), totalCount.intValue());
		page.setResult(sqlSessionTemplate.selectList(statementName, query,
				new RowBounds(page.getThisPageFirstElementNumber() - 1, page.getPageSize())));
		return page;
	}
}
