// Stand-in for the game's callback, which hears how a purchase ended.
package com.zl.properties;

import android.app.Activity;

public interface ICall {
	void call(Activity act, boolean success, String code, int price, String a, String b, String c, String tag);
}
