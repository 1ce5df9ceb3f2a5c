/*
 * Starting the activity with 1234 coins and best distance 567 in the preferences must open the
 * shop, with coinLabel and label showing those numbers.
 */
package com.example.cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {
	@Test
	public void startsOnTheShopWithTheSavedPurseAndDistance() {
		Player player = new Player(1234, 567);
		assertTrue(player.game().getScreen() instanceof ShoppingScreen);
		assertEquals("1234", player.text("coinLabel"));
		assertEquals("567", player.text("label"));
	}
}
