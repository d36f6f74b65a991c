/*
 * Post record that Gson fills from the statuses array, holding an id and text.
 */
package yy.weibo.pojo;

public class WBMsg {
	private long id;
	private String text;

	public long getId() {
		return id;
	}

	public String getText() {
		return text;
	}
}
