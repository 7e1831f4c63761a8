package com.norvonex.bpm.common.base;

import java.io.Serializable;

/**
 * Manager base: the generic operations, run against the DAO that getEntityDao returns.
 */
public abstract class BaseManager<E, PK extends Serializable> {

	protected abstract EntityDao getEntityDao();

	public E getById(PK id) {
		return (E) getEntityDao().getById(id);
	}

	public E getByEntity(E entity) {
		return (E) getEntityDao().getByEntity(entity);
	}

	public void save(E entity) {
		getEntityDao().save(entity);
	}

	public void update(E entity) {
		getEntityDao().update(entity);
	}

	public void removeById(PK id) {
		getEntityDao().deleteById(id);
	}
}
