/*
 * Robolectric tests that open game modes from the mode list, start and steer a round through Play,
 * and check how its end is reported. They look at high scores, coins and death counters in
 * preferences, the leaderboard calls list and level_end analytics. open() reaches a mode in state
 * 1, start() taps to reach state 2 and checks the turn made by a hold, and end() waits for the
 * round to leave state 2. end() expects state 3 with "New Best" for a better score and state 4
 * otherwise. steerTo aims the snake at a point using the same taps and holds a player would.
 */
package com.belsavex.hazard;

import static com.belsavex.hazard.Play.GAME_OVER;
import static com.belsavex.hazard.Play.GAME_OVER_BUTTONS;
import static com.belsavex.hazard.Play.MID;
import static com.belsavex.hazard.Play.prefs;
import static com.belsavex.hazard.Play.analytics;
import static com.belsavex.hazard.Play.drawn;
import static com.belsavex.hazard.Play.parts;
import static com.belsavex.hazard.Play.turn;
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

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.game.BaseGame;
import app.game.actor.Food;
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
	/**
	 * This leaves the first-start What's new screen and taps the centre to reach the mode list.
	 */
	private static final String MODE_LIST = "wait 4; back; wait 1; tap 320 " + MID + "; wait 1";
	/**
	 * Each drag scrolls the list by whole rows, so later cards come within reach of the fixed tap
	 * positions.
	 */
	private static final String SCROLL = "drag 320 300 320 700; wait 1; ";

	private Play play;

	/**
	 * The lists are cleared, an account is stored so scores are reported, and the seed is fixed so
	 * random draws repeat between runs.
	 */
	@Before
	public void setUp() {
		d.e.b.a.h.d_2.calls.clear();
		d.e.b.a.h.a_2.calls.clear();
		d.e.b.a.b.a.a.a.n.storeAccount(RuntimeEnvironment.getApplication(), "player");
		d.b.a.e.d_2.a = new Random(0);
	}

	@Test
	public void practiceEndsOnTheBar() {
		GameMode mode = start(1, "tap 320 815", 0.25f);
		assertTrue(mode instanceof PracticeMode);
		// A half-second hold on the right turns the snake into a wall. Practice ends in state 4,
		// reports score -1 and stores no highscore key.
		play.step("hold 540 600 0.5");
		end(mode, 4);
		assertTrue(drawn("You just got walled!"));
		assertEquals(1, prefs().getInt("deathsByWall", 0));
		assertEquals(1, prefs().getInt("deaths", 0));
		assertTrue(analytics().contains("level_end {level_name=practice, score=-1}"));
		for (String key : prefs().getAll().keySet()) assertFalse(key, key.startsWith("highscore"));
	}

	@Test
	public void classicKeepsABetterScore() {
		// After a 0.2 s hold the heading has turned 1.2 rad. The run scores 1, which is stored as
		// the highscore and paid as one coin.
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
		ArcadeMode mode = (ArcadeMode) start(16, "tap 320 435", 0.3f);
		// Takes coins clear of the hazards until the power-up shows, then heads for it.
		List<Object> hazards = parts(mode.leftWall, mode.rightWall);
		hazards.addAll(Arrays.asList(mode.leftSaw.hitCircle, mode.rightSaw.hitCircle, mode.leftGhost.hitCircle, mode.rightGhost.hitCircle,
				mode.leftCannon, mode.rightCannon));
		// held is passed back into play.steer every frame so the next call knows which side is
		// pressed; it starts at 2.
		int held = 2;
		while (mode.isPlaying() && !mode.powerUp.ready) {
			held = play.steer(held, turn(mode, Arrays.asList(mode.pickup), Food::isAlive, hazards));
			play.wait(1 / 60f);
		}
		// Releasing any held side lets steerTo start its own holds from a clean state.
		play.steer(held, 0);
		// Up to 100 single aiming steps are made while the power-up is still waiting to be taken.
		for (int i = 0; i < 100 && mode.powerUp.ready; i++) steerTo(mode, mode.powerUp.position, 1);
		assertTrue(mode.score > 0);
		assertTrue(mode.message != null);
		end(mode, "You just got walled!");
		assertEquals(mode.score, prefs().getInt("highscoreArcade", 0));
		assertTrue(d.e.b.a.h.d_2.calls.contains("leaderboard_arcade_mode " + mode.score));
		assertTrue(analytics().contains("level_end {level_name=arcade, score=" + mode.score + ", starting_score=0}"));
	}

	@Test
	public void aMagnetPullsThePickupOntoTheSnake() {
		ArcadeMode mode = (ArcadeMode) start(16, "tap 320 435", 0.3f);
		// With magnet charges the pickup is drawn in: within 60 frames, one second, its distance
		// to the head falls to zero.
		mode.player.addMagnetCharges();
		float closest = Float.MAX_VALUE;
		for (int i = 0; i < 60 && mode.isPlaying(); i++) {
			play.wait(1 / 60f);
			closest = Math.min(closest, mode.pickup.position.a(mode.player.position));
		}
		assertEquals(0, closest, 0.01f);
	}

	@Test
	public void timeAttackKeepsALongerRun() {
		GameMode mode = start(1, "tap 320 255", 0.2f);
		assertTrue(mode instanceof TimeAttackMode);
		end(mode, "You just got walled!");
		float best = prefs().getFloat("highscoreTimeAttack", 0);
		assertEquals(((TimeAttackMode) mode).elapsedTime, best, 0);
		assertTrue(best > 1);
		// Coins are the best time divided by 2.5 and truncated, so 3.1 s pays 1. The leaderboard
		// gets hundredths as a long (3.1 gives 310), and analytics gets the rounded seconds.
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
		GameMode mode = start(2, SCROLL + "tap 320 255", 0.3f);
		assertTrue(mode instanceof SawmillMode);
		end(mode, "I totally saw that coming!");
		assertEquals(1, prefs().getInt("highscoreSawmill", 0));
		assertEquals(1, prefs().getInt("deathsBySaw", 0));
		assertTrue(d.e.b.a.h.d_2.calls.contains("leaderboard_sawmill 1"));
		assertTrue(analytics().contains("level_end {level_name=sawmill, score=1}"));
	}

	@Test
	public void ghostBusterKeepsABetterScore() {
		// Two scrolls bring the ghost-buster card to y 440. A score of 1 pays 2 coins here.
		GhostBusterMode mode = (GhostBusterMode) start(0, SCROLL + SCROLL + "tap 320 440", 0.25f);
		// A cannon's shot scores on a ghost; then the player heads into the ghost.
		while (mode.isPlaying() && mode.score < 1) play.wait(0.1f);
		steerTo(mode, mode.ghosts.get(0).position, 400);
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
		// A replayed round starts clear of the walls and goes on.
		play.step("tap 470 " + GAME_OVER);
		play.wait(1f);
		assertTrue(mode.isPlaying());
	}

	@Test
	public void aHeadStartCountsAndATieIsNoNewBest() {
		// The head start of 10 equals the stored best. The tie ends in state 4 without "New Best",
		// but the leaderboard still receives 10.
		prefs().edit().putInt("startingScore", 10).putInt("highscore", 10).commit();
		GameMode mode = start(2, "tap 320 615", 0.2f);
		assertEquals(10, mode.getScore());
		end(mode, 4);
		assertTrue(drawn("Best"));
		assertFalse(drawn("New Best"));
		assertEquals(10, prefs().getInt("highscore", 0));
		assertTrue(d.e.b.a.h.d_2.calls.contains("leaderboard_classic_mode 10"));
		assertTrue(analytics().contains("level_end {level_name=classic, score=10, starting_score=10}"));
	}

	@Test
	public void aLongerStoredRunStays() {
		prefs().edit().putFloat("highscoreTimeAttack", 100).commit();
		TimeAttackMode mode = (TimeAttackMode) start(1, "tap 320 255", 0.2f);
		end(mode, 4);
		// A shorter run leaves the stored 100 in place, and it is drawn with two decimals.
		assertTrue(drawn("100.00"));
		assertEquals(100, prefs().getFloat("highscoreTimeAttack", 0), 0);
	}

	@Test
	public void aRoundIgnoresBackBouncesOffTheEdgesAndFollowsADragAcrossTheMiddle() {
		GameMode mode = open(1, "tap 320 815");
		// Back is ignored both in the ready state and after the tap that starts play, and the
		// screen keeps the same model.
		play.steps("back; tap 320 600; back");
		assertEquals(2, mode.state);
		assertSame(mode, ((BaseGame) play.screen()).model);
		float heading = mode.player.heading;
		play.touch(MotionEvent.ACTION_DOWN, 100, 600);
		play.wait(0.2f);
		// A 0.2 s press on the left half turns the heading by +1.2 rad, at 6 rad per second.
		assertEquals(heading + 1.2f, mode.player.heading, 0.2f);
		// Moving the finger across the middle switches to the right-hand turn, which undoes the
		// earlier turn.
		play.touch(MotionEvent.ACTION_MOVE, 540, 600);
		play.wait(0.2f);
		assertEquals(heading, mode.player.heading, 0.2f);
		play.touch(MotionEvent.ACTION_UP, 540, 600);
		assertTrue(Math.cos(mode.player.heading) > 0);
		play.wait(1.5f);
		assertEquals(2, mode.state);
		// Heading right (cos > 0) at release, after 1.5 s the snake has bounced back (cos < 0)
		// without passing x 600.
		assertTrue(Math.cos(mode.player.heading) < 0);
		assertTrue(mode.player.position.a <= 600);
	}

	private GameMode open(int seed, String steps) {
		play = new Play().start();
		play.steps(MODE_LIST);
		// The seed is reset after the list opens, so the mode's own random draws depend only on
		// this seed.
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
		float heading = mode.player.heading;
		play.step((hold > 0 ? "hold 100 600 " : "hold 540 600 ") + Math.abs(hold));
		// The turn is 6 rad per second of hold, so a hold of 0.25 gives +1.5 rad, within 0.2.
		assertEquals(heading + 6 * hold, mode.player.heading, 0.2f);
		return mode;
	}

	/** Aims at a point as a player would: a short hold on the side it lies on, or a wait when ahead. */
	private void steerTo(GameMode mode, d.b.a.e.j point, int steps) {
		for (int i = 0; i < steps && mode.isPlaying(); i++) {
			// off is the bearing to the point minus the heading, wrapped into -π..π through atan2
			// of its sine and cosine.
			double off = Math.atan2(point.b - mode.player.position.b, point.a - mode.player.position.a) - mode.player.heading;
			off = Math.atan2(Math.sin(off), Math.cos(off));
			// Inside the circle the snake turns on, the point is out of reach: go straight on first.
			int side = off > 0 ? 1 : -1;
			// The turning circle of radius 60 has its centre 60 units to the side of the turn. A
			// point less than 60 from that centre cannot be reached by turning, so the snake waits
			// instead.
			boolean reach = Math.hypot(point.a - mode.player.position.a + side * 60 * Math.sin(mode.player.heading),
					point.b - mode.player.position.b - side * 60 * Math.cos(mode.player.heading)) >= 60;
			// A hold lasts off/6 - 0.05 s, at least one frame, so an offset of 0.9 rad is held for
			// 0.1 s. Offsets under 0.15 rad just wait.
			play.step(Math.abs(off) < 0.15 || !reach ? "wait 0.1"
					: (off > 0 ? "hold 100 600 " : "hold 540 600 ") + Math.max(1 / 60f, Math.abs(off) / 6 - 0.05f));
		}
	}

	/** Plays on until the round ends with a new best, then waits for its results to be reported. */
	private void end(GameMode mode, String message) {
		end(mode, 3);
		assertTrue(drawn(message));
		assertTrue(drawn("New Best"));
	}

	private void end(GameMode mode, int state) {
		// The round is polled every 0.25 s for up to 20 s while it is still in play (state 2).
		for (int i = 0; i < 80 && mode.state == 2; i++) play.wait(0.25f);
		assertEquals(state, mode.state);
		// Two seconds let the game-over buttons slide in, and the last half second lets the
		// results be reported.
		play.wait(2f);
		assertTrue(AndroidApplication.lastFrame.containsAll(GAME_OVER_BUTTONS));
		play.wait(0.5f);
	}

}
