/*
 * Checks the log managers against the Spring context: each test saves a log entry through its
 * manager and reads it back with findPage, filtered by app id, process instance or user. Saving an
 * error-level process log also makes the manager post a mail request, as JSON, to the address in
 * SMS_EMAIL_URL. The recipients come from the application row stored through ApplicationDao. The
 * user-operation log is built from an HTTP request: its header, its parameters and two session
 * attributes named in the call. Each test filters on its own ids, so entries from other tests do
 * not change its counts.
 */
package com.norvonex.bpm.log.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norvonex.bpm.application.dao.ApplicationDao;
import com.norvonex.bpm.application.model.ApplicationEntity;
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.identity.model.User;
import com.norvonex.bpm.log.model.EsbMsgLog;
import com.norvonex.bpm.log.model.LogSysRuntime;
import com.norvonex.bpm.log.model.ProcessErrorLog;
import com.norvonex.bpm.log.model.ProcessRetryLog;
import com.norvonex.bpm.log.model.TlogUserOperate;
import com.norvonex.bpm.log.util.RecordingServer;

import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class LogManagersTest {

	@Autowired
	private EsbMsgLogManager esbMsgLogManager;
	@Autowired
	private LogSysRuntimeManager logSysRuntimeManager;
	@Autowired
	private ProcessRetryLogManager processRetryLogManager;
	@Autowired
	private ProcessErrorLogManager processErrorLogManager;
	@Autowired
	private TlogUserOperateManager tlogUserOperateManager;
	/**
	 * Used to store the application whose manager lists become the mail recipients.
	 */
	@Autowired
	private ApplicationDao applicationDao;

	@Test
	public void esbMessageLogs() {
		// The second argument is read back as the XML content and the last one as the app id used
		// in the query below.
		EsbMsgLog log = new EsbMsgLog(EsbMsgLog.OPERATION_TODO, "<xml/>", "todo", EsbMsgLog.STATUS_SUCCESS, "u1", "Ann", "biz1", "esb1", "app-esb");
		esbMsgLogManager.save(log);
		// Saving fills in the id and the creation time on the passed object.
		assertNotNull(log.getLogId());
		assertNotNull(log.getCreateTime());
		// Saving null is expected neither to throw nor to add a row; the count below stays at 1.
		esbMsgLogManager.save(null);
		EsbMsgLog query = new EsbMsgLog();
		query.setAppId("app-esb");
		Page page = esbMsgLogManager.findPage(query);
		assertEquals(1, page.getTotalCount());
		assertEquals("<xml/>", ((EsbMsgLog) page.getResult().get(0)).getXmlContent());
	}

	@Test
	public void runtimeAndRetryLogs() {
		LogSysRuntime runtime = new LogSysRuntime();
		runtime.setAppId("app-rt");
		runtime.setLogContent("started");
		logSysRuntimeManager.save(runtime);
		LogSysRuntime runtimeQuery = new LogSysRuntime();
		runtimeQuery.setAppId("app-rt");
		assertEquals("started", ((LogSysRuntime) logSysRuntimeManager.findPage(runtimeQuery).getResult().get(0)).getLogContent());

		ProcessRetryLog retry = new ProcessRetryLog();
		retry.setProcessInstanceId("pi-retry");
		retry.setRetryMsg("again");
		processRetryLogManager.save(retry);
		ProcessRetryLog retryQuery = new ProcessRetryLog();
		retryQuery.setProcessInstanceId("pi-retry");
		assertEquals(1, processRetryLogManager.findPage(retryQuery).getTotalCount());
	}

	/**
	 * Every error log made here belongs to app A1, so the mail lookup finds the application stored
	 * in the test.
	 */
	private ProcessErrorLog errorLog(String level) {
		ProcessErrorLog log = new ProcessErrorLog();
		log.setAppId("A1");
		log.setProcessTitle("Leave");
		log.setProcessLogLevel(level);
		log.setProcessLogMsg("stack trace");
		processErrorLogManager.save(log);
		return log;
	}

	@Test
	public void errorLogsMailTheApplicationsManagers() throws Exception {
		ApplicationEntity app = new ApplicationEntity();
		app.setAppId("A1");
		// Both lists are semicolon-separated and are expected in the mail exactly as stored.
		app.setManagerNames("Ann;Ben");
		app.setManagerEmails("ann@example.com;ben@example.com");
		applicationDao.save(app);
		try (RecordingServer mail = new RecordingServer(200)) {
			System.setProperty("SMS_EMAIL_URL", mail.url());
			errorLog("info");
			// A level of "info" sends no mail.
			assertEquals(0, mail.bodies.size());
			errorLog("error");
			// A level of "error" sends exactly one request.
			assertEquals(1, mail.bodies.size());
			Map<?, ?> sent = new ObjectMapper().readValue(mail.bodies.get(0), Map.class);
			assertEquals("ann@example.com;ben@example.com", sent.get("toMailAddress"));
			assertEquals("Ann;Ben", sent.get("toMailUser"));
			// The subject joins app id and process title with "_" and ends with a fixed suffix.
			assertEquals("A1_Leave异常", sent.get("mailSubject"));
		} finally {
			System.clearProperty("SMS_EMAIL_URL");
		}
		ProcessErrorLog query = new ProcessErrorLog();
		query.setAppId("A1");
		Page page = processErrorLogManager.findPage(query);
		// Both entries are stored whatever their level, so the query finds two.
		assertEquals(2, page.getTotalCount());
		assertEquals("stack trace", ((ProcessErrorLog) page.getResult().get(0)).getProcessLogMsg());
		// findPageNotMsg returns the same rows but leaves the message column out, so its field
		// reads null.
		page = processErrorLogManager.findPageNotMsg(query);
		assertEquals(2, page.getTotalCount());
		ProcessErrorLog row = (ProcessErrorLog) page.getResult().get(0);
		assertEquals("Leave", row.getProcessTitle());
		assertNull(row.getProcessLogMsg());
	}

	@Test
	public void userOperationsAreLoggedFromTheRequest() {
		// Nothing else passed to the manager names a module or an operation, so the names asserted
		// below must come from this request path.
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/bpm/taskMgr/jumpTo");
		// The logged IP is expected to be taken from this header, not from the mock's remote
		// address.
		request.addHeader("x-forwarded-for", "192.0.2.10");
		request.setParameter("procDefId", "p1");
		request.setParameter("version", "3");
		User user = new User();
		user.setUserId("op-u");
		user.setUserName("Olga");
		ApplicationEntity app = new ApplicationEntity();
		app.setAppId("app-op");
		app.setAppName("Workflow");
		request.getSession().setAttribute("LOGIN_USER", user);
		request.getSession().setAttribute("APP", app);
		// A window of one minute either side of now, so the new entry falls inside it.
		Date before = new Date(System.currentTimeMillis() - 60000);
		// The semicolon-separated names pick request parameters, logged as "name:value" pairs
		// joined by ";", giving "procDefId:p1;version:3".
		assertTrue(tlogUserOperateManager.saveUserOperate(request, "procDefId;version", true, "done", "LOGIN_USER", "APP"));

		TlogUserOperate query = new TlogUserOperate();
		query.setLogUserId("op-u");
		query.setStartOperateTime(before);
		query.setEndOperateTime(new Date(System.currentTimeMillis() + 60000));
		Page page = tlogUserOperateManager.findPage(query);
		assertEquals(1, page.getTotalCount());
		TlogUserOperate log = (TlogUserOperate) page.getResult().get(0);
		assertEquals("流程任务管理", log.getLogAppModuleName());
		assertEquals("自由跳转", log.getLogOperateName());
		assertEquals("192.0.2.10", log.getLogUserIp());
		assertEquals("procDefId:p1;version:3", log.getLogOperateSubjectKey());
		assertEquals("Workflow", log.getLogAppName());
		// An end equal to the window's start leaves no entry inside, so the time filters are
		// applied.
		query.setEndOperateTime(before);
		assertEquals(0, tlogUserOperateManager.findPage(query).getTotalCount());
	}
}
