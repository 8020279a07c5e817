package com.belsavex.hazard;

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
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.ads.admob.AdListenerAdapter;
import app.game.BaseGame;
import app.game.TimedGame;
import app.game.actor.Ball;
import app.game.actor.Enemy;
import app.game.actor.PaddleEntity;
import app.game.actor.Snake;
import app.game.mode.GameMode;
import app.game.mode.HuntMode;
import app.game.mode.SplitMode;

@RunWith(RobolectricTestRunner.class)
public class RoundEndTest {
	private Play play;
	private SharedPreferences prefs;
	private int interstitials;

	@Before
	public void setUp() {
		d.b.a.e.d_2.a = new Random(7);
		d.e.b.a.b.a.a.a.n.storeAccount(RuntimeEnvironment.getApplication(), "player");
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.example.hazard", 0);
	}

	private HuntMode startHunt() {
		play = new Play().start();
		play.activity.interstitialAd.interstitial.a(new AdListenerAdapter(play.activity.interstitialAd) {
			@Override
			public void a() {
				interstitials++;
				super.a();
			}
		});
		play.steps("wait 4; back; wait 1; tap 320 470; wait 1; drag 320 200 320 850; wait 0.5; drag 320 200 320 850; wait 0.5;"
				+ " tap 320 410; wait 1; tap 320 470");
		d.e.b.a.h.a_2.calls.clear();
		d.e.b.a.h.d_2.calls.clear();
		HuntMode hunt = (HuntMode) ((BaseGame) play.screen()).model;
		seed(hunt.targets);
		return hunt;
	}

	@Test
	public void roundEndPaysTheCoinsAndCountsTheDeath() {
		HuntMode hunt = startHunt();
		playUntil(hunt, 1);
		int coins = prefs.getInt("coins", 0), deaths = prefs.getInt("deaths", 0);
		play.wait(1.5f);
		assertEquals(coins, prefs.getInt("coins", 0));
		play.wait(0.5f);
		assertEquals(coins + hunt.coins, prefs.getInt("coins", 0));
		assertEquals(deaths + 1, prefs.getInt("deaths", 0));
		assertTrue(events().contains("earn_virtual_currency {method=level_hunt, value=" + hunt.coins + ", virtual_currency_name=coins}"));
		assertTrue(events().contains("death {method=" + hunt.deathCause + "}"));
		String tier = hunt.deathCause.equals("wall") ? "walled" : "bullet_eater";
		assertEquals(Arrays.asList("increment achievement_" + tier + "_1 1", "increment achievement_" + tier + "_2 1",
				"increment achievement_" + tier + "_3 1"), d.e.b.a.h.a_2.calls);
	}

	@Test
	public void doubleCoinsDoubleThePayout() {
		prefs.edit().putBoolean("purchasedDoubleCoins", true).commit();
		HuntMode hunt = startHunt();
		playUntil(hunt, 1);
		int coins = prefs.getInt("coins", 0);
		play.wait(2f);
		assertEquals(coins + 2 * hunt.coins, prefs.getInt("coins", 0));
		assertTrue(AndroidApplication.lastFrame.stream().anyMatch(line -> line.startsWith("text \"+" + 2 * hunt.coins + "\"")));
	}

	@Test
	public void reachingTheGoalCompletesTheDailyChallenge() {
		prefs.edit().putInt("curChallenge", 0).putString("challenge_0", "hunt").putInt("startingScore", 0)
				.putLong("challengeExpires", System.currentTimeMillis() + 3600000).commit();
		HuntMode hunt = startHunt();
		flyOut(hunt);
		assertEquals(0, prefs.getInt("curChallenge", -1));
		assertEquals(-1, hunt.challengeIndex);

		play.step("tap 470 270");
		playUntil(hunt, 6);
		int coins = prefs.getInt("coins", 0);
		play.wait(2f);
		assertEquals(1, prefs.getInt("curChallenge", -1));
		assertEquals(1, prefs.getInt("challenges_completed_0", 0));
		assertEquals(coins + hunt.coins + 250, prefs.getInt("coins", 0));
		assertTrue(AndroidApplication.lastFrame.stream().anyMatch(line -> line.startsWith("text \"Challenge completed!\"")));
		assertTrue(events().contains("challenge_completed {challenge_level=0, level_name=hunt}"));
		assertTrue(events().contains("earn_virtual_currency {method=challenge_0, value=250, virtual_currency_name=coins}"));
	}

