/*
 * Singleton that reads settings, where a JVM system property overrides the weibo bundle value.
 */
package yy.weibo.common;

import java.util.ResourceBundle;

public class ResourceBundleUtil {
	private static final ResourceBundleUtil instance = new ResourceBundleUtil();

	public static ResourceBundleUtil getInstance() {
		return instance;
	}

	public String getStringUTF8(String key) {
		// The bundle is read first, so a key missing from it throws even when a property is set.
		return System.getProperty(key, ResourceBundle.getBundle("weibo").getString(key));
	}
}
