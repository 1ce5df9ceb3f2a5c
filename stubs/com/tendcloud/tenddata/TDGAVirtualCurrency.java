// Stand-in for the TalkingData game analytics service: records each charge event in the Android log.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {
	private static final String TAG = "TDGAVirtualCurrency";

	public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
		Log.i(TAG, "onChargeRequest orderId=" + orderId + " iapId=" + iapId + " currencyAmount=" + currencyAmount
				+ " currencyType=" + currencyType + " virtualCurrencyAmount=" + virtualCurrencyAmount
				+ " paymentType=" + paymentType);
	}

	public static void onChargeSuccess(String orderId) {
		Log.i(TAG, "onChargeSuccess orderId=" + orderId);
	}
}
