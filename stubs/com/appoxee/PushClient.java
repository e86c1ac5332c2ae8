/*
 * Stand-in for the Appoxee push client (the push service can't be had here): it opens no
 * connection and logs the settings that it started with.
 */
package com.appoxee;

import android.util.Log;

public class PushClient {

	public static void start(Configuration config) {
		Log.i("Appoxee", "started: SDK key " + config.sdkKey + ", inbox " + config.inboxEnabled
				+ ", default activity " + config.defaultActivityClass);
	}
}
