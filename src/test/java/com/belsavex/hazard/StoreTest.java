package com.belsavex.hazard;

import static com.belsavex.hazard.Play.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import app.ads.admob.RewardedAdManager;
import app.game.BaseGame;
import app.game.RaceGame;
import app.game.mode.TimeAttackMode;
import d.b.a.g.i.Manager;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	private static final String TO_CUSTOMIZE = "wait 4; back; wait 1; tap 80 570; wait 1";
	private static final String RESTORE = "tap 560 80; wait 1";
	private String savedUrl;

	@Before
	public void setUp() throws IOException {
		Manager.owned.clear();
		savedUrl = System.getProperty("promo.url");
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty("promo.url", "http://127.0.0.1:" + closed.getLocalPort() + "/com.example.game");
		}
	}

	@After
	public void tearDown() {
		if (savedUrl == null) System.clearProperty("promo.url");
		else System.setProperty("promo.url", savedUrl);
	}

	private static List<String> logs(String tag) {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) lines.add(item.msg);
		return lines;
	}

	private static List<String> toasts(Play play) {
		List<String> toasts = new ArrayList<>();
		for (String event : play.events) if (event.startsWith("toast: ")) toasts.add(event.substring(7));
		return toasts;
	}

	@Test
	public void adsArePreloaded() {
		Play play = new Play().start();
		play.wait(1f);
		AndroidLauncher launcher = play.activity;
		View banner = launcher.bannerAd.adView;
		assertNotNull(banner.getParent());
		assertEquals(View.INVISIBLE, banner.getVisibility());
		assertTrue(((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
		assertTrue(launcher.interstitialAd.interstitial.a.b());
		assertTrue(launcher.isAdLoaded());

		// A shown interstitial closes at once; the next one loads, and the banner stays hidden.
		launcher.showInterstitial();
		play.wait(1f);
		assertTrue(launcher.interstitialAd.interstitial.a.b());
		assertEquals(View.INVISIBLE, banner.getVisibility());
	}

	@Test
	public void rewardedAdReportsItsState() {
		Play play = new Play().start();
		play.wait(1f);
		AndroidLauncher launcher = play.activity;
		assertTrue(launcher.isAdLoaded());

		launcher.showRewardedAd();
		play.wait(1f);
		assertTrue(logs("FirebaseAnalytics").contains("select_content {content_type=Rewarded Ad}"));
		// Closed, then loaded again.
		assertTrue(launcher.isAdLoaded());

		// A load that fails clears the loading flag and is not retried.
		RewardedAdManager ads = launcher.rewardedAd;
		ads.isPaused = false;
		ads.loading = true;
		ads.b(3);
		play.wait(1f);
		assertFalse(ads.loading);
		assertFalse(launcher.isAdLoaded());
	}

	@Test
	public void purchaseSystemIsInstalled() {
		new Play().start().wait(1f);
		assertTrue(logs("PurchaseSystem").contains("Successfully installed PurchasedSystem."));
		assertTrue(logs("ERROR").isEmpty());
	}

	@Test
	public void restoredPurchaseIsDelivered() {
		Manager.markOwned("double_coins");
		Manager.markOwned("coins_25");
		Play play = new Play().start().steps(TO_CUSTOMIZE + "; " + RESTORE);
		assertTrue(prefs().getBoolean("purchasedDoubleCoins", false));
		assertFalse(prefs().getBoolean("purchasedNoAds", false));
		assertEquals(2750, prefs().getInt("coins", 0));
		assertTrue(logs("FirebaseAnalytics").contains("earn_virtual_currency {method=IAP, value=2750, virtual_currency_name=coins}"));
		// Restored purchases are applied without their thank-you toast.
		assertEquals(List.of("Restoring purchases..."), toasts(play));
	}

	@Test
	public void restoreButtonRestoresPurchases() {
		Play play = new Play().start().steps(TO_CUSTOMIZE);
		assertTrue(play.screen() instanceof RaceGame);
		play.steps(RESTORE);
		assertEquals(List.of("Restoring purchases..."), toasts(play));
		assertEquals(0, prefs().getInt("coins", 0));
		assertTrue(play.screen() instanceof RaceGame);
	}

	@Test
	public void eachProductGrantsItsOwnReward() {
		Play play = new Play().start();
		play.wait(4f);
		String[] packs = {"coins_10", "coins_25", "coins_50", "coins_100", "coins_250", "coins_10"};
		int[] grants = {1000, 2750, 6000, 13000, 35000, 1000};
		int coins = 0;
		for (int i = 0; i < packs.length; i++) {
			Manager.owned.clear();
			Manager.markOwned(packs[i]);
			play.game().restorePurchases();
			coins += grants[i];
			assertEquals(packs[i], coins, prefs().getInt("coins", 0));
		}
		Manager.owned.clear();
		Manager.markOwned("remove_ads");
		play.game().restorePurchases();
		assertTrue(prefs().getBoolean("purchasedNoAds", false));
		assertFalse(prefs().getBoolean("purchasedDoubleCoins", false));
		assertEquals(coins, prefs().getInt("coins", 0));
	}

	@Test
	public void doubleCoinsAndNoAdsApplyToRounds() {
		Manager.markOwned("double_coins");
		Manager.markOwned("remove_ads");
		// Restore, back to the menu, Play, Time Attack, start, and drive straight into the wall.
		Play play = new Play().start().steps(TO_CUSTOMIZE + "; " + RESTORE
				+ "; tap 80 80; wait 1; tap 320 470; wait 1; tap 320 270; wait 1; tap 320 470; wait 10");
		TimeAttackMode mode = (TimeAttackMode) ((BaseGame) play.screen()).model;
		int earned = (int) (mode.elapsedTime / 1.25f);
		assertTrue(earned > (int) (mode.elapsedTime / 2.5f));
		assertEquals(earned, prefs().getInt("coins", 0));
		assertEquals(View.INVISIBLE, play.activity.bannerAd.adView.getVisibility());
	}
}
