/*
 * Robolectric tests of ads, in-app purchases and their rewards. Products are marked owned through
 * Manager before a launch and then restored with the Restore tap on Customize, or they are
 * delivered to the game by a direct call. Results are read from preferences, analytics and the
 * toast events that Play records.
 */
package com.belsavex.hazard;

import static com.belsavex.hazard.Play.MID;
import static com.belsavex.hazard.Play.analytics;
import static com.belsavex.hazard.Play.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.ads.admob.RewardedAdManager;
import app.game.BaseGame;
import app.game.mode.TimeAttackMode;
import d.b.a.g.i.Manager;
import d.b.a.g.j;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	/**
	 * Reaches Customize from a fresh launch, the same way ShopTest.shop does.
	 */
	private static final String TO_CUSTOMIZE = "wait 4; back; wait 1; tap 80 " + (MID + 100) + "; wait 1";
	private static final String RESTORE = "tap 560 80; wait 1";

	@Before
	public void setUp() {
		// Manager.owned is static, so products owned in one test are cleared before the next.
		Manager.owned.clear();
	}

	private static List<String> toasts(Play play) {
		List<String> toasts = new ArrayList<>();
		// Toast events carry the 7-character prefix "toast: ", which is stripped here.
		for (String event : play.events) if (event.startsWith("toast: ")) toasts.add(event.substring(7));
		return toasts;
	}

	@Test
	public void adsArePreloaded() {
		Play play = new Play().start();
		play.wait(1f);
		AndroidLauncher launcher = play.activity;
		assertNotNull(launcher.bannerAd.adView.getParent());
		assertTrue(launcher.interstitialAd.interstitial.a.b());
		assertTrue(launcher.isAdLoaded());

		// A rewarded ad that fails to load clears the loading flag and is not retried.
		RewardedAdManager ads = launcher.rewardedAd;
		// Sets the flags by hand to a load in progress, so the test can see them change after the
		// call.
		ads.adLoaded = false;
		ads.loading = true;
		ads.b(3);
		play.wait(1f);
		assertFalse(ads.loading);
		assertFalse(launcher.isAdLoaded());
	}

	@Test
	public void purchaseSystemIsInstalled() {
		new Play().start().wait(1f);
		assertTrue(ShadowLog.getLogsForTag("PurchaseSystem").stream().anyMatch(l -> l.msg.equals("Successfully installed PurchasedSystem.")));
		// Nothing may be logged under the ERROR tag during startup.
		assertTrue(ShadowLog.getLogsForTag("ERROR").isEmpty());
	}

	@Test
	public void restoreDeliversOwnedEntitlementsOnly() {
		Manager.markOwned("double_coins");
		Manager.markOwned("coins_25");
		Play play = new Play().start().steps(TO_CUSTOMIZE + "; " + RESTORE);
		// Owned double_coins is restored as purchasedDoubleCoins; remove_ads was never owned.
		assertTrue(prefs().getBoolean("purchasedDoubleCoins", false));
		assertFalse(prefs().getBoolean("purchasedNoAds", false));
		// The coin pack was consumed when it was delivered.
		assertEquals(0, prefs().getInt("coins", 0));
		// Restored purchases are applied without their thank-you toast.
		assertEquals(List.of("Restoring purchases..."), toasts(play));
	}

	@Test
	public void eachDeliveredProductGrantsItsOwnReward() {
		Play play = new Play().start();
		play.wait(4f);
		// coins_10 comes twice to check that a repeat delivery pays again. Grants differ from the
		// pack names; the running total ends at 1000 + 2750 + 6000 + 13000 + 35000 + 1000 = 58750.
		String[] packs = {"coins_10", "coins_25", "coins_50", "coins_100", "coins_250", "coins_10"};
		int[] grants = {1000, 2750, 6000, 13000, 35000, 1000};
		int coins = 0;
		for (int i = 0; i < packs.length; i++) {
			d.b.a.g.i.a_5.observer.a(new j(packs[i]));
			play.wait(0.1f);
			coins += grants[i];
			assertEquals(packs[i], coins, prefs().getInt("coins", 0));
			assertEquals("Thank you for your support! You have been granted " + grants[i] + " coins.", last(toasts(play)));
			assertTrue(analytics().contains("earn_virtual_currency {method=IAP, value=" + grants[i] + ", virtual_currency_name=coins}"));
		}
		// remove_ads sets only purchasedNoAds and adds no coins, so the total stays 58750.
		d.b.a.g.i.a_5.observer.a(new j("remove_ads"));
		play.wait(0.1f);
		assertTrue(prefs().getBoolean("purchasedNoAds", false));
		assertFalse(prefs().getBoolean("purchasedDoubleCoins", false));
		assertEquals(coins, prefs().getInt("coins", 0));
		assertEquals("Thank you for your support! Enjoy your ad-free experience.", last(toasts(play)));
	}

	private static String last(List<String> list) {
		return list.get(list.size() - 1);
	}

	@Test
	public void restoredDoubleCoinsDoubleTheRoundsPay() {
		Manager.markOwned("double_coins");
		// Seeded with 7 so the round plays out the same way on every run.
		d.b.a.e.d_2.a = new Random(7);
		// Restore, back to the menu, Play, Time Attack, start, and drive straight into the wall.
		Play play = new Play().start().steps(TO_CUSTOMIZE + "; " + RESTORE
				+ "; tap 80 80; wait 1; tap 320 " + MID + "; wait 1; tap 320 270; wait 1; tap 320 " + MID + "; wait 10");
		TimeAttackMode mode = (TimeAttackMode) ((BaseGame) play.screen()).model;
		// Doubled pay is elapsedTime / 1.25 against / 2.5 when single: 10 s gives 8 rather than 4.
		// The next check tells the two apart only once elapsedTime reaches 1.25 s.
		int earned = (int) (mode.elapsedTime / 1.25f);
		assertTrue(earned > (int) (mode.elapsedTime / 2.5f));
		assertEquals(earned, prefs().getInt("coins", 0));
	}
}
