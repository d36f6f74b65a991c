/*
 * Checks the traffic service: keyword posts come back once as CRLF-terminated lines. A failing
 * account gives a timeout message or, with the flag set, a stack trace.
 */
package yy.weibo.service;

import static org.junit.Assert.*;

import org.junit.Test;

import yy.weibo.common.ConstantMsg;

public class WeiboTrafficServiceTest {
	@Test
	public void returnsNewKeywordMessagesOnce() {
		System.clearProperty("WB_NAMES");
		WeiboTrafficService service = new WeiboTrafficService();
		assertEquals("东三环拥堵\r\n京藏高速事故\r\n延安高架封闭\r\n", service.getTextFromSc());
		// Repeating the call on the same instance expects the no-news message.
		assertEquals(ConstantMsg.MSG_NONEF, service.getTextFromSc());
	}

	@Test
	public void failureGivesTimeoutOrStackTrace() {
		System.setProperty("WB_NAMES", "nobody");
		assertEquals(ConstantMsg.MSG_TIMEOUT, new WeiboTrafficService().getTextFromSc());
		assertTrue(new WeiboTrafficService(true).getTextFromSc().startsWith("java.io.FileNotFoundException"));
	}
}
