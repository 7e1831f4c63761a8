/*
 * Stores and checks a user's delegation records, kept as type golal or type local. delAndsave
 * replaces a user's records with one golal record. compareUserDepute decides whether a new period
 * may be added by checking it for overlap against stored periods of both types through two helper
 * queries. Reads run in the read-only transaction set on the class, and the writing methods
 * override it with a read-write one.
 */
package com.norvonex.bpm.engine.config.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.dao.DeputeDao;
import com.norvonex.bpm.engine.config.model.Depute;
import com.norvonex.bpm.identity.UserService;
import com.norvonex.bpm.identity.model.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 办理人代办信息配置
 * 
 */
@Service
@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
public class DeputeManager extends BaseManager<Depute, String> {

	@Autowired
	private DeputeDao deputeDao;
	
	@Autowired
	UserService  userService;

	@Override
	public EntityDao getEntityDao() {
		return deputeDao;
	}

	public Page findPage(Depute query) {
		return this.deputeDao.pageQuery(query);
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void save(Depute entity){
		// Sets the create time and a fresh random id on every call, so save always stores under a
		// new id and discards any deputeId the caller set.
		entity.setCreateTime(new Date());
		entity.setDeputeId(UUID.randomUUID().toString());
		this.deputeDao.save(entity);
	}
	
	/**
     * 功能：先删除,在执行新增操作
     * @param depute
     */
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void delAndsave(Depute depute) {
    	//先删除
    	this.deleteByUserId(depute.getDeputeUserId()); 	
    	// The incoming mandatary id is looked up as a user id and replaced by that user's code
    	// before saving, so stored records carry the code. All steps share one read-write
    	// transaction, so an unchecked exception here also undoes the delete above.
    	User mandataryUser = userService.getUserById(depute.getMandataryUserId());
    	depute.setMandataryUserId(mandataryUser.getUserCode());
    	depute.setDeputeType("golal");
    	this.save(depute);
	}

    
    /**
     * 功能：根据办理人ID获取全局代办信息,没有时返回仅含办理人ID的代办对象
     * @param deputeUserId 代办人userid
     * @param processDefId  流程定义id
     * @return
     */
    public Depute getUserProcessDepute(String deputeUserId,String processDefId,String appId){
    	Depute depute = new Depute();
    	depute.setDeputeUserId(deputeUserId);
    	List<Depute> deputeList=deputeDao.getSqlSessionTemplate().selectList(this.deputeDao.getIbatisMapperNamesapce()+".getDeputeListByParams", depute);
    	
    	// The first golal row in query order wins, and rows of other types are ignored.
    	for (Depute existDepute : deputeList) {
    		if (existDepute.getDeputeType().equals("golal")) {
    			depute= existDepute;
    			break;
    		}
		}
    	
    	return depute;
    }
    
	public boolean compareUserDepute(String deputeUserId,String deputeType,String startTime,String endTime,String processDefId) {
		List<Depute> result = new ArrayList<Depute>();
		Depute depute = new Depute();
		depute.setDeputeUserId(deputeUserId);
		depute.setDeputeType(deputeType);
		depute.setProcessDefId(processDefId);
		// Removing hyphens turns each date text into digits that are compared as integers. A null
		// time throws here, outside the try. Text that is not a number makes parseInt throw inside
		// the try, and the method then returns false.
		endTime =endTime.replace("-", "");
		startTime = startTime.replace("-","");
		// 0 means no clash, so a user with no stored delegation of a type passes that check.
		int isExist = 0;
		try{
			// A period is accepted only when both checks give 0: first against stored records of
			// the requested type, then against the other type, reusing the same example with its
			// type switched. Any other deputeType returns false.
			if(deputeType.equalsIgnoreCase("golal")){
				isExist = judgeGolalExistData(isExist,result,depute,startTime,endTime);
				if(isExist==0){
					depute.setDeputeType("local");
					isExist = judgeLocalExistData(isExist,result,depute,startTime,endTime,processDefId);
					if(isExist==0){
						return true;
					}
				}
			}else if(deputeType.equalsIgnoreCase("local")){
				isExist = judgeLocalExistData(isExist,result,depute,startTime,endTime,processDefId);
				if(isExist==0){
					depute.setDeputeType("golal");
					isExist = judgeGolalExistData(isExist,result,depute,startTime,endTime);
					if(isExist==0){
						return true;
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
    
    public  int judgeGolalExistData(int isExist,List<Depute> result,Depute depute,String startTime,String endTime) {
    	 
		result = deputeDao.getSqlSessionTemplate().selectList(this.deputeDao.getIbatisMapperNamesapce() + ".compareUserGolalDepute", depute);
		for(Depute dbDepute : result){
			String dbStartTime = dbDepute.getStartTimeString().replace("-","");
			String dbEndTime = dbDepute.getEndTimeString().replace("-","");
			 
			// Strict overlap: with a new period of 10 to 20 and a stored one of 20 to 30, 20 > 20
			// is false, so periods that only touch do not clash.
			if(Integer.parseInt(endTime) > Integer.parseInt(dbStartTime) && Integer.parseInt(startTime) < Integer.parseInt(dbEndTime)){
				isExist=1;
				// an overlap found stands, whatever the later rows give
				break;
			}else{
				isExist=0;
			}
			
		}
		return isExist;
    }
    
    public  int judgeLocalExistData(int isExist,List<Depute> result,Depute depute,String startTime,String endTime,String processDefId) {
		result = deputeDao.getSqlSessionTemplate().selectList(this.deputeDao.getIbatisMapperNamesapce()+".compareUserProcessDepute", depute);
		for(Depute dbDepute : result) {
			String dbStartTime = dbDepute.getStartTimeString().replace("-","");
			String dbEndTime = dbDepute.getEndTimeString().replace("-","");
			// Without a process id, any overlapping row counts as a clash. With one, a row clears
			// only when it has the same process id and does not overlap; a row of another process
			// sets 1 and stops the loop.
			if(processDefId == null || "".equals(processDefId)){
				if(Integer.parseInt(endTime) <= Integer.parseInt(dbStartTime) || Integer.parseInt(startTime) >= Integer.parseInt(dbEndTime)){
					isExist=0;
				}else{
					isExist=1;
					break;
				}
			}else{
				if(processDefId.equals(dbDepute.getProcessDefId())&&(Integer.parseInt(endTime)<=Integer.parseInt(dbStartTime)||Integer.parseInt(startTime)>=Integer.parseInt(dbEndTime))){
					isExist=0;
				}else{
					isExist=1;
					break;
				}
			}
		}
		return isExist;
    }
    
    /**
     * 功能：删除代办人信息
     * @param deputeUserId 代办人id
     * @return
     */
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean deleteByUserId(String deputeUserId) {
		 // Returns true when the mapper's deleteByUserId statement removed at least one row; a
		 // user with no records gives false.
		 int affectCount = deputeDao.getSqlSessionTemplate().delete(this.deputeDao.getIbatisMapperNamesapce()+".deleteByUserId", deputeUserId);
		 if(affectCount > 0){
			 return true;
		 }else {
			 return false;
		 }
	}
}
