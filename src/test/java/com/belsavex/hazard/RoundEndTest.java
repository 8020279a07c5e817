/*
 * Plays Hunt rounds, and once a Split round, to their end through Play and checks what a round's
 * end does: coins and deaths saved, analytics events, achievement calls, the daily challenge, the
 * four game-over buttons, banner and interstitial ads and the rewarded-ad offer. setUp fixes a
 * seed, clears owned purchases and stores an account before each start. startHunt walks from
 * launch to a running Hunt round and counts interstitials through a wrapped ad listener. flyOut
 * ends a round by letting the snake leave the field, while playUntil steers with Play.turn until a
 * score is reached.
 */
package com.belsavex.hazard;

import static com.belsavex.hazard.Play.MID;
import static com.belsavex.hazard.Play.analytics;
import static com.belsavex.hazard.Play.seed;
import static com.belsavex.hazard.Play.turn;
import static com.belsavex.hazard.Play.GAME_OVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.ads.admob.AdListenerAdapter;
import app.game.BaseGame;
import app.game.TimedGame;
import app.game.actor.Enemy;
import app.game.mode.GameMode;
import app.game.mode.HuntMode;
import app.game.mode.SplitMode;
import d.b.a.g.i.Manager;

@RunWith(RobolectricTestRunner.class)
public class RoundEndTest {
	private Play play;
	private SharedPreferences prefs;
	private int interstitials;

	@Before
	public void setUp() {
		// A Random seeded with 7, so every run draws the same numbers from this field.
		d.b.a.e.d_2.a = new Random(7);
		// Purchases marked owned by one test, such as remove_ads below, must not carry into the
		// next.
		Manager.owned.clear();
		d.e.b.a.b.a.a.a.n.storeAccount(RuntimeEnvironment.getApplication(), "player");
		prefs = Play.prefs();
	}

	private HuntMode startHunt() {
		return startHunt("");
	}

	/** Starts the game, plays the steps on the main menu, then opens Hunt and starts a round. */
	private HuntMode startHunt(String onMenu) {
		play = new Play().start();
		// Counts each call of a() before the adapter's own handling; tests compare this count with
		// how many rounds have ended.
		play.activity.interstitialAd.interstitial.a(new AdListenerAdapter(play.activity.interstitialAd) {
			@Override
			public void a() {
				interstitials++;
				super.a();
			}
		});
		// onMenu runs on the main menu before the Play tap, so it must end with "; " to keep the
		// steps apart.
		play.steps("wait 4; back; wait 1; " + onMenu + "tap 320 " + MID + "; wait 1; drag 320 200 320 850; wait 0.5;"
				+ " drag 320 200 320 850; wait 0.5; tap 320 410; wait 1; tap 320 " + MID);
		// Cleared after the menu steps, so assertions see only calls made during the rounds.
		d.e.b.a.h.a_2.calls.clear();
		d.e.b.a.h.d_2.calls.clear();
		HuntMode hunt = (HuntMode) ((BaseGame) play.screen()).model;
		// Seeded once the round exists, so the targets move alike on every run.
		seed(hunt.targets);
		return hunt;
	}

	@Test
	public void roundEndPaysTheCoinsAndCountsTheDeath() {
		HuntMode hunt = startHunt();
		playUntil(hunt, 1);
		int coins = prefs.getInt("coins", 0), deaths = prefs.getInt("deaths", 0);
		// At 1.5 s after the round's end no coins are paid yet; by 2 s they are.
		play.wait(1.5f);
		assertEquals(coins, prefs.getInt("coins", 0));
		play.wait(0.5f);
		assertEquals(coins + hunt.coins, prefs.getInt("coins", 0));
		assertEquals(deaths + 1, prefs.getInt("deaths", 0));
		assertTrue(analytics().contains("earn_virtual_currency {method=level_hunt, value=" + hunt.coins + ", virtual_currency_name=coins}"));
		assertTrue(analytics().contains("death {method=" + hunt.deathCause + "}"));
		// A death cause other than "wall" is expected to increment the other achievement, each of
		// its three tiers by one.
		String achievement = hunt.deathCause.equals("wall") ? "walled" : "bullet_eater";
		assertEquals(Arrays.asList("increment achievement_" + achievement + "_1 1", "increment achievement_" + achievement + "_2 1",
				"increment achievement_" + achievement + "_3 1"), d.e.b.a.h.a_2.calls);
	}

