/*
 * Spring-backed tests for common opinions and for applications linked to users. Each test writes
 * its rows through managers and DAOs from the shared application context, then checks what the
 * queries return. The application test saves two applications and links users to them in one
 * batch. It then checks lookups before and after removing one application's links.
 */
package com.norvonex.bpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvonex.bpm.application.dao.Application2UserDao;
import com.norvonex.bpm.application.dao.ApplicationDao;
import com.norvonex.bpm.application.model.Application2UserEntity;
import com.norvonex.bpm.application.model.ApplicationEntity;
import com.norvonex.bpm.idea.model.CommonIdeaEntity;
import com.norvonex.bpm.idea.service.CommonIdeaManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class IdeaAndApplicationTest {

	@Autowired
	private CommonIdeaManager commonIdeaManager;
	@Autowired
	private ApplicationDao applicationDao;
	@Autowired
	private Application2UserDao application2UserDao;

	/**
	 * Saves as well as builds, so the returned entity is already stored.
	 */
	private CommonIdeaEntity idea(String id, String userCode, String content, int sort) {
		CommonIdeaEntity idea = new CommonIdeaEntity();
		idea.setIdeaId(id);
		idea.setUserCode(userCode);
		idea.setIdeaContent(content);
		idea.setIdeaSort(sort);
		commonIdeaManager.save(idea);
		return idea;
	}

	@Test
	public void commonOpinionsOfAUser() {
		idea("i1", "idea-u", "Agreed", 2);
		idea("i2", "idea-u", "Approved", 1);
		idea("i3", "other", "Rejected", 1);
		// Two of the three saved ideas belong to idea-u. Agreed has sort 2 and Approved sort 1, so
		// the lower sort is expected first.
		List<CommonIdeaEntity> ideas = commonIdeaManager.selectByUserCode("idea-u");
		assertEquals(2, ideas.size());
		assertEquals("Approved", ideas.get(0).getIdeaContent());
	}

	/**
	 * Only builds the link; unlike idea, nothing is saved until batchInsert.
	 */
	private Application2UserEntity link(String appId, String userId) {
		Application2UserEntity link = new Application2UserEntity();
		link.setAppId(appId);
		link.setUserId(userId);
		return link;
	}

	@Test
	public void applicationsLinkedToUsers() {
		for (String id : new String[] { "app-1", "app-2" }) {
			ApplicationEntity app = new ApplicationEntity();
			app.setAppId(id);
			app.setAppName("name of " + id);
			applicationDao.save(app);
		}
		// Three links: lu1 to both apps, and lu2 to app-1 only.
		assertTrue(application2UserDao.batchInsert(Arrays.asList(link("app-1", "lu1"), link("app-1", "lu2"), link("app-2", "lu1"))));
		assertEquals(2, applicationDao.selectByUserId("lu1").size());
		assertEquals("name of app-1", applicationDao.selectByUserId("lu2").get(0).getAppName());
		assertEquals("name of app-2", applicationDao.getById("app-2").getAppName());

		// This passes an application id, so it is expected to drop both app-1 links. That leaves
		// lu1 with app-2 and lu2 with none.
		assertTrue(application2UserDao.deleteById("app-1"));
		assertEquals(1, applicationDao.selectByUserId("lu1").size());
		assertTrue(applicationDao.selectByUserId("lu2").isEmpty());
	}
}
