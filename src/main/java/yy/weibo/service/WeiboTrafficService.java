/*
 * Gathers new posts for each account name listed under the WB_NAMES resource key, filters each
 * non-empty batch, and joins all surviving texts into one reply string in name order. Any
 * exception ends the whole run and replaces the reply with either a stack trace or the timeout
 * notice.
 */
package yy.weibo.service;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

import yy.weibo.common.ConstantMsg;
import yy.weibo.common.ResourceBundleUtil;
import yy.weibo.parse.DataGraber;
import yy.weibo.parse.LexicalRocker;
import yy.weibo.pojo.WBMsg;

public class WeiboTrafficService {
	static Logger log = Logger.getLogger(WeiboTrafficService.class.getName());
	/**
	 * When true, a failure returns the full stack trace as the reply instead of the timeout text.
	 */
	private boolean debugInfo=false;
	public WeiboTrafficService() {}
	public WeiboTrafficService(boolean debugInfo) {
		this.debugInfo=debugInfo;
	}

public static void main(String[] args) throws Exception {
	System.out.println(new WeiboTrafficService().getTextFromSc());
}
/**
 * 抓取配置的各微博账号的新消息，过滤后拼接为文本返回
 * @return 消息文本；无新消息或出错时返回提示信息
 */
public String getTextFromSc() {
	// Remains the no-new-messages text when every account yields nothing after filtering.
	String msg=ConstantMsg.MSG_NONEF;
	ResourceBundleUtil resourceBundleUtil = ResourceBundleUtil.getInstance();
	List<WBMsg> wbMsgListResult=new LinkedList<WBMsg>();
	try {
		String wbNames = resourceBundleUtil.getStringUTF8("WB_NAMES");
		// Example: "a,b" yields two names fetched in that order; spaces around commas are kept,
		// not trimmed.
		String[] wbNamesArry = wbNames.split(",");
		DataGraber wbDataGraber=new DataGraber();
		for (String wbName : wbNamesArry) {
			List<WBMsg> wbMsgList = wbDataGraber.getWBMsgByNameMinId(wbName);
			if(wbMsgList.size()>0){
				LexicalRocker lexicalRocker = new LexicalRocker();
				wbMsgList=lexicalRocker.fillterWBMsg(wbMsgList);		
				wbMsgListResult.addAll(wbMsgList);
			}
		}
	} catch (Exception e) {
		// Posts gathered before the failure are discarded in both branches.
		if(debugInfo){
    		StringWriter sw = new StringWriter();
    		PrintWriter pw = new PrintWriter(sw, true);
    		e.printStackTrace(pw);
    		return sw.getBuffer().toString();
		}else{
			log.error(e.getMessage(), e);
			return ConstantMsg.MSG_TIMEOUT;
		}
	}

	if(!wbMsgListResult.isEmpty()){
		 StringBuilder sb = new StringBuilder();
		 for (WBMsg wbMsg : wbMsgListResult) {
			 // Every text, the last included, ends with CRLF.
			 sb.append(wbMsg.getText()).append("\r\n");
		}
		 msg=sb.toString();
	}
	return msg;
}

}
