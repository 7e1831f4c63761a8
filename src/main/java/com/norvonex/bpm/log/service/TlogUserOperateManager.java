/*
 * Records user operations made through the web console. saveUserOperate takes the current user and
 * application from the HTTP session and the client IP from proxy headers. getModuleAndOperationStr
 * maps the last two segments of the request URI to module, operation and subject labels, and
 * getMainParamStr joins the named request parameters into the subject key. The assembled
 * TlogUserOperate goes through save, which sets a fresh UUID and the current time. Reads run
 * read-only, and the writing methods declare a writable new transaction, so a logged operation is
 * committed apart from the caller's own transaction.
 */
package com.norvonex.bpm.log.service;

import com.norvonex.bpm.application.model.ApplicationEntity;
import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.identity.model.User;
import com.norvonex.bpm.log.dao.TlogUserOperateDao;
import com.norvonex.bpm.log.model.TlogUserOperate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre>
 * 功能说明：用户操作日志表 管理类
 * </pre>
 */
@Service
@Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=true)
public class TlogUserOperateManager extends BaseManager<TlogUserOperate, String> {

	@Autowired
	private TlogUserOperateDao tlogUserOperateDao;
	protected Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * 模块标识
	 */
	protected static final String MODULE_USER = "user";
	/**
	 * The MODULE_ and OPERATE_ values are prefixes matched with startsWith against URI segments,
	 * not whole-segment names.
	 */
	protected static final String MODULE_PROCDEFMGR = "procDefMgr";
	protected static final String MODULE_HISTORY = "history";
	protected static final String MODULE_SETACTRESOURCE = "setActResource";
	protected static final String MODULE_PROCMODELMGR = "procModelMgr";
	protected static final String MODULE_PROCINSTMGR = "procInstMgr";
	protected static final String MODULE_TASKMGR = "taskMgr";
	protected static final String MODULE_SYSGLTYPE = "sysGlType";
	protected static final String MODULE_ROLE = "role";
	protected static final String MODULE_APPLICATIONMGR = "applicationMgr";
	
	/**
	 * 操作标识
	 */
	//系统部分
	protected static final String OPERATE_LOGIN = "login";
	//流程定义部分
	protected static final String OPERATE_IMPORT = "import";
	protected static final String OPERATE_DEPLOYCASCODEUPDATE = "deployCascodeUpdate";
	//流程实例部分
	protected static final String OPERATE_CANCEL = "cancel";
	protected static final String OPERATE_DELETE = "delete";
	//待办任务部分
	protected static final String OPERATE_AGAINSETTASKRECEIVER = "againSetTaskReceiver";
	protected static final String OPERATE_JUMP = "jump";
	/**
	 * The value is backPrevTask, so an operation segment must begin with backPrevTask to match,
	 * not just with back.
	 */
	protected static final String OPERATE_BACK = "backPrevTask";
	protected static final String OPERATE_TASKTRANSFER = "taskTransfer";
	protected static final String OPERATE_UPDATEPROCESSCOMMENT = "updateProcessComment";
	protected static final String OPERATE_UPDATETASKDATA = "updateTaskData";
	//角色分配
	protected static final String OPERATE_SAVEUSER2ROLE = "saveUser2role";
	
	//操作状态
	protected static final String OPERATE_STATUS_SUCCESS = "S";
	/**
	 * These codes go into logOperateStatus: S when the caller passes isSuccess true, F otherwise.
	 */
	protected static final String OPERATE_STATUS_FAIL = "F";
	
	@Override
	public EntityDao getEntityDao() {
		return tlogUserOperateDao;
	}
	
	public Page findPage(TlogUserOperate vo) {
		return tlogUserOperateDao.pageQuery(vo);
	}
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	public void save(TlogUserOperate entity) {
		// Overwrites any id already set, including the one saveUserOperate assigns, and stamps the
		// current time as the operate time.
		entity.setLogId(UUID.randomUUID().toString());
		entity.setLogOperateTime(new Date());
		tlogUserOperateDao.save(entity);			
	}
	