	@Test
	public void replayStartsANewRoundAtOnce() {
		HuntMode hunt = startHunt();
		flyOut(hunt);
		assertEquals(View.VISIBLE, play.activity.bannerAd.adView.getVisibility());
		play.step("tap 470 270");
		assertTrue(hunt.isPlaying());
		assertEquals(0, hunt.score);
		assertEquals(-1, hunt.challengeIndex);
		assertEquals(View.INVISIBLE, play.activity.bannerAd.adView.getVisibility());
	}

	@Test
	public void shareSendsTheScore() {
		HuntMode hunt = startHunt();
		flyOut(hunt);
		play.step("tap 270 270");
		assertEquals("intent: android.intent.action.CHOOSER android.intent.extra.INTENT=[android.intent.action.SEND android.intent.extra.TEXT="
				+ "I just scored " + hunt.score + " points in Hunt mode in #Hazards. Try to beat me: "
				+ "https://play.google.com/store/apps/details?id=com.example.game] android.intent.extra.TITLE=Share you score",
				play.events.get(play.events.size() - 1));
		assertTrue(events().contains("select_content {content_type=Social, item_id=Share}"));
		assertTrue(d.e.b.a.h.a_2.calls.contains("unlock achievement_indie_supporter_iii"));
	}

	@Test
	public void leaderboardsOpenFromGameOver() {
		HuntMode hunt = startHunt();
		flyOut(hunt);
		play.step("tap 370 270");
		assertEquals("intent: com.google.android.gms.games.SHOW_LEADERBOARDS", play.events.get(play.events.size() - 1));
		assertTrue(hunt.isGameOver() || hunt.isNewHighScore());
	}

