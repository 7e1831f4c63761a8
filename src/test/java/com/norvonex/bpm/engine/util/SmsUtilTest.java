/*
 * Checks that SmsUtil.sendSms posts one JSON message to the address in SEND_SMS_URL and returns
 * the gateway's answer. A RecordingServer stands behind that address and echoes each body, so the
 * test can compare both the fields sent and the string returned. It then blanks the stored address
 * and expects no request at all.
 */
package com.norvonex.bpm.engine.util;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norvonex.bpm.log.util.RecordingServer;

import java.util.Map;

import org.junit.Test;
import org.springframework.test.util.ReflectionTestUtils;

public class SmsUtilTest {

	@Test
	public void postsTheMessageAsJsonAndReturnsTheAnswer() throws Exception {
		try (RecordingServer server = new RecordingServer(200)) {
			// read once, when SmsUtil is first used
			System.setProperty("SEND_SMS_URL", server.url());
			// The arguments map, in order, to content, mobile, userCode and appId, as the
			// assertions below show.
			String answer = SmsUtil.sendSms("hello", "13800000000", "u1", "EBPM");
			assertEquals(1, server.bodies.size());
			Map<?, ?> sent = new ObjectMapper().readValue(server.bodies.get(0), Map.class);
			assertEquals("u1", sent.get("userCode"));
			assertEquals("13800000000", sent.get("mobile"));
			assertEquals("hello", sent.get("content"));
			assertEquals("EBPM", sent.get("appId"));
			// The server echoes the body after "answer:", so the returned string is the response
			// body unchanged.
			assertEquals("answer:" + server.bodies.get(0), answer);

			// The property is no longer read at this point, so the static field is set directly; a
			// blank address is enough.
			ReflectionTestUtils.setField(SmsUtil.class, "sendSmsUrl", " ");
			// With a blank address the call returns "" and sends nothing, so the server still
			// holds one body.
			assertEquals("", SmsUtil.sendSms("hello", "13800000000", "u1", "EBPM"));
			assertEquals(1, server.bodies.size());
		} finally {
			// Cleared so that later tests in the same JVM do not see this server's address.
			System.clearProperty("SEND_SMS_URL");
		}
	}
}
