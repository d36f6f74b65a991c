/*
 * Keeps, in input order, only the posts whose text contains at least one comma-separated keyword
 * from WB_KEYWORDS.
 */
package yy.weibo.parse;

import java.util.LinkedList;
import java.util.List;

import yy.weibo.common.ResourceBundleUtil;
import yy.weibo.pojo.WBMsg;

public class LexicalRocker {
	public List<WBMsg> fillterWBMsg(List<WBMsg> wbMsgList) {
		String[] keywords = ResourceBundleUtil.getInstance().getStringUTF8("WB_KEYWORDS").split(",");
		List<WBMsg> result = new LinkedList<WBMsg>();
		for (WBMsg wbMsg : wbMsgList) {
			for (String keyword : keywords) {
				if (wbMsg.getText().contains(keyword)) {
					result.add(wbMsg);
					// Stopping at the first match adds each post at most once.
					break;
				}
			}
		}
		return result;
	}
}
