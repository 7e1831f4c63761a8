/*
 * Checks HttpUtil against a RecordingServer: get and post return the response body, and a 404
 * status raises IllegalArgumentException.
 */
package com.norvonex.bpm.log.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class HttpUtilTest {

	@Test
	public void getAndPostGiveTheAnswersBody() throws Exception {
		try (RecordingServer server = new RecordingServer(200)) {
			// A GET carries no body, so the echo is just "answer:"; the post shows that non-ASCII
			// text keeps its characters both ways.
			assertEquals("answer:", HttpUtil.get(server.url()));
			assertEquals("answer:{\"a\":\"甲\"}", HttpUtil.post(server.url(), "{\"a\":\"甲\"}"));
		}
	}

	@Test
	public void getThrowsForAnErrorStatus() throws Exception {
		try (RecordingServer server = new RecordingServer(404)) {
			HttpUtil.get(server.url());
			// fail throws AssertionError, which the catch below does not take, so a missing
			// exception still fails the test.
			fail("a 404 must throw");
		} catch (IllegalArgumentException expected) {
			// the status is reported to the caller
		}
	}
}
