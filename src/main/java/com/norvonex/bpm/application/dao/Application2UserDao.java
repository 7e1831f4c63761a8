/*
 * Spring repository for rows linking applications to users. It inherits its generic data access
 * from BaseIbatis3Dao with String keys, and adds a batch insert and a delete that works by
 * application id.
 */
package com.norvonex.bpm.application.dao;

import com.norvonex.bpm.application.model.Application2UserEntity;
import com.norvonex.bpm.common.base.BaseIbatis3Dao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
* @ClassName: Application2UserDao 
* @Description: 应用-用户 Dao
 */
@Repository
public class Application2UserDao extends BaseIbatis3Dao<Application2UserEntity, String> {

    @Override
    public String getIbatisMapperNamesapce() {
        // Statement ids are built as this namespace plus "." plus a statement name, so the value
        // must match the mapper's namespace.
        return "Application2User";
    }
    /**
     * Sends the whole list as one parameter to the mapper's batchInsert statement, then reports
     * true only when the reported affected count is above zero.
     */
    public boolean batchInsert(List<Application2UserEntity> application2UserList){
    	int affectCount = this.getSqlSessionTemplate().update(this.getIbatisMapperNamesapce()+".batchInsert", application2UserList);
    	if(affectCount > 0){
    		return true;
    	}
    	return false;
    	
    }
    @Override
    public boolean deleteById(String appId) {
    	// Only appId is set on the probe, so the inherited delete statement matches on the
    	// application id rather than on a link row's own key.
    	Application2UserEntity application2User = new Application2UserEntity();
    	application2User.setAppId(appId);
        int affectCount = this.getSqlSessionTemplate().delete(getDeleteStatement(),application2User);
        if (affectCount > 0) {
            return true;
        }
        return false;
    }
}
