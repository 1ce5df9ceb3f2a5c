// Stand-in for the Meizu game SDK's billing service: no payment is ever made here, so every order
// answers unpaid (code 2, cancelled by the user), with the order's id.
package com.meizu.gamesdk.offline.core;

import android.app.Activity;
import android.os.Bundle;

import com.meizu.gamesdk.model.callback.MzPayListener;

public class MzGameCenterPlatform {
	public static void singlePay(Activity activity, Bundle payInfo, MzPayListener listener) {
		Bundle msg = new Bundle();
		msg.putString("orderId", payInfo.getString("orderId"));
		listener.onPayResult(2, msg, "cancelled");
	}
}
