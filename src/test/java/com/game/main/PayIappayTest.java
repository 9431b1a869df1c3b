/*
 * Robolectric tests drive PayIappay through a real Activity and the billing SDK classes in stubs.
 * Each test reads three things: the SDK's log under the tag "IAppPay", the text the game callback
 * records, and the latest toast. The unpaid case runs on the stub's answer, code 1. The paid case
 * swaps startPay for a shadow that answers code 0.
 */
package com.game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.zl.properties.ICall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayIappayTest {
	// Billing answers paid, in this test alone.
	@Implements(IAppPay.class)
	public static class PaidIAppPay {
		@Implementation
		protected static void startPay(Activity act, String transdata, IPayResultCallback callback) {
			// A code of 0 with empty signature and info must come back to the game as a success.
			callback.onPayResult(0, "", "");
		}
	}

	PayIappay pay;
	StringBuilder heard = new StringBuilder();
	/**
	 * Records success, price and tag with spaces between them, such as "true 6 aibei_success", so
	 * one string holds everything the callback heard.
	 */
	ICall call = (act, success, code, price, a, b, c, tag) -> heard.append(success + " " + price + " " + tag);

	@Before
	public void setUp() {
		// setup() takes the Activity through create, start and resume before PayIappay and init
		// get it.
		pay = new PayIappay(Robolectric.buildActivity(Activity.class).setup().get());
		pay.init();
	}

	String sdkLog() {
		return ShadowLog.getLogsForTag("IAppPay").toString();
	}

	@Test
	public void initHandsSdkAppIdAndChannel() {
		assertTrue(sdkLog().contains("init appid=YOUR_APP_ID channel=test"));
	}

	@Test
	public void unpaidOrderFails() {
		pay.action(2, call);
		// The price shows as 10.0 because the order keeps it as a Double and its text prints that
		// value.
		assertTrue(sdkLog().contains("price=10.0, waresname=礼包, cpprivateinfo=cpprivateinfo123456, notifyurl=http://localhost:8080/pay"));
		assertEquals("false 10 aibei_fail", heard.toString());
		assertEquals("unpaid: billing stand-in", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(shadows = PaidIAppPay.class, instrumentedPackages = "com.iapppay")
	public void paidOrderSucceeds() {
		pay.action(1, call);
		assertEquals("true 6 aibei_success", heard.toString());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitCallsListenerOnce() {
		pay.exit(() -> heard.append("exit"));
		// The second call, with null, must neither append nor throw, so heard holds "exit" only
		// once.
		pay.exit(null);
		assertEquals("exit", heard.toString());
	}
}
