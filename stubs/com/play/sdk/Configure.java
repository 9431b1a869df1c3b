// Stand-in for the game platform's Configure: reads the app manifest's meta-data.
package com.play.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class Configure {
	public static String getConfigParams(Context c, String key) {
		try {
			return c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String getChannel(Context c) {
		return getConfigParams(c, "channel");
	}
}
