/*
 * Stand-in for the Appoxee push SDK's configuration (the push service can't be had here):
 * it only keeps the settings that the app gives it.
 */
package com.appoxee;

public class Configuration {

	String sdkKey;
	String secretKey;
	boolean inboxEnabled;
	String defaultActivityClass;

	public void SetAppSDKKey(String key) {
		sdkKey = key;
	}

	public void SetAppSecretKey(String key) {
		secretKey = key;
	}

	public void SetAppoxeeInboxEnable(boolean enabled) {
		inboxEnabled = enabled;
	}

	public void SetAppDefaultActivityClass(String activityClass) {
		defaultActivityClass = activityClass;
	}
}