	@Test
	public void homeLeavesGameOverHidingTheBannerOrShowingSplitsInterstitial() {
		HuntMode hunt = startHunt();
		flyOut(hunt);
		play.step("tap 170 270");
		assertTrue(play.screen() instanceof TimedGame);
		assertEquals(View.INVISIBLE, play.activity.bannerAd.adView.getVisibility());

		play.steps("wait 1; tap 320 470; wait 1; drag 320 200 320 850; wait 0.5; drag 320 200 320 850; wait 0.5;"
				+ " drag 320 200 320 850; wait 0.5; tap 320 410; wait 1; tap 320 470");
		SplitMode split = (SplitMode) ((BaseGame) play.screen()).model;
		int held = 0;
		while (split.isPlaying()) {
			double diff = Math.IEEEremainder(-Math.PI / 2 - split.arena.heading, 2 * Math.PI);
			int turn = diff > 0.1 ? 160 : diff < -0.1 ? 480 : 0;
			if (turn != held) {
				if (held != 0) play.touch(MotionEvent.ACTION_UP, held, 470);
				if (turn != 0) play.touch(MotionEvent.ACTION_DOWN, turn, 470);
				held = turn;
			}
			play.wait(1 / 60f);
		}
		if (held != 0) play.touch(MotionEvent.ACTION_UP, held, 470);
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
			if (round > 1) play.step("tap 470 270");
			flyOut(hunt);
			assertEquals(round / 6, interstitials);
			assertEquals(round % 6 == 0 ? View.INVISIBLE : View.VISIBLE, play.activity.bannerAd.adView.getVisibility());
		}
	}

	@Test
	public void noAdsAroundRoundsAfterTheNoAdsPurchase() {
		prefs.edit().putBoolean("purchasedNoAds", true).commit();
		HuntMode hunt = startHunt();
		for (int round = 1; round <= 6; round++) {
			if (round > 1) play.step("tap 470 270");
			flyOut(hunt);
			assertEquals(View.INVISIBLE, play.activity.bannerAd.adView.getVisibility());
		}
		assertEquals(0, interstitials);
	}

	@Test
	public void rewardedAdOfferedAtTheEleventhRoundEndPays200() {
		HuntMode hunt = startHunt();
		for (int round = 1; round <= 11; round++) {
			if (round > 1) play.step("tap 470 270");
			flyOut(hunt);
			assertEquals(round == 11, AndroidApplication.lastFrame.stream().anyMatch(line -> line.startsWith("text \"+200\"")));
		}
		int coins = prefs.getInt("coins", 0);
		play.steps("tap 320 150; wait 1");
		assertEquals(coins + 200, prefs.getInt("coins", 0));
		assertTrue(events().contains("earn_virtual_currency {method=rewarded_ad, value=200, virtual_currency_name=coins}"));
		assertTrue(events().contains("select_content {content_type=Rewarded Ad}"));
		assertFalse(hunt.readyPanel.enabled);
	}

	/** Lets go and waits for the snake to fly out of the field, and for the round's results. */
	private void flyOut(GameMode mode) {
		play.step("tap 320 470");
		while (mode.isPlaying()) play.wait(1 / 60f);
		play.wait(2f);
	}

	/** The targets move at random, each with its own Random: seeded, every run plays alike. */
	private static void seed(Iterable<Enemy> targets) {
		int i = 0;
		for (Enemy target : targets) target.random = new Random(i++);
	}

	/**
	 * Plays rounds as a player would, steering toward the nearest target clear of walls and edges until the
	 * score reaches goal, then flying out; returns when a round that reached it ends, before its results.
	 */
	private void playUntil(HuntMode hunt, int goal) {
		for (int round = 0; round < 20; round++) {
			int held = 2;
			while (hunt.isPlaying()) {
				int turn = hunt.score >= goal ? 0 : turn(hunt);
				held = play.steer(held, turn);
				play.wait(1 / 60f);
			}
			if (held != 0) play.touch(MotionEvent.ACTION_UP, held == -1 ? 480 : 160, 470);
			if (hunt.score >= goal) return;
			play.wait(2f);
			play.step("tap 470 270");
		}
		throw new AssertionError("goal not reached");
	}

	/** The turn to hold (1 counter-clockwise, -1 clockwise, 0 none): toward the nearest target while a circle stays clear. */
	private static int turn(HuntMode hunt) {
		Snake s = hunt.arena;
		double want = s.heading, best = Double.MAX_VALUE;
		for (Enemy e : hunt.targets) {
			double d = Math.hypot(e.position.a - s.position.a, e.position.b - s.position.b);
			if (e.isVisible() && d < best) {
				best = d;
				want = Math.atan2(e.position.b - s.position.b, e.position.a - s.position.a);
			}
		}
		for (Ball gun : hunt.guns) {
			// A fired gun flies straight on: move away from its line while it comes at the snake.
			float rx = s.position.a - gun.head.a, ry = s.position.b - gun.head.b;
			float along = rx * gun.direction.a + ry * gun.direction.b;
			float px = rx - along * gun.direction.a, py = ry - along * gun.direction.b;
			if (gun.boosting && along > -30 && along < 350 && Math.hypot(px, py) < 70) want = Math.atan2(py, px);
		}
		double diff = Math.IEEEremainder(want - s.heading, 2 * Math.PI);
		int[] order = diff > 0.1 ? new int[] {1, 0, -1} : diff < -0.1 ? new int[] {-1, 0, 1} : new int[] {0, 1, -1};
		int safest = order[0];
		for (int turn : order) {
			if (room(hunt, s.heading + turn * 0.1) > 20) return turn;
			if (room(hunt, s.heading + turn * 0.1) > room(hunt, s.heading + safest * 0.1)) safest = turn;
		}
		return safest;
	}

	/** How far the freer of the two circles the snake could turn after a frame at heading h stays from the walls and edges. */
	private static float room(HuntMode hunt, double h) {
		Snake s = hunt.arena;
		double x = s.position.a + 6 * Math.cos(h), y = s.position.b + 6 * Math.sin(h);
		float most = -Float.MAX_VALUE;
		for (int dir : new int[] {1, -1}) {
			float cx = (float) (x - dir * 60 * Math.sin(h)), cy = (float) (y + dir * 60 * Math.cos(h));
			float room = Math.min(Math.min(cx, hunt.width - cx), Math.min(cy, hunt.height - cy)) - 100;
			for (PaddleEntity wall : hunt.walls) {
				d.b.a.e.h r = wall.body;
				float nx = Math.max(r.a, Math.min(cx, r.a + r.c)), ny = Math.max(r.b, Math.min(cy, r.b + r.d_4));
				room = Math.min(room, (float) Math.hypot(nx - cx, ny - cy) - 120);
			}
			most = Math.max(most, room);
		}
		return most;
	}

	private static List<String> events() {
		List<String> events = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) events.add(item.msg);
		return events;
	}
}
