// Stand-in for the Umeng game analytics service: records each payment event in the Android log.
package com.umeng.analytics.game;

import android.util.Log;

public class UMGameAgent {
	public static void pay(double money, String item, int number, double price, int source) {
		Log.i("UMGameAgent", "pay money=" + money + " item=" + item + " number=" + number + " price=" + price
				+ " source=" + source);
	}
}
