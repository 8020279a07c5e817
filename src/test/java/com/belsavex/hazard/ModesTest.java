package com.belsavex.hazard;

import static com.belsavex.hazard.Play.prefs;
import static com.belsavex.hazard.Play.analytics;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Random;

import app.game.BaseGame;
import app.game.mode.ArcadeMode;
import app.game.mode.BulletsMode;
import app.game.mode.ClassicMode;
import app.game.mode.GameMode;
import app.game.mode.GhostBusterMode;
import app.game.mode.MazeMode;
import app.game.mode.PracticeMode;
import app.game.mode.SawmillMode;
import app.game.mode.TimeAttackMode;

@RunWith(RobolectricTestRunner.class)
public class ModesTest {
	private static final String MODE_LIST = "wait 4; back; wait 1; tap 320 470; wait 1";
	private static final String SCROLL = "drag 320 300 320 700; wait 1; ";
	private static final String[] GAME_OVER_BUTTONS = {"region back 138,238 64x64",
			"region share 238,238 64x64", "region leaderboards 338,238 64x64", "region playsmall 438,238 64x64"};

	private Play play;

	@Before
	public void setUp() {
		d.e.b.a.h.d_2.calls.clear();
		d.e.b.a.h.a_2.calls.clear();
		d.e.b.a.b.a.a.a.n.storeAccount(RuntimeEnvironment.getApplication(), "player");
		d.b.a.e.d_2.a = new Random(0);
	}

	@Test
	public void aTapStartsTheRoundAndHoldingAHalfTurns() {
		GameMode mode = start(1, "tap 320 815", 0.25f);
		float heading = mode.arena.heading;
		play.step("wait 0.3");
		assertEquals(heading, mode.arena.heading, 0.001f);
		play.step("hold 540 600 0.25");
		assertEquals(heading - 1.5f, mode.arena.heading, 0.2f);
	}

	@Test
	public void practiceEndsOnTheBar() {
		GameMode mode = start(1, "tap 320 815", 0.25f);
		assertTrue(mode instanceof PracticeMode);
		play.step("hold 540 600 0.5");
		end(mode, 4);
		assertTrue(drew("You just got walled!"));
		assertEquals(1, prefs().getInt("deathsByWall", 0));
		assertEquals(1, prefs().getInt("deaths", 0));
		assertTrue(analytics().contains("level_end {level_name=practice, score=-1}"));
		for (String key : prefs().getAll().keySet()) assertFalse(key, key.startsWith("highscore"));
	}

	@Test
	public void classicKeepsABetterScore() {
		GameMode mode = start(1, "tap 320 615", 0.2f);
		assertTrue(mode instanceof ClassicMode);
		end(mode, "You just got walled!");
		assertEquals(1, prefs().getInt("highscore", 0));
		assertEquals(1, prefs().getInt("coins", 0));
		assertEquals(1, prefs().getInt("deathsByWall", 0));
		assertTrue(d.e.b.a.h.d_2.calls.contains("leaderboard_classic_mode 1"));
		assertTrue(analytics().contains("level_end {level_name=classic, score=1, starting_score=0}"));
	}

	@Test
	public void arcadeKeepsABetterScore() {
		GameMode mode = start(1, "tap 320 435", 0.2f);
		assertTrue(mode instanceof ArcadeMode);
		play.step("wait 5.4");
		steerTo(mode, ((ArcadeMode) mode).powerUp.position, 12);
		assertTrue(drew("Time Stop"));
		end(mode, "You just got walled!");
		assertEquals(1, prefs().getInt("highscoreArcade", 0));
		assertTrue(d.e.b.a.h.d_2.calls.contains("leaderboard_arcade_mode 1"));
		assertTrue(analytics().contains("level_end {level_name=arcade, score=1, starting_score=0}"));
	}

