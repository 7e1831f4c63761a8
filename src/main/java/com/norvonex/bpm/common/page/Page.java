package com.norvonex.bpm.common.page;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a query: page number from 1, page size, the total row count and the page's rows.
 */
public class Page implements Serializable {

	private static final long serialVersionUID = 1L;

	private int thisPageNumber;

	private int pageSize;

	private int totalCount;

	private List result = new ArrayList();

	public Page(int pageNumber, int pageSize, int totalCount) {
		this.thisPageNumber = pageNumber;
		this.pageSize = pageSize;
		this.totalCount = totalCount;
	}

	public int getThisPageNumber() {
		return thisPageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * 1-based and inclusive, like getThisPageLastElementNumber: 11 and 20 for page 2 of 10.
	 */
	public int getThisPageFirstElementNumber() {
		return (thisPageNumber - 1) * pageSize + 1;
	}

	public int getThisPageLastElementNumber() {
		return thisPageNumber * pageSize;
	}

	public List getResult() {
		return result;
	}

	public void setResult(List result) {
		this.result = result;
	}
}
