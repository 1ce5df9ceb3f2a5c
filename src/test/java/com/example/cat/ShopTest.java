/*
 * Drives the shop through Player taps and checks coins, bag counts, the not-enough-coins pop-up
 * and where closing leads. The prices these tests rely on are 800 for jiangluos and duanpai, 1200
 * for xinji, 1600 for huojian and 2800 for fuhuo, and each purchase adds 3 to its own count. The
 * money tab's five offers and the gift pack must log unpaid charge requests with their name and
 * CNY price while changing nothing.
 */
package com.example.cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	@Test
	public void buysAnItemWithCoinsAndItFliesToTheBag() {
		Player player = new Player(1000, 0);
		player.tap("duanpai");
		// 1000 minus duanpai's 800 leaves 200.
		assertEquals("200", player.text("coinLabel"));
		Image bag = player.get("bag");
		Image point = player.get("point");
		// After the two seconds of frames that tap runs, the point image must be centred
		// horizontally over the bag.
		assertEquals(bag.x + (bag.width - point.width) / 2, point.x, 0);
	}

	@Test
	public void tooFewCoinsOpensThePopupWhichRechargesOrCloses() {
		// 799 is one coin short of jiangluos's 800, so the purchase is refused and the coins stay.
		Player player = new Player(799, 0);
		player.tap("jiangluos");
		assertEquals("799", player.text("coinLabel"));
		assertTrue(player.<Boolean>get("isPop"));

		// The pop-up's recharge button closes the pop-up and switches to the money tab, which puts
		// bcz1 on the shop's stage.
		player.tap((Actor) Player.get(player.get("pop"), "chongzhi"));
		assertFalse(player.<Boolean>get("isPop"));
		assertTrue(player.shows("bcz1"));

		// Goes back to the buy tab and triggers the pop-up again, this time to close it with cha.
		player.tap("buy");
		player.tap("jiangluos");
		player.tap((Actor) Player.get(player.get("pop"), "cha"));
		assertFalse(player.<Boolean>get("isPop"));
		player.tap("bag");
		assertTrue(player.shows("koudai1"));
	}

	@Test
	public void bagTabShowsTheFiveCounts() {
		// 800 coins buy exactly one jiangluos, so the first count goes from 1 to 4 and the rest
		// stay as seeded.
		Player player = new Player(800, 0, 1, 2, 3, 4, 5);
		player.tap("jiangluos");
		player.tap("bag");
		String[] shown = new String[5];
		for (int i = 0; i < 5; i++) {
			shown[i] = player.text("koudai" + (i + 1));
		}
		assertEquals("[4, 2, 3, 4, 5]", java.util.Arrays.toString(shown));
	}

	@Test
	public void closeSavesAndReturnsToTheScreenThatOpenedTheShop() {
		// 1600 buys exactly one huojian, so coins drop to 0 and its count rises to 3.
		Player player = new Player(1600, 0);
		player.tap("huojian");
		player.tap("cha");
		// The coins and counts are only checked in the preferences after closing, which is what
		// saves them.
		assertEquals(0, Player.prefs().getInt("coin", -1));
		assertEquals(3, Player.prefs().getInt("huojian", -1));
		assertTrue(player.game().getScreen() instanceof LibgdxBeginScreen);
		// The baseline is taken after the first shop has closed, so it only measures the second
		// shop.
		int textures = Texture.getNumManagedTextures();

		// Type 2 makes closing lead to CAT_GameScreen1; the count must then return to the
		// baseline, so the shop disposes every texture it created.
		player.game().setScreen(new ShoppingScreen(player.game(), 2));
		player.tap("cha");
		assertTrue(player.game().getScreen() instanceof CAT_GameScreen1);
		assertEquals("a closed shop keeps no texture", textures, Texture.getNumManagedTextures());
	}

	@Test
	public void moneyTabOffersStartUnpaidPayments() {
		Player player = new Player(100, 0);
		player.tap("money");
		String[] names = { "1200金币", "2400金币", "3600金币", "6000金币", "7200金币" };
		// The expected prices are in CNY and match the names above by index.
		int[] prices = { 2, 4, 6, 10, 12 };
		for (int i = 0; i < 5; i++) {
			player.tap("bcz" + (i + 1));
			String request = Player.lastLog("TDGAVirtualCurrency");
			// The trailing .* leaves any fields after currencyType unchecked.
			assertTrue(request, request.matches("onChargeRequest orderId=meizu_\\d+ iapId=" + names[i]
					+ " currencyAmount=" + prices[i] + ".0 currencyType=CNY .*"));
		}
		// Requests alone pay nothing, so the coins stay at 100.
		assertEquals("100", player.text("coinLabel"));
	}

	@Test
	public void unpaidGiftPackChangesNothing() {
		Player player = new Player(100, 0, 1, 1, 1, 1, 1);
		player.tap("libao");
		// The gift pack request is logged at 28.0.
		assertTrue(Player.lastLog("TDGAVirtualCurrency").contains("iapId=超值道具包 currencyAmount=28.0"));
		player.tap("cha");
		for (String count : Player.COUNTS) {
			assertEquals(1, Player.prefs().getInt(count, -1));
		}
		assertEquals(100, Player.prefs().getInt("coin", -1));
	}

	@Test
	public void priceCheckBuysAtExactlyThePrice() {
		// With 5599 coins, the first fuhuo at 2800 leaves 2799, one short of a second; the second
		// tap therefore only opens the pop-up.
		Player player = new Player(2800 + 2799, 0);
		player.tap("fuhuo");
		assertEquals("2799", player.text("coinLabel"));
		player.tap("fuhuo");
		assertEquals("2799", player.text("coinLabel"));
		assertTrue(player.<Boolean>get("isPop"));
	}

	@Test
	public void eachStripAddsThreeToItsOwnCount() {
		Player player = new Player(7200, 0);
		String[] strips = { "jiangluos", "duanpai", "xinji", "huojian", "fuhuo" };
		// Bought in order, the strips total 800 + 800 + 1200 + 1600 + 2800 = 7200, so the last
		// purchase leaves 0.
		int[] prices = { 800, 800, 1200, 1600, 2800 };
		int coins = 7200;
		for (int i = 0; i < 5; i++) {
			player.tap(strips[i]);
			coins -= prices[i];
			assertEquals(Integer.toString(coins), player.text("coinLabel"));
			for (int j = 0; j < 5; j++) {
				// After buying strip i, counts 1 to i + 1 must read 3 and later ones 0; the values
				// come from the screen's koudaiN_num fields.
				assertEquals(strips[i] + " koudai" + (j + 1), j <= i ? 3 : 0, (int) player.<Integer>get("koudai" + (j + 1) + "_num"));
			}
		}
	}
}
