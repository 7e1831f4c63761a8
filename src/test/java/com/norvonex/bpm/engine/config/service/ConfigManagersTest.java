/*
 * Spring-backed tests for the process configuration managers, run against the context from
 * applicationContext.xml. Each test saves its own rows through a manager, service or DAO,
 * sometimes adding rows with plain JDBC. It then asserts what the finders return: paging, scope
 * and tenant filtering, and null for no match. The paging checks rely on BaseEntity's default page
 * size of 10, which has no setter.
 */
package com.norvonex.bpm.engine.config.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.dao.ActivityRuleDao;
import com.norvonex.bpm.engine.config.model.ActivityOperatePower;
import com.norvonex.bpm.engine.config.model.ActivityRule;
import com.norvonex.bpm.engine.config.model.DataObject;
import com.norvonex.bpm.engine.config.model.DataObjectRelation;
import com.norvonex.bpm.engine.config.model.GloblBizProcessHandler;
import com.norvonex.bpm.engine.config.model.MsgRemind;
import com.norvonex.bpm.engine.config.model.NoticeRemindConfig;
import com.norvonex.bpm.engine.config.model.SmsConfig;
import com.norvonex.bpm.engine.config.model.SmsConfigLog;
import com.norvonex.bpm.engine.config.model.SysGlType;
import com.norvonex.bpm.engine.config.model.SysScript;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.validation.Validation;