	@Test
	public void reachingTheGoalCompletesTheDailyChallenge() {
		// Challenge 0 is Hunt, counted from score 0, and stays valid for an hour.
		prefs.edit().putInt("curChallenge", 0).putString("challenge_0", "hunt").putInt("startingScore", 0)
				.putLong("challengeExpires", System.currentTimeMillis() + 3600000).commit();
		HuntMode hunt = startHunt();
		flyOut(hunt);
		// A round that scores nothing leaves the challenge open.
		assertEquals(0, prefs.getInt("curChallenge", -1));
		assertEquals(-1, hunt.challengeIndex);

		// 470 is the middle of the replay button, 438 + 64 / 2.
		play.step("tap 470 " + GAME_OVER);
		playUntil(hunt, 6);
		int coins = prefs.getInt("coins", 0);
		play.wait(2f);
		assertEquals(1, prefs.getInt("curChallenge", -1));
		assertEquals(1, prefs.getInt("challenges_completed_0", 0));
		// The round's coins plus the 250 paid for the challenge.
		assertEquals(coins + hunt.coins + 250, prefs.getInt("coins", 0));
		assertTrue(AndroidApplication.lastFrame.stream().anyMatch(line -> line.startsWith("text \"Challenge completed!\"")));
		assertTrue(analytics().contains("challenge_completed {challenge_level=0, level_name=hunt}"));
		assertTrue(analytics().contains("earn_virtual_currency {method=challenge_0, value=250, virtual_currency_name=coins}"));
	}

	@Test
	public void replayStartsANewRoundAtOnce() {
		HuntMode hunt = startHunt();
		flyOut(hunt);
		// An ordinary round's end shows the banner; the replay below hides it again.
		assertEquals(View.VISIBLE, play.activity.bannerAd.adView.getVisibility());
		play.step("tap 470 " + GAME_OVER);
		assertTrue(hunt.isPlaying());
		assertEquals(0, hunt.score);
		assertEquals(-1, hunt.challengeIndex);
		assertEquals(View.INVISIBLE, play.activity.bannerAd.adView.getVisibility());
	}

	@Test
	public void shareSendsTheScore() {
		HuntMode hunt = startHunt();
		flyOut(hunt);
		// 270 is the middle of the share button, 238 + 32.
		play.step("tap 270 " + GAME_OVER);
		assertEquals("intent: android.intent.action.CHOOSER android.intent.extra.INTENT=[android.intent.action.SEND android.intent.extra.TEXT="
				+ "I just scored " + hunt.score + " points in Hunt mode in #Hazards. Try to beat me: "
				+ "https://play.google.com/store/apps/details?id=com.example.game] android.intent.extra.TITLE=Share you score",
				play.events.get(play.events.size() - 1));
		assertTrue(analytics().contains("select_content {content_type=Social, item_id=Share}"));
		assertTrue(d.e.b.a.h.a_2.calls.contains("unlock achievement_indie_supporter_iii"));
	}

	@Test
	public void leaderboardsOpenFromGameOver() {
		HuntMode hunt = startHunt();
		flyOut(hunt);
		// 370 is the middle of the leaderboards button.
		play.step("tap 370 " + GAME_OVER);
		assertEquals("intent: com.google.android.gms.games.SHOW_LEADERBOARDS", play.events.get(play.events.size() - 1));
		assertTrue(hunt.isGameOver() || hunt.isNewHighScore());
	}

	@Test
	public void homeLeavesGameOverHidingTheBannerOrShowingSplitsInterstitial() {
		HuntMode hunt = startHunt();
		flyOut(hunt);
		// 170 is the middle of the home button.
		play.step("tap 170 " + GAME_OVER);
		assertTrue(play.screen() instanceof TimedGame);
		assertEquals(View.INVISIBLE, play.activity.bannerAd.adView.getVisibility());

		// One drag more than startHunt's path, ending in a Split round rather than a Hunt round.
		play.steps("wait 1; tap 320 " + MID + "; wait 1; drag 320 200 320 850; wait 0.5; drag 320 200 320 850; wait 0.5;"
				+ " drag 320 200 320 850; wait 0.5; tap 320 410; wait 1; tap 320 " + MID);
		SplitMode split = (SplitMode) ((BaseGame) play.screen()).model;
		int held = 0;
		while (split.isPlaying()) {
			// Heading -π/2 points down in the game's y-up coordinates; outside ±0.1 the snake
			// turns toward it, else it goes straight until it leaves the field.
			double diff = Math.IEEEremainder(-Math.PI / 2 - split.player.heading, 2 * Math.PI);
			held = play.steer(held, diff > 0.1 ? 1 : diff < -0.1 ? -1 : 0);
			play.wait(1 / 60f);
		}
		// Lifts the finger still held, so no touch stays down for the game-over screen.
		play.steer(held, 0);
		play.wait(2f);
		int shown = interstitials;
		play.step("back");
		assertTrue(play.screen() instanceof TimedGame);
		assertEquals(shown + 1, interstitials);
	}