	/**
	 * 用户模块操作日志记录
	 * @param request
	 * @param paramStr 用户指定的参数名，把参数的参数名和参数值一起写入到数据库的主题中
	 * @param isSuccess
	 * @param message  日志信息
	 * @return
	 */
	@Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	public boolean saveUserOperate(HttpServletRequest request,
			String paramStr,
			boolean isSuccess,
			String message,
			String login_session_user,
			String applicationStr) {
		// Any failure is caught below, logged and reported as false: getSession(false) returning
		// null because there is no session, a missing user or application attribute, or a DAO
		// error.
		try {
			//从session中获取用户和应用，从请求中获取ip
			HttpSession session = request.getSession(false);
			// login_session_user and applicationStr are the names of session attributes supplied
			// by the caller, not the values themselves.
			User user = (User) session.getAttribute(login_session_user);
			String ipAddr = this.getRemoteHost(request);
			ApplicationEntity app = (ApplicationEntity)session.getAttribute(applicationStr);
	 		//从请求的URL路径中获取操作和功能编码
	 		String requestUrl = request.getRequestURI();
	 		// The map may hold the keys module, subject, oprate and oprateflag, each present only
	 		// when a prefix matched.
	 		Map<String, String> url = this.getModuleAndOperationStr(requestUrl);
	 		//param参数，用于作为主题记录到数据库
	 		List<String> param = new ArrayList<String>();
	 		// Parameter names are separated by semicolons, so "procId;name" gives [procId, name];
	 		// a null or empty string leaves the list empty.
	 		if (paramStr != null && !"".equals(paramStr)) {
	 			//拆分String
	 			String[] paramStrArr = paramStr.split(";");
	 			param = Arrays.asList(paramStrArr);
	 		}
	 		//获取参数名，并从请求中把参数名代表的参数值获取到
	 		String subjectKey = this.getMainParamStr(request, param);
	 		// With no parameter names given, the subject key falls back to a fixed text meaning
	 		// process model import.
	 		if (subjectKey == null || "".equals(subjectKey)) {
	 			subjectKey = "流程模型导入";
	 		}
	 		//新建model
	 		TlogUserOperate userOperate = new TlogUserOperate();
	 		// This id does not last: save replaces it with a new UUID.
	 		userOperate.setLogId(UUID.randomUUID().toString());
	 		userOperate.setLogUserId(user.getUserId());
	 		userOperate.setLogUserName(user.getUserName());
	 		userOperate.setLogAppId(app.getAppId());
	 		userOperate.setLogAppName(app.getAppName());
	 		userOperate.setLogUserIp(ipAddr);
	 		// A key the URI did not produce returns null from the map, so the matching field stays
	 		// null.
	 		userOperate.setLogAppModuleName(url.get("module"));
	 		userOperate.setLogOperateName(url.get("oprate"));
	 		userOperate.setLogOperateSubject(url.get("subject"));
	 		//操作状态：成功“S”，失败“F”
	 		if (isSuccess) {
	 			userOperate.setLogOperateStatus(OPERATE_STATUS_SUCCESS);
	 		}else{
	 			userOperate.setLogOperateStatus(OPERATE_STATUS_FAIL);
	 		}
	 		userOperate.setLogOperateResult(message);
	 		userOperate.setLogOperateSubjectKey(subjectKey);
	 		//需要对备注进行区分
	 		if (url.containsKey("oprateflag")) {
	 			String oprateStr = url.get("oprateflag");
				// After these exclusions only login, import, deployCascodeUpdate, cancel and
				// delete get a remark. For example, a cancel under procInstMgr copies the subject
				// label for a process into the remark.
				if (!oprateStr.startsWith(OPERATE_BACK)
						&& !oprateStr.startsWith(OPERATE_JUMP)
						&& !oprateStr.startsWith(OPERATE_AGAINSETTASKRECEIVER)
						&& !oprateStr.startsWith(OPERATE_UPDATEPROCESSCOMMENT)
						&& !oprateStr.startsWith(OPERATE_UPDATETASKDATA)
						&& !oprateStr.startsWith(OPERATE_TASKTRANSFER)
						&& !oprateStr.startsWith(OPERATE_SAVEUSER2ROLE)) {
					userOperate.setLogRemark(url.get("subject"));
				}
	 		}
	 		//save
	 		save(userOperate);
	 		return true;
		} catch (Exception e) {
			// Only the exception message is logged, without the stack trace, and the exception is
			// not rethrown.
			logger.error(e.getMessage());
 			return false;
		}
	}
	
