package com.norvonex.bpm.common.base;

import java.io.Serializable;

/**
 * Base of the entities. It carries the page request that BaseIbatis3Dao.pageQuery reads: the page
 * number counts from 1.
 */
public class BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private int pageNumber = 1;

	private int pageSize = 10;

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}
}
