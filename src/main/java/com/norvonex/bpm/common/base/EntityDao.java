package com.norvonex.bpm.common.base;

import java.io.Serializable;

/**
 * The generic operations a manager runs against its DAO. E: entity, PK: primary key type.
 */
public interface EntityDao<E, PK extends Serializable> {

	E getById(PK id);

	E getByEntity(E entity);

	boolean save(E entity);

	boolean update(E entity);

	boolean deleteById(PK id);
}
