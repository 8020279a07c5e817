/*
 * Robolectric tests that drive the main menu through Play's scripted steps (taps, drags, waits,
 * back) and then inspect the result. They check the screen class, the texts in
 * AndroidApplication.lastFrame, preferences, analytics events, the recorded calls lists and the
 * activities started for result. menu() runs first in most tests: it starts the game and leaves
 * the first-start What's new screen. The tests treat each screen class as a menu: TimedGame is the
 * main menu, EndlessGame the mode list, ClassicGame the challenges, RaceGame the customize menu
 * and BossGame the stats. Tap positions are given relative to MID.
 */
package com.belsavex.hazard;

import static com.belsavex.hazard.Play.MID;
import static com.belsavex.hazard.Play.prefs;
import static com.belsavex.hazard.Play.analytics;
import static com.belsavex.hazard.Play.drawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidMusic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.core.GameUtils;
import app.game.BossGame;
import app.game.ClassicGame;
import app.game.EndlessGame;
import app.game.RaceGame;
import app.game.SprintGame;
import app.game.TimedGame;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private Play play;

	/**
	 * The calls lists are static, so entries left by earlier tests in the same run would break the
	 * exact list comparisons below.
	 */
	@Before
	public void clearRecords() {
		d.e.b.a.h.a_2.calls.clear();
		d.e.b.a.h.d_2.calls.clear();
	}

	/**
	 * Tests that need a signed-in player call this before menu(), or before pausing and resuming
	 * the activity, as the achievements and leaderboards tests do.
	 */
	private static void signIn() {
		d.e.b.a.b.a.a.a.n.storeAccount(RuntimeEnvironment.getApplication(), "player@example.com");
	}

	/** Starts the game and leaves the first start's What's new screen for the main menu. */
	private void menu() {
		play = new Play().start();
		// On a first start What's new shows at about 4 s. back leaves it, and the extra second
		// lets the main menu finish drawing.
		play.steps("wait 4; back; wait 1");
	}

	private static boolean drawnMatching(String regex) {
		// The regex must match the whole quoted text of a frame line, such as "00:59:[45]\\d" for
		// a countdown.
		return AndroidApplication.lastFrame.stream().anyMatch(line -> line.matches(" *text \"" + regex + "\" .*"));
	}

	/** The y at which the frame drew a text. */
	private static int drawnY(String text) {
		// The y is the number after the last comma of the first line that draws exactly that text,
		// so a line ending ",512" gives 512. get() throws if the text was not drawn.
		String line = AndroidApplication.lastFrame.stream().filter(l -> l.contains("text \"" + text + "\"")).findFirst().get();
		return Integer.parseInt(line.substring(line.lastIndexOf(',') + 1));
	}

	private static int selectSoundsPlayed() {
		return GameUtils.selectSound.streamIds.size;
	}

	@Test
	public void playButtonOpensTheModeList() {
		menu();
		// A tap at the centre opens the mode list. On sub-screens the top-left tap at 80 80 and
		// the back key both return to TimedGame.
		play.steps("tap 320 " + MID + "; wait 1");
		assertTrue(play.screen() instanceof EndlessGame);
		assertTrue(drawn("- Practice -") && drawn("- Classic -") && drawn("- Arcade -") && drawn("- Time Attack -"));
		play.steps("tap 80 80; wait 1");
		assertTrue(play.screen() instanceof TimedGame);
		play.steps("tap 320 " + MID + "; wait 1; back");
		assertTrue(play.screen() instanceof TimedGame);
	}

	@Test
	public void dragScrollsTheModeListAndSnapsToARow() {
		menu();
		play.steps("tap 320 " + MID + "; wait 1");
		int arcade = drawnY("- Arcade -");
		// A 300 px drag moves the list by two whole rows of 180 px, so the arcade row lands 360 px
		// lower: the list snaps to a row.
		play.steps("drag 320 400 320 700; wait 1");
		assertTrue(play.screen() instanceof EndlessGame);
		assertEquals(arcade + 2 * 180, drawnY("- Arcade -"));
		assertTrue(drawn("- Sawmill -"));
		// dragged past the top, it springs back to the first row
		play.steps("drag 320 800 320 200; wait 1");
		assertEquals(arcade, drawnY("- Arcade -"));
		// Three long drags in the same direction scroll far enough to reach the Slaughterhouse
		// row, and the list screen stays open.
		play.steps("drag 320 200 320 800; wait 0.2; drag 320 200 320 800; wait 0.2; drag 320 200 320 800; wait 1");
		assertTrue(drawn("- Slaughterhouse -"));
		assertTrue(play.screen() instanceof EndlessGame);
	}

	@Test
	public void challengesCaptionShowsTheCurrentChallenge() {
		// Challenge 1 is classic and expires an hour from now. The caption then shows its tier,
		// its task, its rule and a reward of 500.
		prefs().edit().putInt("curChallenge", 1).putLong("challengeExpires", System.currentTimeMillis() + 3600_000L).putString("challenge_1", "classic").apply();
		menu();
		play.steps("tap 320 " + (MID + 200) + "; wait 1");
		assertTrue(play.screen() instanceof ClassicGame);
		assertTrue(drawn("Silver"));
		assertTrue(drawn("Score 20 points in Classic."));
		assertTrue(drawn("Head start not allowed."));
		assertTrue(drawn("Reward") && drawn("500"));
		// The countdown started at 01:00:00. menu() and the tap take about six seconds, so the
		// clock reads 00:59 with seconds in the forties or fifties.
		assertTrue(drawnMatching("00:59:[45]\\d"));
		play.steps("tap 80 80; wait 1");
		assertTrue(play.screen() instanceof TimedGame);
		play.steps("tap 320 " + (MID + 200) + "; wait 1; back");
		assertTrue(play.screen() instanceof TimedGame);
	}

	@Test
	public void allChallengesDoneShowsTheEndMessage() {
		// Index 6 lies past the last slot, challenge_5, so the caption shows the end message and
		// no reward.
		prefs().edit().putInt("curChallenge", 6).putLong("challengeExpires", System.currentTimeMillis() + 3600_000L).apply();
		menu();
		play.steps("tap 320 " + (MID + 200) + "; wait 1");
		assertTrue(drawn("All Done") && drawn("Fantastic work! Check back soon."));
		assertFalse(drawn("Reward"));
	}

	@Test
	public void duePresentPaysCoinsAndRestartsTheTimer() {
		menu();
		SharedPreferences prefs = prefs();
		// On a first start the present is not yet due, so tapping it pays nothing.
		play.steps("tap 320 " + (MID - 260) + "; wait 2");
		assertEquals(0, prefs.getInt("coins", 0));
		prefs.edit().putLong("presentTime", System.currentTimeMillis() - 1).apply();
		// The due time is set 1 ms in the past, which makes the present payable. The half second
		// of waiting lets the menu read the new due time before the tap.
		play.steps("wait 0.5; tap 320 " + (MID - 260) + "; wait 4");
		assertEquals(1000, prefs.getInt("coins", 0));
		assertEquals(2, prefs.getInt("presentNumber", 0));
		long wait = prefs.getLong("presentTime", 0) - System.currentTimeMillis();
		// The next present is due 2,700,000 ms later, which is 45 minutes. The timer therefore
		// reads 00:44:5x a few seconds after collecting.
		assertTrue(wait > 2700_000L - 5000 && wait <= 2700_000L);
		assertTrue(analytics().contains("earn_virtual_currency {method=present, value=1000, virtual_currency_name=coins}"));
		assertTrue(drawnMatching("00:44:5\\d"));
	}

	@Test
	public void presentPaysLessForEachLaterNumber() {
		// Present number 4 pays 500 coins on top of the 7 already held, giving 507. The next one
		// is due 28,800,000 ms later, which is 8 hours, where the first present paid 1000 and
		// waited 45 minutes.
		prefs().edit().putInt("presentNumber", 4).putLong("presentTime", System.currentTimeMillis() - 1).putInt("coins", 7).apply();
		menu();
		play.steps("tap 320 " + (MID - 260) + "; wait 4");
		assertEquals(507, prefs().getInt("coins", 0));
		assertEquals(5, prefs().getInt("presentNumber", 0));
		long wait = prefs().getLong("presentTime", 0) - System.currentTimeMillis();
		assertTrue(wait > 28800_000L - 5000 && wait <= 28800_000L);
	}

	@Test
	public void cartButtonOpensTheCustomizeMenu() {
		menu();
		play.steps("tap 80 " + (MID + 100) + "; wait 1");
		assertTrue(play.screen() instanceof RaceGame);
		assertTrue(drawn("Head Starts") && drawn("Themes") && drawn("Skins"));
		play.steps("tap 80 80; wait 1");
		assertTrue(play.screen() instanceof TimedGame);
		play.steps("tap 80 " + (MID + 100) + "; wait 1; back");
		assertTrue(play.screen() instanceof TimedGame);
	}

	@Test
	public void statsButtonShowsHighScoresAndDeaths() {
		// Float scores are drawn with two decimals (12.5 as "12.50"), and each value shares its
		// label's row, so the two y values must match.
		prefs().edit().putInt("highscore", 42).putFloat("highscoreTimeAttack", 12.5f).putFloat("highscoreTimedHunt", 31.25f)
				.putInt("deaths", 9).putInt("deathsBySaw", 4).apply();
		menu();
		play.steps("tap 560 " + (MID - 100) + "; wait 1");
		assertTrue(play.screen() instanceof BossGame);
		assertTrue(drawn("Highscores") && drawn("Deaths"));
		assertEquals(drawnY("Classic"), drawnY("42"));
		assertEquals(drawnY("T. Attack"), drawnY("12.50"));
		assertEquals(drawnY("T. Hunt"), drawnY("31.25"));
		assertEquals(drawnY("Total"), drawnY("9"));
		assertEquals(drawnY("Saw"), drawnY("4"));
		play.steps("tap 80 80; wait 1");
		assertTrue(play.screen() instanceof TimedGame);
		play.steps("tap 560 " + (MID - 100) + "; wait 1; back");
		assertTrue(play.screen() instanceof TimedGame);
	}

	@Test
	public void musicToggleStopsAndRestartsTheMusic() {
		menu();
		// The cast gives access to the media player, so the test can check that playback really
		// stops and restarts along with the "music" preference and the musicoff icon.
		AndroidMusic music = (AndroidMusic) GameUtils.music;
		assertTrue(music.player.isPlaying());
		play.step("tap 560 " + MID);
		assertFalse(prefs().getBoolean("music", true));
		assertFalse(music.player.isPlaying());
		assertTrue(AndroidApplication.lastFrame.stream().anyMatch(l -> l.contains("region musicoff")));
		play.step("tap 560 " + MID);
		assertTrue(prefs().getBoolean("music", false));
		assertTrue(music.player.isPlaying());
	}

	@Test
	public void soundToggleSilencesEffects() {
		menu();
		// One select sound is recorded on the tap that turns sound off, and none on the tap that
		// turns it back on.
		int played = selectSoundsPlayed();
		play.step("tap 560 " + (MID + 100));
		assertFalse(prefs().getBoolean("sound", true));
		assertEquals(played + 1, selectSoundsPlayed());
		play.steps("tap 560 " + (MID + 100));
		assertTrue(prefs().getBoolean("sound", false));
		assertEquals(played + 1, selectSoundsPlayed());
	}

	@Test
	public void facebookButtonOpensThePageSignedIn() {
		signIn();
		menu();
		// On the main menu the top row holds the social links: 80 80, 560 80 and 320 80. Signed
		// in, each of the first two unlocks exactly one achievement.
		play.step("tap 80 80");
		assertTrue(play.events.contains("intent: android.intent.action.VIEW fb://page/1000000000000000"));
		assertTrue(analytics().contains("select_content {content_type=Social, item_id=Facebook}"));
		assertEquals(List.of("unlock " + play.activity.getString(R.string.achievement_indie_supporter_i)), d.e.b.a.h.a_2.calls);
	}

	@Test
	public void twitterButtonOpensThePageSignedIn() {
		signIn();
		menu();
		play.step("tap 560 80");
		assertTrue(play.events.contains("intent: android.intent.action.VIEW https://www.twitter.com/examplegames/"));
		assertTrue(analytics().contains("select_content {content_type=Social, item_id=Twitter}"));
		assertEquals(List.of("unlock " + play.activity.getString(R.string.achievement_indie_supporter_ii)), d.e.b.a.h.a_2.calls);
	}

	@Test
	public void instagramButtonOpensThePage() {
		menu();
		play.step("tap 320 80");
		assertTrue(play.events.contains("intent: android.intent.action.VIEW https://www.instagram.com/examplegames/"));
		assertTrue(analytics().contains("select_content {content_type=Social, item_id=Instagram}"));
	}

	@Test
	public void socialLinksSignedOutUnlockNothing() {
		menu();
		// Signed out, both links still open their page and log analytics, but nothing is unlocked.
		play.steps("tap 80 80; tap 560 80");
		assertTrue(play.events.contains("intent: android.intent.action.VIEW fb://page/1000000000000000"));
		assertTrue(play.events.contains("intent: android.intent.action.VIEW https://www.twitter.com/examplegames/"));
		assertTrue(analytics().contains("select_content {content_type=Social, item_id=Twitter}"));
		assertTrue(d.e.b.a.h.a_2.calls.isEmpty());
	}

	@Test
	public void achievementsButtonShowsAchievementsOrSignIn() {
		menu();
		ShadowActivity shadow = shadowOf(play.activity);
		// Signed out, the button starts an activity for result with code 9001 instead of the
		// achievements list.
		play.step("tap 80 " + MID);
		assertEquals(9001, shadow.getNextStartedActivityForResult().requestCode);
		signIn();
		// Pausing and resuming lets the game pick up the account stored by signIn. The
		// achievements intent is then started by AchievementsIntentStarter with code 9003.
		play.controller.pause().resume();
		play.steps("wait 0.5; tap 80 " + MID);
		ShadowActivity.IntentForResult shown = shadow.getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", shown.intent.getAction());
	}

	@Test
	public void leaderboardsButtonShowsLeaderboardsOrSignIn() {
		menu();
		ShadowActivity shadow = shadowOf(play.activity);
		play.step("tap 80 " + (MID - 100));
		assertEquals(9001, shadow.getNextStartedActivityForResult().requestCode);
		signIn();
		play.controller.pause().resume();
		play.steps("wait 0.5; tap 80 " + (MID - 100));
		ShadowActivity.IntentForResult shown = shadow.getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", shown.intent.getAction());
		// The leaderboards intent uses code 9004, which keeps its result apart from sign-in (9001)
		// and achievements (9003).
		assertEquals(9004, shown.requestCode);
	}

	@Test
	public void whatsNewLeadsToTheMainMenu() {
		// This test does not call menu(), so it sees the first-start What's new screen,
		// SprintGame, and leaves it with the top-left tap.
		play = new Play().start();
		play.step("wait 4");
		assertTrue(play.screen() instanceof SprintGame);
		assertTrue(drawn("What's new?"));
		play.steps("tap 80 80; wait 1");
		assertTrue(play.screen() instanceof TimedGame);
	}

	/**
	 * The sequence has eight drags: two one way along y, two the other way, then four alternating
	 * drags along x.
	 */
	private static final String KONAMI = "drag 320 300 320 600; drag 320 300 320 600; drag 320 600 320 300; drag 320 600 320 300; "
			+ "drag 500 300 150 300; drag 150 300 500 300; drag 500 300 150 300; drag 150 300 500 300";

	@Test
	public void konamiCodeTogglesRainbow() {
		signIn();
		menu();
		// The first entry turns the rainbow on, with a toast, an analytics event and an
		// achievement unlock. The second entry turns it off, and the analytics event is still
		// logged only once.
		play.steps(KONAMI + "; wait 0.2");
		assertTrue(prefs().getBoolean("konami", false));
		assertTrue(play.events.contains("toast: Rainbow activated."));
		assertTrue(analytics().contains("konami {}"));
		assertEquals(List.of("unlock " + play.activity.getString(R.string.achievement_rainbow)), d.e.b.a.h.a_2.calls);
		assertTrue(play.screen() instanceof TimedGame);
		play.steps(KONAMI + "; wait 0.2");
		assertFalse(prefs().getBoolean("konami", true));
		assertTrue(play.events.contains("toast: Rainbow deactivated."));
		assertEquals(1, analytics().stream().filter(e -> e.startsWith("konami")).count());
	}
}