	@Test
	public void timeAttackKeepsALongerRun() {
		GameMode mode = start(1, "tap 320 255", 0.2f);
		assertTrue(mode instanceof TimeAttackMode);
		end(mode, "You just got walled!");
		float best = prefs().getFloat("highscoreTimeAttack", 0);
		assertEquals(((TimeAttackMode) mode).elapsedTime, best, 0);
		assertTrue(best > 1);
		assertEquals((int) (best / 2.5f), prefs().getInt("coins", -1));
		assertTrue(d.e.b.a.h.d_2.calls.contains("leaderboard_time_attack " + (long) (best * 100)));
		assertTrue(analytics().contains("level_end {level_name=time_attack, score=" + Math.round(best) + "}"));
	}

	@Test
	public void bulletsKeepsABetterScore() {
		GameMode mode = start(6, SCROLL + "tap 320 435", 0.2f);
		assertTrue(mode instanceof BulletsMode);
		end(mode, "Bulleeeeeeet!");
		assertEquals(1, prefs().getInt("highscoreShootingRange", 0));
		assertEquals(1, prefs().getInt("deathsByShot", 0));
		assertTrue(d.e.b.a.h.d_2.calls.contains("leaderboard_shooting_range 1"));
		assertTrue(analytics().contains("level_end {level_name=bullets, score=1}"));
	}

	@Test
	public void sawmillKeepsABetterScore() {
		GameMode mode = start(14, SCROLL + "tap 320 255", 0.1f);
		assertTrue(mode instanceof SawmillMode);
		end(mode, "I totally saw that coming!");
		assertEquals(1, prefs().getInt("highscoreSawmill", 0));
		assertEquals(1, prefs().getInt("deathsBySaw", 0));
		assertTrue(d.e.b.a.h.d_2.calls.contains("leaderboard_sawmill 1"));
		assertTrue(analytics().contains("level_end {level_name=sawmill, score=1}"));
	}

	@Test
	public void ghostBusterKeepsABetterScore() {
		GameMode mode = start(14, SCROLL + SCROLL + "tap 320 440", 0.2f);
		assertTrue(mode instanceof GhostBusterMode);
		end(mode, "Om nom nom nom!");
		assertEquals(1, prefs().getInt("highscoreGhostbuster", 0));
		assertEquals(2, prefs().getInt("coins", 0));
		assertEquals(1, prefs().getInt("deathsByGhost", 0));
		assertTrue(d.e.b.a.h.d_2.calls.contains("leaderboard_ghost_buster 1"));
		assertTrue(analytics().contains("level_end {level_name=ghost_buster, score=1}"));
	}

	@Test
	public void mazeKeepsABetterScore() {
		// Tapped half a turn after the list: the ready circle's lowest point touches the wall below it.
		GameMode mode = start(4, SCROLL + SCROLL + "tap 320 255; wait 0.45", -0.2f);
		assertTrue(mode instanceof MazeMode);
		end(mode, "You just got walled!");
		assertEquals(1, prefs().getInt("highscoreWalls", 0));
		assertTrue(d.e.b.a.h.d_2.calls.contains("leaderboard_walls 1"));
		assertTrue(analytics().contains("level_end {level_name=maze, score=1}"));
	}

	@Test
	public void aHeadStartCountsAndATieIsNoNewBest() {
		prefs().edit().putInt("startingScore", 10).putInt("highscore", 10).commit();
		GameMode mode = start(2, "tap 320 615", 0.2f);
		assertEquals(10, mode.getScore());
		end(mode, 4);
		assertTrue(drew("Best"));
		assertFalse(drew("New Best"));
		assertEquals(10, prefs().getInt("highscore", 0));
		assertTrue(d.e.b.a.h.d_2.calls.contains("leaderboard_classic_mode 10"));
		assertTrue(analytics().contains("level_end {level_name=classic, score=10, starting_score=10}"));
	}