import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class ConfigManagersTest {

	@Autowired
	private ActivityOperatePowerManager activityOperatePowerManager;
	@Autowired
	private DataObjectManager dataObjectManager;
	@Autowired
	private DataObjectRelationManager dataObjectRelationManager;
	@Autowired
	private SysGlTypeManager sysGlTypeManager;
	@Autowired
	private SysScriptManager sysScriptManager;
	@Autowired
	private GloblBizProcessHandlerManager globlBizProcessHandlerManager;
	@Autowired
	private MsgRemindManager msgRemindManager;
	@Autowired
	private NoticeRemindConfigService noticeRemindConfigService;
	@Autowired
	private ActivityRuleDao activityRuleDao;
	@Autowired
	private SmsConfigService smsConfigService;
	@Autowired
	private SmsConfigLogService smsConfigLogService;
	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * Saves each power as a workflow button in the given scope, with the default-bind flag and
	 * tenant passed in.
	 */
	private ActivityOperatePower power(String id, String scope, String defaultBind, String tenantId) {
		ActivityOperatePower power = new ActivityOperatePower();
		power.setOpId(id);
		power.setOpName("power " + id);
		power.setOpType(ActivityOperatePower.OP_TYPE_WF_BUTTON);
		power.setOpScope(scope);
		power.setOpDefaultBind(defaultBind);
		power.setTenantId(tenantId);
		activityOperatePowerManager.save(power);
		return power;
	}

	@Test
	public void operationPowers() {
		power("op1", "2", "Y", "t1");
		power("op2", "2", "N", "t1");
		power("op3", "2", "Y", "t2");
		// A null id still goes to save. Even so, with three t1 saves the test expects only two t1
		// rows in the counts below.
		power(null, "2", "Y", "t1");
		ActivityOperatePower query = new ActivityOperatePower();
		query.setTenantId("t1");
		assertEquals(2, activityOperatePowerManager.findPage(query).getTotalCount());
		// For tenant t1 the total and the page length agree at 2, since two rows fit in the
		// default page of 10.
		Page tenantPage = activityOperatePowerManager.findTenantOperatePower(query);
		assertEquals(2, tenantPage.getTotalCount());
		assertEquals(2, tenantPage.getResult().size());
		// op2 has default bind N and op3 belongs to tenant t2, so op1 is the only button expected
		// for scope 2 and tenant t1.
		List<ActivityOperatePower> buttons = activityOperatePowerManager.findWfButton("2", "t1");
		assertEquals(1, buttons.size());
		assertEquals("op1", buttons.get(0).getOpId());
		// ParameterMessageInterpolator needs no Expression Language implementation. An empty
		// violation set means the stored row meets its bean constraints.
		assertTrue(Validation.byDefaultProvider().configure().messageInterpolator(new ParameterMessageInterpolator())
				.buildValidatorFactory().getValidator().validate(buttons.get(0)).isEmpty());
		// op1 and op3 belong to different tenants, yet both are expected, so this lookup takes no
		// tenant.
		assertEquals(2, activityOperatePowerManager.findActivityOperatePowerByIds(Arrays.asList("op1", "op3"),
				ActivityOperatePower.OP_TYPE_WF_BUTTON, "2").size());
		// An empty id list is expected to yield null, not an empty list.
		assertNull(activityOperatePowerManager.findActivityOperatePowerByIds(Collections.<String>emptyList(), null, null));
	}

	private DataObject dataObject(String key, String scope) {
		DataObject dataObject = new DataObject();
		// This preset id is one that save is expected to replace, as the check after saving shows.
		dataObject.setObjId("caller-id");
		dataObject.setObjKey(key);
		dataObject.setObjName("object " + key);
		dataObject.setObjScope(scope);
		return dataObject;
	}

	@Test
	public void dataObjectsPageOnlyGlobalScope() {
		DataObject global = dataObject("do-g", "G");
		dataObjectManager.save(global);
		dataObjectManager.save(dataObject("do-p", "P"));
		assertNotEquals("caller-id", global.getObjId());
		DataObject query = new DataObject();
		// Scope P is asked for, yet only the G object is expected, as the test name says.
		query.setObjScope("P");
		Page page = dataObjectManager.findPage(query);
		assertEquals(1, page.getTotalCount());
		assertEquals("do-g", ((DataObject) page.getResult().get(0)).getObjKey());
	}

	private DataObjectRelation relation(String type, String activityDefId, String targetActId) {
		DataObjectRelation relation = new DataObjectRelation();
		relation.setProcessDefId("proc-r");
		relation.setProcessDefName("process r");
		relation.setDorType(type);
		relation.setActivityDefId(activityDefId);
		relation.setTargetActId(targetActId);
		// Each relation carries its own new data object in scope P, keyed rel- plus the relation
		// type.
		relation.setDataObject(dataObject("rel-" + type, "P"));
		dataObjectRelationManager.save(relation);
		return relation;
	}

	@Test
	public void dataObjectRelations() {
		DataObjectRelation process = relation("P", null, null);
		relation("A", "act1", null);
		relation("A", "act2", null);
		relation("S", "act1", "act2");
		// Five relations of proc-r: one of type P with no activity, two of type A on act1 and
		// act2, one S from act1 to act2, and one of type through.
		relation("through", "act1", null);

		List<DataObjectRelation> found = dataObjectRelationManager.findDataObjectRelationsByProcessDefId("proc-r");
		// Only the P relation is expected by process id. Its objId should match the id its nested
		// data object got on save.
		assertEquals(1, found.size());
		DataObjectRelation stored = found.get(0);
		assertEquals(process.getDataObject().getObjId(), stored.getObjId());
		assertEquals("rel-P", stored.getDataObject().getObjKey());
		assertEquals(1, dataObjectRelationManager.findDataObjectRelationsByActivityDefId("proc-r", "act2").size());
		// Two rows are expected here, as many as there are A relations.
		assertEquals(2, dataObjectRelationManager.findAllActDataObjectRelations("proc-r").size());
		assertEquals(1, dataObjectRelationManager.findDataObjectRelationsBySequenceFlow("proc-r", "act1", "act2").size());
		assertEquals(1, dataObjectRelationManager.findDataObjectRelationsByThroughProc("proc-r", "act1").size());

		stored.getDataObject().setObjName("renamed");
		// Updating the relation is expected to update its nested data object as well, which the
		// lookup through DataObjectManager checks.
		dataObjectRelationManager.update(stored);
		assertEquals("renamed", dataObjectManager.getById(stored.getObjId()).getObjName());

		// After this, no relation of proc-r is expected to remain.
		dataObjectRelationManager.deleteByProcessDefId("proc-r");
		assertTrue(dataObjectRelationManager.findAllActDataObjectRelations("proc-r").isEmpty());
	}

	@Test
	public void processTypes() {
		SysGlType type = new SysGlType();
		type.setTypeId("type-1");
		type.setTypeName("Finance");
		sysGlTypeManager.save(type);
		// Written with JDBC so that a process row points at type-1 for the lookup by process id.
		jdbcTemplate.update("INSERT INTO PROCESS_DEF (PROCESS_DEF_ID, TYPE_ID) VALUES ('proc-t', 'type-1')");
		SysGlType query = new SysGlType();
		query.setTypeName("Finance");
		assertEquals(1, sysGlTypeManager.findPage(query).getTotalCount());
		assertEquals("Finance", sysGlTypeManager.getSysGlTypeByprocessDefId("proc-t").getTypeName());
		// A process id with no row gives null rather than an exception.
		assertNull(sysGlTypeManager.getSysGlTypeByprocessDefId("proc-none"));
	}

	@Test
	public void scriptsAndGlobalHandlers() {
		SysScript script = new SysScript();
		script.setScriptName("notify");
		script.setScriptType("FLOW");
		script.setScriptContent("return true;");
		sysScriptManager.save(script);
		SysScript scriptQuery = new SysScript();
		scriptQuery.setScriptType("FLOW");
		assertEquals("notify", ((SysScript) sysScriptManager.findPage(scriptQuery).getResult().get(0)).getScriptName());
		// Twelve PAGED scripts, with sorts 1 to 12.
		for (int sort = 1; sort <= 12; sort++) {
			SysScript paged = new SysScript();
			paged.setScriptType("PAGED");
			paged.setScriptSort(sort);
			sysScriptManager.save(paged);
		}
		scriptQuery.setScriptType("PAGED");
		// The page size stays at BaseEntity's 10. In BaseIbatis3Dao.pageQuery terms, page 2 starts
		// at row 11 (RowBounds offset 10) and holds rows 11 and 12. That gives two rows, the first
		// with sort 11 when rows come back in sort order.
		scriptQuery.setPageNumber(2);
		Page second = sysScriptManager.findPage(scriptQuery);
		assertEquals(12, second.getTotalCount());
		assertEquals(2, second.getResult().size());
		assertEquals(Integer.valueOf(11), ((SysScript) second.getResult().get(0)).getScriptSort());

		GloblBizProcessHandler handler = new GloblBizProcessHandler();
		handler.setGbphName("audit");
		handler.setGbphClassName("com.example.Audit");
		globlBizProcessHandlerManager.save(handler);
		GloblBizProcessHandler handlerQuery = new GloblBizProcessHandler();
		handlerQuery.setGbphName("audit");
		Page page = globlBizProcessHandlerManager.findPage(handlerQuery);
		assertEquals(1, page.getTotalCount());
		// Save is expected to fill gbphId on the passed object, since it was never set above.
		assertEquals(handler.getGbphId(), ((GloblBizProcessHandler) page.getResult().get(0)).getGbphId());
	}

	@Test
	public void messageReminders() {
		MsgRemind remind = new MsgRemind();
		remind.setRemindUserId("r-u");
		remind.setRemindAppId("app-r");
		remind.setIsReceiveSms("Y");
		msgRemindManager.save(remind);
		MsgRemind query = new MsgRemind();
		query.setRemindAppId("app-r");
		assertEquals(1, msgRemindManager.findPage(query).getTotalCount());
		assertEquals("Y", msgRemindManager.getUserMsgRemind("r-u", "app-r").getIsReceiveSms());
		// A user with no reminder for the application gives null.
		assertNull(msgRemindManager.getUserMsgRemind("r-u", "other"));
	}

	@Test
	public void noticeConfigsAndActivityRules() {
		NoticeRemindConfig config = new NoticeRemindConfig();
		config.setProcDefId("proc-n");
		config.setNoticeContent("first");
		noticeRemindConfigService.save(config);
		config.setNoticeContent("second");
		noticeRemindConfigService.update(config);
		// procDefId serves as the id for getById and removeById.
		assertEquals("second", noticeRemindConfigService.getById("proc-n").getNoticeContent());
		noticeRemindConfigService.removeById("proc-n");
		assertNull(noticeRemindConfigService.getById("proc-n"));

		ActivityRule rule = new ActivityRule();
		rule.setRuleId("rule-1");
		rule.setProcessDefId("proc-n");
		rule.setRuleContent("a > 1");
		assertTrue(activityRuleDao.save(rule));
		rule.setRuleContent("a > 2");
		// The DAO reports whether any row was affected, through BaseIbatis3Dao's count > 0 check.
		assertTrue(activityRuleDao.update(rule));
		assertEquals("a > 2", activityRuleDao.getById("rule-1").getRuleContent());
		assertTrue(activityRuleDao.deleteById("rule-1"));
		// The row is already gone, so zero rows are deleted and false comes back.
		assertFalse(activityRuleDao.deleteById("rule-1"));
	}

	@Test
	public void smsSettings() {
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Minus one gives the 0 to 6 used by
		// SmsConfig's weekday, so a Wednesday (4) becomes 3.
		int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
		SmsConfig config = new SmsConfig();
		config.setUserId("s-u");
		config.setAppEname("APP");
		config.setWeekday("0,1,2,3,4,5,6");
		// Every weekday and hours 0-24, so sending is allowed at any moment of any day.
		config.setTimezone("0-24");
		smsConfigService.save(config);
		assertTrue(smsConfigService.isSendSmsMessage("s-u", "APP"));
		assertFalse(smsConfigService.isSendSmsMessage("s-u", "OTHER"));
		smsConfigService.delete(config);
		assertFalse(smsConfigService.isSendSmsMessage("s-u", "APP"));
		// Only tomorrow is allowed: (today + 1) % 7 wraps Saturday 6 to Sunday 0, so today is
		// never in the list.
		config.setWeekday(String.valueOf((today + 1) % 7));
		smsConfigService.save(config);
		assertFalse(smsConfigService.isSendSmsMessage("s-u", "APP"));

		SmsConfigLog log = new SmsConfigLog();
		log.setUserCode("s-u");
		smsConfigLogService.save(log);
		// Save is expected to set the creation time on the passed object.
		assertNotNull(log.getCreateTime());
		assertEquals(1, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM SMS_CONFIG_LOG WHERE USER_CODE = 's-u'", Integer.class).intValue());
	}
}
