/*
 * Loads pays.properties from the app's assets into a map from action type to price and item name,
 * which getPrice and getPayName then read. Subclasses supply init, action and the pay code and
 * type. parse must run before any lookup.
 */
package com.game.main;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.zl.properties.ICall;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public abstract class IPay {
	public interface ExitListener {
		void exit();
	}

	public static class Pay {
		int price;
		String name;

		public int getPrice() {
			return price;
		}
	}

	protected Map<Integer, Pay> pays = new HashMap<>();

	public abstract void action(int actionType, ICall call);
	public abstract String getPayCode(int actionType);
	public abstract int getPayType();
	public abstract void init();

	public void parse(Activity act) {
		Properties p = new Properties();
		try (InputStream in = act.getAssets().open("pays.properties")) {
			p.load(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		for (String k : p.stringPropertyNames()) {
			// The limit of 2 splits at the first comma only, so "6,a,b" gives price 6 and name
			// "a,b"; a value with no comma throws ArrayIndexOutOfBoundsException.
			String[] v = p.getProperty(k).split(",", 2);
			Pay pay = new Pay();
			pay.price = Integer.parseInt(v[0]);
			pay.name = v[1];
			pays.put(Integer.valueOf(k), pay);
		}
	}

	/**
	 * An action type missing from pays throws NullPointerException.
	 */
	public int getPrice(int actionType) {
		return pays.get(actionType).getPrice();
	}

	public String getPayName(int actionType) {
		return pays.get(actionType).name;
	}

	/**
	 * getSimOperator gives the MCC and MNC digits, so "46000" becomes 46000; with no operator, 0.
	 */
	public int getSimCode(Context c) {
		String op = c.getSystemService(TelephonyManager.class).getSimOperator();
		return op.isEmpty() ? 0 : Integer.parseInt(op);
	}

	public void exit(ExitListener listener) {
	}
}