   /**
    * 从请求URL中获取操作的功能和操作，按一定规则转换为中文意思
    * 传入的URL大致包含两个参数，一个功能，一个操作。
    * request.getRequestURI().toString();
    * @return
    */
   protected Map<String, String> getModuleAndOperationStr(String requestUrl){
	   Map<String, String> result = new HashMap<String, String>();
	   // A null or empty URI yields an empty map, so every lookup in saveUserOperate returns null.
	   if (requestUrl == null || "".equals(requestUrl)) {
		   return result;
	   }
	   String oprateStr;
	   String module;
	   // For /ctx/procInstMgr/cancelProc.do the split gives "", ctx, procInstMgr and
	   // cancelProc.do, so oprateStr is cancelProc.do and module is procInstMgr.
	   String[] urls = requestUrl.split("/");
	   // A single-segment URI such as "login" is skipped and yields an empty map. A trailing "/"
	   // is dropped by split, so "/a/b/" reads b as the operation and a as the module.
	   if (urls != null && urls.length > 1) {
		   oprateStr = urls[urls.length - 1];
		   module = urls[urls.length - 2];
		   //根据 oprateStr 区分操作
		   //将操作标记为，主要目的是为在记录日志的时候判断操作类型，因为有些情况是不需要记录日志的，但是此处不将其过滤掉
		   if (oprateStr.startsWith(OPERATE_AGAINSETTASKRECEIVER)) {
			   result.put("oprate", "重新分配人员");
			   result.put("oprateflag", OPERATE_AGAINSETTASKRECEIVER);
		   }
		   else if (oprateStr.startsWith(OPERATE_BACK)) {
			   result.put("oprate", "退回上一步");
			   result.put("oprateflag", OPERATE_BACK);
		   }
		   else if (oprateStr.startsWith(OPERATE_CANCEL)) {
			   result.put("oprate", "作废");
			   result.put("oprateflag", OPERATE_CANCEL);
		   }
		   else if (oprateStr.startsWith(OPERATE_DELETE)) {
			   result.put("oprate", "删除");
			   result.put("oprateflag", OPERATE_DELETE);
		   }
		   else if (oprateStr.startsWith(OPERATE_DEPLOYCASCODEUPDATE)) {
			   result.put("oprate", "部署（覆盖）");
			   result.put("oprateflag", OPERATE_DEPLOYCASCODEUPDATE);
		   }
		   else if (oprateStr.startsWith(OPERATE_IMPORT)) {
			   result.put("oprate", "导入");
			   result.put("oprateflag", OPERATE_IMPORT);
		   }
		   else if (oprateStr.startsWith(OPERATE_JUMP)) {
			   result.put("oprate", "自由跳转");
			   result.put("oprateflag", OPERATE_JUMP);
		   }
		   else if (oprateStr.startsWith(OPERATE_TASKTRANSFER)) {
			   result.put("oprate", "待办迁移");
			   result.put("oprateflag", OPERATE_TASKTRANSFER);
		   }
		   else if (oprateStr.startsWith(OPERATE_UPDATEPROCESSCOMMENT)) {
			   result.put("oprate", "修改流转意见");
			   result.put("oprateflag", OPERATE_UPDATEPROCESSCOMMENT);
		   }
		   else if (oprateStr.startsWith(OPERATE_UPDATETASKDATA)) {
			   result.put("oprate", "修改业务属性");
			   result.put("oprateflag", OPERATE_UPDATETASKDATA);
		   }
		   else if (oprateStr.startsWith(OPERATE_LOGIN)) {
			   result.put("oprate", "登陆");
			   result.put("oprateflag", OPERATE_LOGIN);
		   }
		   else if (oprateStr.startsWith(OPERATE_SAVEUSER2ROLE)) {
			   result.put("oprate", "角色人员变更");
			   result.put("oprateflag", OPERATE_SAVEUSER2ROLE);
		   }
		   //根据module区分不同的模块
		   if (module.startsWith(MODULE_APPLICATIONMGR)) {
			   result.put("module", "流程应用管理");
			   result.put("subject", "应用");
		   }
		   else if (module.startsWith(MODULE_HISTORY)) {
			   result.put("module", "流程历史版本");
			   result.put("subject", "流程");
		   }
		   else if (module.startsWith(MODULE_PROCDEFMGR)) {
			   result.put("module", "流程配置");
			   result.put("subject", "流程");
		   }
		   else if (module.startsWith(MODULE_PROCINSTMGR)) {
			   result.put("module", "流程实例管理");
			   result.put("subject", "流程");
		   }
		   else if (module.startsWith(MODULE_PROCMODELMGR)) {
			   result.put("module", "流程建模");
			   // Under procModelMgr, a deployCascodeUpdate acts on a process and every other
			   // operation acts on a model.
			   if (oprateStr.startsWith(OPERATE_DEPLOYCASCODEUPDATE)) {
				   result.put("subject", "流程");
			   } else {
				   result.put("subject", "模型");
			   }
		   }
		   else if (module.startsWith(MODULE_ROLE)) {
			   result.put("module", "流程角色管理");
			   result.put("subject", "角色");
		   }
		   else if (module.startsWith(MODULE_SETACTRESOURCE)) {
			   result.put("module", "环节人员配置");
			   result.put("subject", "资源");
		   }
		   else if (module.startsWith(MODULE_SYSGLTYPE)) {
			   result.put("module", "流程分类");
			   result.put("subject", "流程分类");
		   }
		   else if (module.startsWith(MODULE_TASKMGR)) {
			   result.put("module", "流程任务管理");
			   result.put("subject", "待办");
		   }
		   else if (module.startsWith(MODULE_USER)) {
			   result.put("module", "系统");
			   result.put("subject", "系统");
		   }
	   }
	   return result;
   }
   
