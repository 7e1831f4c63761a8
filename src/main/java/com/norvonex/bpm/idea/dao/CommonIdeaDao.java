/*
 * Reads and writes CommonIdeaEntity rows through the BaseIbatis3Dao base under the CommonIdea
 * mapper namespace, and adds one query for a user's entries.
 */
package com.norvonex.bpm.idea.dao;

import com.norvonex.bpm.common.base.BaseIbatis3Dao;
import com.norvonex.bpm.idea.model.CommonIdeaEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CommonIdeaDao extends BaseIbatis3Dao<CommonIdeaEntity, String>{
	
    //sqlmap注入
    @Override
    public String getIbatisMapperNamesapce() {
        return "CommonIdea";
    }
    
    /**
     * The statement id is the namespace plus .selectByUserCode, so the CommonIdea mapper must
     * define that id.
     */
    public List<CommonIdeaEntity> selectByUserCode(String userCode) {
        return this.getSqlSessionTemplate().selectList(this.getIbatisMapperNamesapce() + ".selectByUserCode", userCode);
    }
    
}
