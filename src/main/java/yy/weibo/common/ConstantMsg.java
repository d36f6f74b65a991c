/*
 * Holds the reply texts returned to callers: a timeout notice and a no-new-messages notice.
 */
package yy.weibo.common;

public class ConstantMsg {
	public static final String MSG_TIMEOUT = "时间超时，请稍后再试。";
	public static final String MSG_NONEF = "没有新消息。";

}