   /**
    * 根据mainparam，从请求request中获取主参数的key-value对。
    * 名字获取到，把是每个参数的值的获取到
    * 依次拼装到一个String中返回
    * 格式
    * key:value;key:value;key:value
    * @param request
    * @param mainParam
    * @return
    */
   protected String getMainParamStr(HttpServletRequest request, List<String> mainParam){
	   String result = "";
	   // A null or empty list gives an empty string, which saveUserOperate then replaces with its
	   // fallback subject.
	   if (mainParam == null || mainParam.isEmpty()) {
		   return result;
	   }
	   for (String string : mainParam) {
		   if (result.isEmpty()) {
			   // A parameter absent from the request shows as the text null. For example, names
			   // [id, name] with only id=7 sent give "id:7;name:null".
			   result = string + ":" + request.getParameter(string);
		   }else{
			   result += ";" + string + ":" + request.getParameter(string);
		   }
	   }
	   return result;
   }
   
   /**
    * 获取客户端真实IP
    * @param request
    * @return
    */
   protected String getRemoteHost(HttpServletRequest request)
   {
		// Headers are tried in this order, each only when the one before gave null, empty or
		// "unknown". The first other value is kept as it is, so a comma-separated chain of
		// forwarded addresses is stored whole.
		String ip = request.getHeader("x-forwarded-for");
		if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
			ip = request.getHeader("Proxy-Client-IP");
		}
		if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
			ip = request.getHeader("WL-Proxy-Client-IP");
		}
		if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
			// With no usable proxy header, the address of the direct connection is used.
			ip = request.getRemoteAddr();
		}
		//因为localhost会解析成0:0:0:0:0:0:0:1，所以在此处统一用ip替代
		if (ip.equals("0:0:0:0:0:0:0:1")) {
			ip = "127.0.0.1";
		}
		return ip;
   }
	
}
