/*
 * Runs the shop's paid offers against a Robolectric shadow of MzGameCenterPlatform, which records
 * each order and reports success at once. The tests check three things: a paid recharge credits
 * coins and logs the charge to both analytics tags; a paid gift pack raises every bag count while
 * leaving coins alone; and the order's sign is the MD5 of its fields joined in key order.
 */
package com.example.cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;

/**
 * instrumentedPackages is needed so Robolectric can shadow a class that lies outside the Android
 * framework.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaidShopTest.PaidPlatform.class, instrumentedPackages = "com.meizu.gamesdk.offline.core")
public class PaidShopTest {
	/** In the tests alone: the billing service answers paid, and keeps the last order. */
	@Implements(MzGameCenterPlatform.class)
	public static class PaidPlatform {
		/**
		 * Holds the payInfo of the most recent singlePay, for tests that inspect the order after a
		 * tap.
		 */
		static Bundle order;

		@Implementation
		public static void singlePay(Activity activity, Bundle payInfo, MzPayListener listener) {
			order = payInfo;
			Bundle msg = new Bundle();
			msg.putString("orderId", payInfo.getString("orderId"));
			// Answers with result code 0 and the same orderId; the other tests rely on this being
			// handled as a paid result.
			listener.onPayResult(0, msg, "");
		}
	}

	@Test
	public void paidRechargeAddsTheOffersCoinsAndRecordsTheCharge() {
		Player player = new Player(100, 0);
		player.tap("money");
		player.tap("bcz3");
		// 4300 is the 100 starting coins plus the 4200 credited for bcz3.
		assertEquals("4300", player.text("coinLabel"));
		// The charge must be logged with an orderId made of the meizu_ prefix and digits.
		assertTrue(Player.lastLog("TDGAVirtualCurrency").matches("onChargeSuccess orderId=meizu_\\d+"));
		// Only the start of the message is checked; 6.0 is bcz3's price.
		assertTrue(Player.lastLog("UMGameAgent").startsWith("pay money=6.0 item=3600金币 number=1"));
	}

	@Test
	public void paidGiftPackAddsSixToEachCount() {
		// Counts 1 to 5 are seeded in COUNTS order, so after the paid pack each should be i + 1 +
		// 6, that is 7 to 11.
		Player player = new Player(100, 0, 1, 2, 3, 4, 5);
		player.tap("libao");
		// The shop is closed before the preferences are read, because closing is what saves the
		// counts (see ShopTest).
		player.tap("cha");
		for (int i = 0; i < 5; i++) {
			assertEquals(Player.COUNTS[i], i + 7, Player.prefs().getInt(Player.COUNTS[i], -1));
		}
		// The gift pack gives items only, so the 100 coins must stay.
		assertEquals(100, Player.prefs().getInt("coin", -1));
	}

	@Test
	public void orderIsSignedWithTheMd5OfItsFields() throws Exception {
		Player player = new Player(0, 0);
		player.tap("money");
		// bcz5 is the offer that ShopTest lists as 7200金币 at a price of 12.
		player.tap("bcz5");
		Bundle order = PaidPlatform.order;
		assertEquals("12.0", order.getString("amount"));
		assertEquals("7200金币", order.getString("productSubject"));
		// Rebuilds the signed text: key=value pairs joined by & in alphabetical key order,
		// followed by a colon and a fixed suffix.
		String signed = "app_id=" + order.getString("orderAppid") + "&cp_order_id=" + order.getString("orderId")
				+ "&create_time=" + order.getLong("createTime") + "&pay_type=" + order.getInt("payType")
				+ "&product_body=" + order.getString("productBody") + "&product_id=" + order.getString("productId")
				+ "&product_subject=7200金币&total_price=12.0&user_info=" + order.getString("cpInfo")
				+ ":YOUR_APP_SECRET";
		byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
		// BigInteger(1, ...) with %032x gives lowercase hex padded to 32 digits, which puts back
		// the leading zeros a bare BigInteger drops.
		assertEquals(String.format("%032x", new BigInteger(1, md5)), order.getString("sign"));
	}
}
