/*
 * Robolectric tests of how the daily challenges kept in preferences roll over. Each test reaches
 * the main menu, writes curChallenge, challengeExpires and the six challenge_ slots, lets one
 * short frame run, and then reads the same keys back. The tests check three cases: an expired
 * window is rerolled, an open window is left alone, and a missing index starts a fresh day.
 */
package com.belsavex.hazard;

import static com.belsavex.hazard.Play.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {
	private static final List<String> MODES = Arrays.asList("classic", "arcade", "time_attack", "bullets",
			"sawmill", "ghost_buster", "maze", "hunt", "split");
	private static final long HOUR = TimeUnit.HOURS.toMillis(1);

	@Test
	public void expiredChallengesAreRerolledOnTheNextFrame() {
		Play play = onMainMenu();
		// The window is set to end three hours ago, so the very next frame must see it as over.
		long expired = System.currentTimeMillis() - 3 * HOUR;
		setChallenges(4, expired);
		play.wait(0.05f);

		SharedPreferences p = prefs();
		assertEquals(0, p.getInt("curChallenge", -1));
		// The new window runs 24 hours from the old expiry, not from now. With an expiry three
		// hours ago, the next one falls about 21 hours ahead.
		assertEquals(expired + 24 * HOUR, p.getLong("challengeExpires", 0));
		for (int i = 0; i <= 5; i++) assertTrue(MODES.contains(p.getString("challenge_" + i, "")));
		assertTrue(ShadowLog.getLogsForTag("Hazards").stream().anyMatch(l -> l.msg.equals("Challenge expired")));
	}

	@Test
	public void challengesKeepTheirWindowAndAMissingIndexStartsAFreshDay() {
		Play play = onMainMenu();
		long expires = System.currentTimeMillis() + HOUR;
		setChallenges(3, expires);
		play.wait(0.05f);
		// The window is still open, so the index, the expiry and the "none" slots all stay
		// untouched.
		assertEquals(3, prefs().getInt("curChallenge", -1));
		assertEquals(expires, prefs().getLong("challengeExpires", 0));
		assertEquals("none", prefs().getString("challenge_5", ""));

		// The window is still five hours from closing, yet without curChallenge the code starts a
		// new day: index 0 and an expiry measured from now.
		prefs().edit().remove("curChallenge").putLong("challengeExpires", System.currentTimeMillis() + 5 * HOUR).commit();
		long before = System.currentTimeMillis();
		play.wait(0.05f);
		assertEquals(0, prefs().getInt("curChallenge", -1));
		long fresh = prefs().getLong("challengeExpires", 0);
		// The expiry is bounded by 24 hours after the times taken before and after the frame,
		// because the exact moment of the reroll falls between them.
		assertTrue(fresh >= before + 24 * HOUR && fresh <= System.currentTimeMillis() + 24 * HOUR);
		assertTrue(MODES.contains(prefs().getString("challenge_5", "")));
	}

	/**
	 * lastVersion is written before start, and the test expects the main menu, TimedGame, after
	 * 3.5 s.
	 */
	private static Play onMainMenu() {
		prefs().edit().putString("lastVersion", "1.0.0").commit();
		Play play = new Play().start();
		play.wait(3.5f);
		assertTrue(play.screenName().startsWith("TimedGame"));
		return play;
	}

	/**
	 * Every slot from 0 to 5 holds "none", which is not in MODES, so a reroll shows up as each
	 * slot becoming a mode name.
	 */
	private static void setChallenges(int current, long expires) {
		SharedPreferences.Editor editor = prefs().edit().putInt("curChallenge", current).putLong("challengeExpires", expires);
		for (int i = 0; i <= 5; i++) editor.putString("challenge_" + i, "none");
		editor.commit();
	}

}
