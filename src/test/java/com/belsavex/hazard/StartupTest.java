/*
 * Robolectric tests of what a launch does before play begins: splash, banner layout, first-run
 * defaults and seeding, the one-time legacy refund, the version-gated What's new screen, music,
 * the rate dialog, silent sign-in, achievement resync and back on the menu. Each test seeds
 * SharedPreferences, or the rate store, before Play.start() and reads the launcher, preferences,
 * analytics or recorded calls afterwards. restart() destroys the running activity and launches a
 * fresh one on the same preferences, which is how tests check that a first-run step does not
 * repeat.
 */
package com.belsavex.hazard;

import static com.belsavex.hazard.Play.prefs;
import static com.belsavex.hazard.Play.analytics;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidMusic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.GameUtils;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
	/**
	 * Every seeded challenge slot must hold one of these mode names.
	 */
	private static final List<String> MODES = Arrays.asList("classic", "arcade", "time_attack", "bullets",
			"sawmill", "ghost_buster", "maze", "hunt", "split");

	@Before
	public void setUp() {
		// Both call lists are static and are read across launches, so they are emptied before each
		// test.
		d.e.b.a.h.a_2.calls.clear();
		d.e.b.a.h.d_2.calls.clear();
	}

	@Test
	public void coldStartShowsSplashOnAmberWithBannerHiddenAndWritesDefaults() {
		// A preset theme checks that defaults never overwrite a stored choice. crossPromotion true
		// checks that launch forces it to false.
		prefs().edit().putString("theme", "material_3").putBoolean("crossPromotion", true).commit();
		Play play = new Play().start();
		play.wait(1f);

		assertEquals("SplashGame", play.screenName());
		assertTrue(AndroidApplication.lastFrame.get(0).startsWith("region splashlogo.png"));
		// The clear colour recorded on Gdx.gl is compared per channel within 0.002, about half of
		// one 1/255 step.
		assertArrayEquals(new float[] {1f, 0xc1 / 255f, 0x07 / 255f, 1f}, ((d.b.a.b.a.k) Gdx.gl).clearColor, 0.002f);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, play.activity.view.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, play.activity.view.getLayoutParams().height);
		View banner = play.activity.bannerAd.adView;
		assertEquals(View.INVISIBLE, banner.getVisibility());
		// The banner is anchored to the parent's bottom edge but starts invisible.
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		SharedPreferences p = prefs();
		for (String key : new String[] {"unlocked_0", "themeunlocked-material_1", "skinunlocked-default", "refunded",
				"refundedArcadeUpgrades"}) {
			assertTrue(key, p.getBoolean(key, false));
		}
		assertFalse(p.getBoolean("crossPromotion", true));
		assertEquals("material_3", p.getString("theme", null));
		assertEquals("default", p.getString("skin", null));
	}

	@Test
	public void firstRunSeedsPresentAndChallengesOnce() {
		// before and after bracket start(), so each stored time can be checked without a fixed
		// clock. presentTime must lie 900000 ms, or 15 minutes, after some moment in that window,
		// and challengeExpires 86400000 ms, or one day, after it.
		long before = System.currentTimeMillis();
		Play play = new Play().start();
		long after = System.currentTimeMillis();

		SharedPreferences p = prefs();
		assertEquals(1, p.getInt("presentNumber", 0));
		long presentTime = p.getLong("presentTime", 0);
		assertTrue(presentTime >= before + 900000 && presentTime <= after + 900000);
		assertEquals(0, p.getInt("curChallenge", -1));
		long expires = p.getLong("challengeExpires", 0);
		assertTrue(expires >= before + 86400000 && expires <= after + 86400000);
		// Slots 0 through 5, six in all.
		for (int i = 0; i <= 5; i++) assertTrue(MODES.contains(p.getString("challenge_" + i, "")));

		// A second launch must keep the first presentTime, so the seeding happens only on the
		// first run.
		restart(play);
		assertEquals(presentTime, prefs().getLong("presentTime", 0));
	}

	@Test
	public void legacyPurchasesAreRefundedOnce() {
		prefs().edit().putInt("coins", 10).putBoolean("ball-e6e6e6", true).putBoolean("ball-DD2C00", true)
				.putBoolean("hazard-e91e63", true).putBoolean("unlock-face1", true).putBoolean("unlock-face2", true)
				.putInt("magnetRadiusLevel", 3).putInt("slowDurationLevel", 2).commit();
		Play play = new Play().start();

		SharedPreferences p = prefs();
		// 500 + 500 + 1000 for the paint and face, 0 + 1000 + 2000 and 0 + 1000 for the upgrades
		assertEquals(10 + 2000 + 3000 + 1000, p.getInt("coins", 0));
		// Only the paid items are cleared: ball-e6e6e6 and unlock-face1 survive, and both upgrade
		// levels drop to 1.
		assertFalse(p.getBoolean("ball-DD2C00", true));
		assertFalse(p.getBoolean("hazard-e91e63", true));
		assertFalse(p.getBoolean("unlock-face2", true));
		assertTrue(p.getBoolean("ball-e6e6e6", false));
		assertTrue(p.getBoolean("unlock-face1", false));
		assertEquals(1, p.getInt("magnetRadiusLevel", 0));
		assertEquals(1, p.getInt("slowDurationLevel", 0));

		// Putting back a paid item and a level must not pay again. Coins stay 6010 = 10 + 6000
		// after the next launch.
		p.edit().putBoolean("ball-DD2C00", true).putInt("magnetRadiusLevel", 3).commit();
		restart(play);
		assertEquals(6010, prefs().getInt("coins", 0));
	}

	@Test
	public void splashLeadsToWhatsNewOnceThenToTheMainMenu() {
		Play play = new Play().start();
		// The splash is still up at 2.5 s. By 3.5 s a first launch shows SprintGame and stores the
		// running version name as lastVersion.
		play.wait(2.5f);
		assertEquals("SplashGame", play.screenName());
		play.wait(1f);
		assertTrue(play.screenName().startsWith("SprintGame"));
		assertEquals(play.activity.getVersionName(), prefs().getString("lastVersion", null));

		// lastVersion now equals the running version, so the same 3.5 s ends on TimedGame.
		play = restart(play);
		play.wait(3.5f);
		assertTrue(play.screenName().startsWith("TimedGame"));

		// A newer version's What's new, seen before, is not shown for this one.
		prefs().edit().putString("lastVersion", "1.1.0").commit();
		play = restart(play);
		play.wait(3.5f);
		assertTrue(play.screenName().startsWith("TimedGame"));
		// A newer stored version is kept, not lowered to the running one.
		assertEquals("1.1.0", prefs().getString("lastVersion", null));

		// The version a pre-release build stored counts by its numbers: 1.0.0-beta is not older.
		prefs().edit().putString("lastVersion", "1.0.0-beta").commit();
		play = restart(play);
		play.wait(3.5f);
		assertTrue(play.screenName().startsWith("TimedGame"));
	}

	@Test
	public void musicLoopsAtBootUnlessTurnedOff() {
		Play play = new Play().start();
		// The cast reaches the backend's MediaPlayer, whose Robolectric shadow records the volume
		// set on it; 0.3 is expected.
		MediaPlayer player = ((AndroidMusic) GameUtils.music).player;
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		assertEquals(0.3f, shadowOf(player).getLeftVolume(), 0.001f);

		prefs().edit().putBoolean("music", false).commit();
		restart(play);
		assertFalse(((AndroidMusic) GameUtils.music).player.isPlaying());
	}

	@Test
	public void rateDialogAtLaunchLogsEachAnswer() {
		// Each row pairs a dialog button with the item_id the analytics event must carry.
		String[][] answers = {{"" + AlertDialog.BUTTON_POSITIVE, "yes"}, {"" + AlertDialog.BUTTON_NEGATIVE, "no"},
				{"" + AlertDialog.BUTTON_NEUTRAL, "cancel"}};
		for (String[] answer : answers) {
			// Installed three days ago with no launches and no ask-later date, so every pass shows
			// the dialog on a fresh launch.
			rateState(TimeUnit.DAYS.toMillis(3), 0, 0, false);
			Play play = new Play().start();
			play.wait(0.1f);
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			// The dialog is the first recorded event: title, message and the three button labels
			// joined by " | ".
			assertEquals("dialog: Enjoying the game? | If you like playing it, please take a moment to rate it. Thanks for your"
					+ " support! | Rate now | Later | No, thanks", play.events.get(0));
			dialog.getButton(Integer.parseInt(answer[0])).performClick();
			play.wait(0.1f);
			assertTrue(analytics().contains("select_content {content_type=Rate Dialog, item_id=" + answer[1] + "}"));
			if (answer[1].equals("yes")) {
				assertTrue(play.events.contains("intent: android.intent.action.VIEW https://play.google.com/store/apps/details?id=com.example.game"));
			}
			// Each pass tears down its activity and clears the log so the next pass starts clean.
			play.controller.pause().stop().destroy();
			ShadowLog.clear();
		}
	}

	@Test
	public void rateDialogIsDueAfterTenLaunchesOrThreeQuietDaysUnlessOptedOut() {
		long day = TimeUnit.DAYS.toMillis(1);
		// Stored launches exclude the current one, so 9 plus this launch makes the tenth and shows
		// the dialog, while 8 does not.
		assertEquals(true, rateDialogShown(0, 9, 0, false));
		assertEquals(false, rateDialogShown(0, 8, 0, false));
		// Age alone needs 3 days, and 2 is too early. An ask-later date 2 days back still holds it
		// off at age 3, while one 3 days back does not. Opting out blocks it even at 20 launches.
		assertEquals(false, rateDialogShown(2 * day, 0, 0, false));
		assertEquals(false, rateDialogShown(3 * day, 0, 2 * day, false));
		assertEquals(true, rateDialogShown(3 * day, 0, 3 * day, false));
		assertEquals(false, rateDialogShown(3 * day, 20, 3 * day, true));
	}

	@Test
	public void silentSignInSetsTheClientsOnlyForAStoredAccount() {
		Play play = new Play().start();
		// Without a stored account, start() leaves both clients null.
		assertNull(play.activity.playServices.achievements);
		assertNull(play.activity.playServices.leaderboards);

		d.e.b.a.b.a.a.a.n.storeAccount(play.activity, "player");
		// After the account is stored, one pause and resume cycle is enough for both clients to be
		// set.
		play.controller.pause().resume();
		play.wait(0.1f);
		assertNotNull(play.activity.playServices.achievements);
		assertNotNull(play.activity.playServices.leaderboards);
	}

	@Test
	public void bootResyncsAchievementsFromStoredCounters() {
		// Here the account exists before start(), so the boot resync can use it.
		d.e.b.a.b.a.a.a.n.storeAccount(RuntimeEnvironment.getApplication(), "player");
		prefs().edit().putInt("deathsByWall", 3).putInt("highscore", 55).putInt("highscoreArcade", 25).commit();
		new Play().start();

		List<String> calls = d.e.b.a.h.a_2.calls;
		// deathsByWall 3 goes as steps to all three walled tiers. Highscore 55 unlocks classic 10
		// through 50 but not 60, and highscoreArcade 25 unlocks arcade_25. No stored counter
		// relates to bullet_eater, so no call may name it.
		for (int tier = 1; tier <= 3; tier++) assertTrue(calls.contains("setSteps achievement_walled_" + tier + " 3"));
		for (int score = 10; score <= 50; score += 10) assertTrue(calls.contains("unlock achievement_classic_" + score));
		assertTrue(calls.contains("unlock achievement_arcade_25"));
		assertFalse(calls.contains("unlock achievement_classic_60"));
		assertFalse(calls.toString().contains("bullet_eater"));
	}

	@Test
	public void backOnTheMainMenuExits() {
		Play play = new Play().start();
		// On TimedGame, one back leaves the activity running; the next back finishes it.
		play.steps("wait 4; back; wait 1");
		assertTrue(play.screenName().startsWith("TimedGame"));
		assertFalse(play.activity.isFinishing());
		play.step("back");
		assertTrue(play.activity.isFinishing());
	}

	private static Play restart(Play play) {
		// The old activity is destroyed before the new launch, so two never run together.
		// Preferences carry over.
		play.controller.pause().stop().destroy();
		return new Play().start();
	}

	/** The rate library's stored state: install and ask-later dates given as ages, launches before this one. */
	private static void rateState(long installAge, int launches, long askLaterAge, boolean optOut) {
		// Ages become absolute times before now. askLaterAge 0 stores 0 instead of now.
		long now = System.currentTimeMillis();
		RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
				.putLong("install_date", now - installAge).putInt("launch_times", launches)
				.putLong("ask_later_date", askLaterAge == 0 ? 0 : now - askLaterAge).putBoolean("opt_out", optOut).commit();
	}

	private static boolean rateDialogShown(long installAge, int launches, long askLaterAge, boolean optOut) {
		rateState(installAge, launches, askLaterAge, optOut);
		// Clears the previous launch's dialog so that getLatestDialog sees only one from this
		// start.
		ShadowDialog.reset();
		Play play = new Play().start();
		// Read with no wait after start(), so only a dialog already showing counts.
		boolean shown = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
		play.controller.pause().stop().destroy();
		return shown;
	}
}
