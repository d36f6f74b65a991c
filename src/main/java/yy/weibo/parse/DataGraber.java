/*
 * Fetches an account's posts from the JSON endpoint given by WB_URL. It returns only the posts
 * newer than those returned by the last call for that name.
 */
package yy.weibo.parse;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import yy.weibo.common.ResourceBundleUtil;
import yy.weibo.pojo.WBMsg;

public class DataGraber {
	/**
	 * Highest id returned so far for each name, starting at 0. It is static, so every instance
	 * shares it.
	 */
	private static Map<String, Long> minIds = new HashMap<String, Long>();

	public List<WBMsg> getWBMsgByNameMinId(String name) throws Exception {
		long minId = minIds.getOrDefault(name, 0L), maxId = minId;
		// The format arguments are the URL-encoded name, then the current minimum id.
		URL url = new URL(String.format(ResourceBundleUtil.getInstance().getStringUTF8("WB_URL"), URLEncoder.encode(name, "UTF-8"), minId));
		WBMsg[] statuses;
		try (InputStreamReader in = new InputStreamReader(url.openStream(), "UTF-8")) {
			statuses = new Gson().fromJson(JsonParser.parseReader(in).getAsJsonObject().get("statuses"), WBMsg[].class);
		}
		List<WBMsg> wbMsgList = new LinkedList<WBMsg>();
		for (WBMsg wbMsg : statuses) {
			// With minId 100, ids 99 and 100 are dropped and 101 is kept, so the stored id becomes
			// 101.
			if (wbMsg.getId() > minId) {
				wbMsgList.add(wbMsg);
				maxId = Math.max(maxId, wbMsg.getId());
			}
		}
		minIds.put(name, maxId);
		return wbMsgList;
	}
}
