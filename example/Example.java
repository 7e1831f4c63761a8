/*
 * The caller's part, as the web layer would play it: load the Spring context, take managers from
 * it and use a few jobs on data made here.
 *
 * Run (after mvn -B -q -DskipTests package dependency:copy-dependencies):
 *   java -cp "target/classes:target/dependency/*" example/Example.java
 */
import com.norvonex.bpm.common.page.Page;
import com.norvonex.bpm.engine.config.model.GloblBizProcessHandler;
import com.norvonex.bpm.engine.config.model.Role;
import com.norvonex.bpm.engine.config.service.GloblBizProcessHandlerManager;
import com.norvonex.bpm.engine.config.service.RoleManager;
import com.norvonex.bpm.log.model.ProcessErrorLog;
import com.norvonex.bpm.log.service.ProcessErrorLogManager;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Each block takes its manager from the one context, saves a row and then lists rows.
 */
public class Example {

	public static void main(String[] args) {
		// Try-with-resources closes the context on exit, which shuts down its singleton beans even
		// when a step throws.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			RoleManager roleManager = context.getBean(RoleManager.class);
			// The two roles share type and application and differ only in id and name.
			for (String id : new String[] { "auditor", "approver" }) {
				Role role = new Role();
				role.setRoleId(id);
				role.setRoleName("Role " + id);
				role.setRoleType(Role.ROLE_BIZ);
				role.setRoleAppId("WORKFLOW");
				roleManager.saveRole(role);
			}
			Role query = new Role();
			// Only the type is set, so the query asks for every business role. The object still
			// carries BaseEntity's default page request: page 1 with 10 rows.
			query.setRoleType(Role.ROLE_BIZ);
			Page page = roleManager.findPage(query);
			// The total count covers all matches, while getResult holds only the rows of the
			// requested page.
			System.out.println("roles: " + page.getTotalCount() + " in all");
			// Page.getResult is a raw List, hence the cast on each row.
			for (Object row : page.getResult()) {
				Role role = (Role) row;
				System.out.println("  " + role.getRoleId() + " | " + role.getRoleName() + " | " + role.getRoleTypeVal() + " | "
						+ role.getRoleAppIdVal() + " | created " + role.getRoleCreateTime());
			}

			GloblBizProcessHandlerManager handlerManager = context.getBean(GloblBizProcessHandlerManager.class);
			GloblBizProcessHandler handler = new GloblBizProcessHandler();
			handler.setGbphName("archive on end");
			handler.setGbphClassName("com.example.ArchiveHandler");
			// No id is set here; the loop below prints whatever id each stored handler has.
			handlerManager.save(handler);
			// A fresh handler has no fields set, so it serves as a query with no filter values.
			for (Object row : handlerManager.findPage(new GloblBizProcessHandler()).getResult()) {
				GloblBizProcessHandler saved = (GloblBizProcessHandler) row;
				System.out.println("handler: " + saved.getGbphId() + " | " + saved.getGbphName() + " | " + saved.getGbphClassName());
			}

			ProcessErrorLogManager errorLogManager = context.getBean(ProcessErrorLogManager.class);
			ProcessErrorLog log = new ProcessErrorLog();
			log.setAppId("WORKFLOW");
			log.setProcessInstanceId("pi-1");
			log.setProcessTitle("Leave request");
			// The level is free text, and nothing in this block checks it.
			log.setProcessLogLevel("info");
			log.setProcessLogMsg("task assigned to nobody");
			errorLogManager.save(log);
			// An empty ProcessErrorLog again acts as a query with no filter fields.
			for (Object row : errorLogManager.findPageNotMsg(new ProcessErrorLog()).getResult()) {
				ProcessErrorLog saved = (ProcessErrorLog) row;
				System.out.println("error log: " + saved.getPelogId() + " | " + saved.getProcessTitle() + " | " + saved.getProcessLogLevel());
			}
		}
	}
}