	@Test
	public void everySixthRoundEndShowsAnInterstitialAndTheOthersTheBanner() {
		HuntMode hunt = startHunt();
		for (int round = 1; round <= 12; round++) {
			if (round > 1) play.step("tap 470 " + GAME_OVER);
			flyOut(hunt);
			// Integer division: rounds 1 to 5 give 0, rounds 6 to 11 give 1, round 12 gives 2.
			assertEquals(round / 6, interstitials);
			assertEquals(round % 6 == 0 ? View.INVISIBLE : View.VISIBLE, play.activity.bannerAd.adView.getVisibility());
			// A shown interstitial closes at once, and the next one loads.
			assertTrue(play.activity.interstitialAd.interstitial.a.b());
		}
	}

	@Test
	public void noAdsAroundRoundsAfterTheNoAdsPurchase() {
		// Owned before the game starts, so the Restore tap in onMenu finds it.
		Manager.markOwned("remove_ads");
		// Customize, Restore, back to the menu.
		HuntMode hunt = startHunt("tap 80 " + (MID + 100) + "; wait 1; tap 560 80; wait 1; tap 80 80; wait 1; ");
		assertTrue(prefs.getBoolean("purchasedNoAds", false));
		for (int round = 1; round <= 6; round++) {
			if (round > 1) play.step("tap 470 " + GAME_OVER);
			flyOut(hunt);
			assertEquals(View.INVISIBLE, play.activity.bannerAd.adView.getVisibility());
		}
		assertEquals(0, interstitials);
	}

	@Test
	public void rewardedAdOfferedAtTheEleventhRoundEndPays200() {
		HuntMode hunt = startHunt();
		for (int round = 1; round <= 11; round++) {
			if (round > 1) play.step("tap 470 " + GAME_OVER);
			flyOut(hunt);
			// The +200 offer is expected on the eleventh round's end and on none before it.
			assertEquals(round == 11, AndroidApplication.lastFrame.stream().anyMatch(line -> line.startsWith("text \"+200\"")));
		}
		int coins = prefs.getInt("coins", 0);
		// MID - 320 = 248, where the tap takes the offer.
		play.steps("tap 320 " + (MID - 320) + "; wait 1");
		assertEquals(coins + 200, prefs.getInt("coins", 0));
		assertTrue(analytics().contains("earn_virtual_currency {method=rewarded_ad, value=200, virtual_currency_name=coins}"));
		assertTrue(analytics().contains("select_content {content_type=Rewarded Ad}"));
		assertFalse(hunt.rewardPanel.enabled);
		// Closed, then loaded again.
		assertTrue(play.activity.isAdLoaded());
	}

	/** Lets go and waits for the snake to fly out of the field, and for the round's results. */
	private void flyOut(GameMode mode) {
		play.step("tap 320 " + MID);
		while (mode.isPlaying()) play.wait(1 / 60f);
		// Two seconds, enough for the round's results and payout to appear.
		play.wait(2f);
	}

	/**
	 * Plays rounds as a player would, steering toward the nearest target clear of walls and edges until the
	 * score reaches goal, then flying out; returns when a round that reached it ends, before its results.
	 */
	private void playUntil(HuntMode hunt, int goal) {
		// Walls and guns are the hazards to avoid; the targets are what the steering chases.
		List<Object> hazards = new ArrayList<>();
		for (Object o : hunt.walls) hazards.add(o);
		for (Object o : hunt.guns) hazards.add(o);
		// Twenty rounds at most, so a player who never reaches the goal fails the test instead of
		// looping.
		for (int round = 0; round < 20; round++) {
			// 2 tells steer no finger has touched yet this round.
			int held = 2;
			while (hunt.isPlaying()) {
				// Once at the goal the finger lifts, and the snake flies straight on until the
				// round ends.
				int turn = hunt.score >= goal ? 0 : turn(hunt, hunt.targets, Enemy::isVisible, hazards);
				held = play.steer(held, turn);
				play.wait(1 / 60f);
			}
			// Lifts any finger still down, so the next round starts untouched.
			if (held != 0) play.touch(MotionEvent.ACTION_UP, held == -1 ? 480 : 160, MID);
			// Returns before the two-second wait, so the caller can watch the results arrive.
			if (hunt.score >= goal) return;
			play.wait(2f);
			play.step("tap 470 " + GAME_OVER);
		}
		throw new AssertionError("goal not reached");
	}
}
