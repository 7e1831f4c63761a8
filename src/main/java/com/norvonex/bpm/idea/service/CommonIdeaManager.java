/*
 * Service layer for CommonIdeaEntity: the inherited BaseManager operations run against the
 * injected CommonIdeaDao, and the user-code lookup passes straight through to it.
 */
package com.norvonex.bpm.idea.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.idea.dao.CommonIdeaDao;
import com.norvonex.bpm.idea.model.CommonIdeaEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommonIdeaManager extends BaseManager<CommonIdeaEntity, String>{
	
	@Autowired
	private CommonIdeaDao commonIdeaDao;

	@Override
	protected EntityDao getEntityDao() {
		return commonIdeaDao;
	}
	
	/**
	 * Adds no filtering of its own; the caller gets exactly the list the DAO returns.
	 */
	public List<CommonIdeaEntity> selectByUserCode(String userCode) {
	    return this.commonIdeaDao.selectByUserCode(userCode);
	}

}
