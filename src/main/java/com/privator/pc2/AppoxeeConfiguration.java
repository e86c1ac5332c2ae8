/*
 * Configures the Appoxee SDK: its app and secret keys, inbox support, and DemoActivity as the
 * default activity.
 */
package com.privator.pc2;

import com.appoxee.Configuration;

public class AppoxeeConfiguration extends Configuration {

	public AppoxeeConfiguration(){
		SetAppSDKKey("YOUR_APPOXEE_SDK_KEY");
		SetAppSecretKey("YOUR_APPOXEE_SECRET_KEY");
		SetAppoxeeInboxEnable(true);
		SetAppDefaultActivityClass("com.privator.pc2.DemoActivity");
	}
	

}