	@Test
	public void aLongerStoredRunStaysAndDoubleCoinsDoubleThePay() {
		prefs().edit().putFloat("highscoreTimeAttack", 100)
				.putBoolean("purchasedDoubleCoins", true).commit();
		TimeAttackMode mode = (TimeAttackMode) start(1, "tap 320 255", 0.2f);
		end(mode, 4);
		assertTrue(drew("100.00"));
		assertEquals(100, prefs().getFloat("highscoreTimeAttack", 0), 0);
		assertEquals((int) (mode.elapsedTime / 1.25f), prefs().getInt("coins", -1));
		assertTrue(mode.elapsedTime > 2.5f);
	}

	@Test
	public void aRoundIgnoresBackBouncesOffTheEdgesAndFollowsADragAcrossTheMiddle() {
		GameMode mode = open(1, "tap 320 815");
		play.steps("back; tap 320 600; back");
		assertEquals(2, mode.state);
		assertSame(mode, ((BaseGame) play.screen()).model);
		float heading = mode.arena.heading;
		play.touch(MotionEvent.ACTION_DOWN, 100, 600);
		play.wait(0.2f);
		assertEquals(heading + 1.2f, mode.arena.heading, 0.2f);
		play.touch(MotionEvent.ACTION_MOVE, 540, 600);
		play.wait(0.2f);
		assertEquals(heading, mode.arena.heading, 0.2f);
		play.touch(MotionEvent.ACTION_UP, 540, 600);
		assertTrue(Math.cos(mode.arena.heading) > 0);
		play.wait(1.5f);
		assertEquals(2, mode.state);
		assertTrue(Math.cos(mode.arena.heading) < 0);
		assertTrue(mode.arena.position.a <= 600);
	}

	private GameMode open(int seed, String steps) {
		play = new Play().start();
		play.steps(MODE_LIST);
		d.b.a.e.d_2.a = new Random(seed);
		play.steps(steps);
		GameMode mode = (GameMode) ((BaseGame) play.screen()).model;
		assertEquals(1, mode.state);
		return mode;
	}

	/** Opens a mode with MathUtils seeded, starts the round with a tap and holds a half (left if hold > 0). */
	private GameMode start(int seed, String steps, float hold) {
		GameMode mode = open(seed, steps);
		play.step("tap 320 600");
		assertEquals(2, mode.state);
		float heading = mode.arena.heading;
		play.step((hold > 0 ? "hold 100 600 " : "hold 540 600 ") + Math.abs(hold));
		assertEquals(heading + 6 * hold, mode.arena.heading, 0.2f);
		return mode;
	}

	/** Aims at a point as a player would: a short hold on the side it lies on, or a wait when ahead. */
	private void steerTo(GameMode mode, d.b.a.e.j point, int steps) {
		for (int i = 0; i < steps; i++) {
			double off = Math.atan2(point.b - mode.arena.position.b, point.a - mode.arena.position.a) - mode.arena.heading;
			off = Math.atan2(Math.sin(off), Math.cos(off));
			play.step(Math.abs(off) < 0.15 ? "wait 0.1"
					: (off > 0 ? "hold 100 600 " : "hold 540 600 ") + Math.max(1 / 60f, Math.abs(off) / 6 - 0.05f));
		}
	}

	/** Plays on until the round ends with a new best, then waits for its results to be reported. */
	private void end(GameMode mode, String message) {
		end(mode, 3);
		assertTrue(drew(message));
		assertTrue(drew("New Best"));
	}

	private void end(GameMode mode, int state) {
		for (int i = 0; i < 80 && mode.state == 2; i++) play.wait(0.25f);
		assertEquals(state, mode.state);
		play.wait(2f);
		for (String button : GAME_OVER_BUTTONS) assertTrue(button, AndroidApplication.lastFrame.contains(button));
		play.wait(0.5f);
	}

	private static boolean drew(String text) {
		return AndroidApplication.lastFrame.stream().anyMatch(line -> line.startsWith("text \"" + text + "\""));
	}

}
