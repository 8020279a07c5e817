/*
 * Robolectric tests for the later modes in the list. Each opens a mode by scrolling and tapping a
 * card, checks that touches on each half turn the snakes, and plays rounds with playRounds. It
 * then asserts what the round end stored in preferences, sent to the leaderboard calls list and
 * logged as level_end. playRounds collects pickups while avoiding hazards until a goal is met,
 * then steers into danger or goes straight, and replays until a round ends the way the test needs.
 */
package com.belsavex.hazard;

import static com.belsavex.hazard.Play.H;
import static com.belsavex.hazard.Play.MID;
import static com.belsavex.hazard.Play.analytics;
import static com.belsavex.hazard.Play.parts;
import static com.belsavex.hazard.Play.seed;
import static com.belsavex.hazard.Play.turn;
import static com.belsavex.hazard.Play.GAME_OVER;
import static com.belsavex.hazard.Play.GAME_OVER_BUTTONS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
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
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import app.game.BaseGame;
import app.game.actor.Enemy;
import app.game.actor.Entity;
import app.game.actor.Food;
import app.game.actor.MovingBarrier;
import app.game.actor.SeekerEntity;
import app.game.actor.Snake;
import app.game.actor.Snake2;
import app.game.actor.WormEntity;
import app.game.mode.EndlessMode;
import app.game.mode.GameMode;
import app.game.mode.HuntMode;
import app.game.mode.SlaughterhouseMode;
import app.game.mode.SplitMode;
import app.game.mode.TimedHuntMode;
import app.game.mode2.VariantDelta;
import app.game.mode2.VariantFoxtrot;
import app.game.mode2.VariantIndia;
import app.game.mode2.VariantJuliet;
import app.game.mode2.VariantLima;
import app.input.MenuInputHandler;

@RunWith(RobolectricTestRunner.class)
public class MoreModesTest {
	private Play play;
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		// The seed is fixed and an account stored before the game starts, so start-up and the mode
		// spawns repeat from run to run.
		d.b.a.e.d_2.a = new Random(7);
		d.e.b.a.b.a.a.a.n.storeAccount(RuntimeEnvironment.getApplication(), "player");
		prefs = Play.prefs();
		play = new Play().start();
		play.steps("wait 4; back; wait 1; tap 320 " + MID + "; wait 1");
		// The lists are cleared after start-up, so only calls made by the test itself are counted.
		d.e.b.a.h.a_2.calls.clear();
		d.e.b.a.h.d_2.calls.clear();
	}

	@Test
	public void hunt() {
		HuntMode hunt = open(2, 410, VariantFoxtrot.class);
		seed(hunt.targets);
		assertSteers(hunt.player);
		// Rounds are replayed until one ends with a new best after scoring at least 1.
		playRounds(hunt, hunt.targets, Enemy::isVisible, hunt.walls, () -> hunt.score > 0, null, hunt::isNewHighScore);
		assertEquals(hunt.score, prefs.getInt("highscoreHunt", -1));
		assertReported("leaderboard_hunt " + hunt.score, "level_end {level_name=hunt, score=" + hunt.score + "}");
		// The rainbow target cycles its own colour: the library's red stays red.
		d.b.a.d.a_2 red = d.b.a.d.a_2.A;
		assertEquals("1.0 0.0 0.0 1.0", red.J + " " + red.K + " " + red.L + " " + red.M);
	}

	@Test
	public void timedHuntDeathSavesNothingAndCatchingAllSavesTheBestTime() {
		TimedHuntMode timed = open(3, 770, VariantLima.class);
		seed(timed.targets);
		assertSteers(timed.player);
		while (timed.isPlaying()) play.wait(0.1f);
		play.wait(2f);
		assertGameOver(timed);
		assertFalse(prefs.contains("highscoreTimedHunt"));
		assertTrue(d.e.b.a.h.d_2.calls.isEmpty());

		play.step("tap 470 " + GAME_OVER);
		// The guard list is used as the hazards. Only catching every target ends the round, so the
		// enough check never passes.
		playRounds(timed, timed.targets, Enemy::isVisible, timed.guards, () -> false, null, timed::isNewHighScore);
		assertTrue(timed.huntWon);
		assertEquals("You just caught 'em all!", timed.deathMessage);
		assertEquals(timed.elapsedTime, prefs.getFloat("highscoreTimedHunt", 0), 0);
		assertReported("leaderboard_timed_hunt " + (long) (timed.elapsedTime * 100),
				"level_end {level_name=timed_hunt, score=" + Math.round(timed.elapsedTime) + "}");
		assertTrue(d.e.b.a.h.a_2.calls.contains("unlock achievement_catch_em_all"));

		float first = timed.elapsedTime;
		play.step("tap 470 " + GAME_OVER);
		playRounds(timed, timed.targets, Enemy::isVisible, timed.guards, () -> false, null, () -> timed.huntWon);
		// A lower time is the better one: a new best happens only if the run is faster, and the
		// stored value is the smaller of the two runs.
		assertEquals(timed.elapsedTime < first, timed.isNewHighScore());
		assertEquals(Math.min(first, timed.elapsedTime), prefs.getFloat("highscoreTimedHunt", 0), 0);
	}

	@Test
	public void endlessSavesTheRunningTotalAtEveryRoundEnd() {
		// Endless opens with the stored total of 5 as its score. Going past 5 is the goal, after
		// which the snake aims at the wall to end the round.
		prefs.edit().putInt("highscoreEndless", 5).commit();
		EndlessMode endless = open(3, 590, VariantDelta.class);
		assertEquals(5, endless.score);
		assertSteers(endless.player);
		List<Object> hazards = parts(endless.topWall, endless.bottomWall);
		hazards.addAll(Arrays.asList(endless.sawmillOne.hitCircle, endless.sawmillTwo.hitCircle, endless.ghostOne.hitCircle, endless.ghostTwo.hitCircle));
		playRounds(endless, Arrays.asList(endless.pickup), Food::isAlive, hazards, () -> endless.score > 5,
				() -> solidPart(endless.topWall), () -> endless.score > 5);
		// The round is expected to end in state 4, and the running total is saved as the
		// highscore.
		assertEquals(4, endless.state);
		assertEquals(endless.score, prefs.getInt("highscoreEndless", -1));
		assertReported("leaderboard_endless " + endless.score, "level_end {level_name=endless, score=" + endless.score + "}");
	}

	@Test
	public void splitSharesTheTouchesBetweenTwoPlayers() {
		SplitMode split = open(3, 410, VariantJuliet.class);
		// One touch steers both snakes. The death aim is the screen centre, where the splitter's
		// hit box is the hazard.
		assertTrue(((BaseGame) play.screen()).controller instanceof MenuInputHandler);
		assertSteers(split.player, split.secondPlayer);
		playRounds(split, Arrays.asList(split.upperCoin), Food::isAlive, Arrays.asList(split.splitter.hitBox),
				() -> split.score > 0, () -> new float[] {320, MID}, split::isNewHighScore);
		assertEquals(split.score, prefs.getInt("highscoreSplit", -1));
		assertReported("leaderboard_split " + split.score, "level_end {level_name=split, score=" + split.score + "}");

		// Both guns firing into one snake in the same frame end the round once.
		int shots = prefs.getInt("deathsByShot", 0);
		play.steps("tap 470 " + GAME_OVER + "; wait 0.5");
		assertTrue(split.isPlaying());
		for (SeekerEntity gun : Arrays.asList(split.leftGun, split.rightGun)) {
			gun.boosting = true;
			gun.head.b(split.player.position);
		}
		play.wait(1 / 60f);
		assertEquals(shots + 1, prefs.getInt("deathsByShot", 0));
	}

	@Test
	public void slaughterhouse() {
		SlaughterhouseMode house = open(3, 250, VariantIndia.class);
		assertSteers(house.player);
		List<Object> hazards = parts(house.leftDoor, house.rightDoor);
		for (WormEntity saw : house.saws) hazards.add(saw.hitCircle);
		for (Snake2 ghost : house.ghosts) hazards.add(ghost.hitCircle);
		playRounds(house, house.coins2, Food::isAlive, hazards, () -> house.score > 0, null, house::isNewHighScore);
		assertEquals(house.score, prefs.getInt("highscoreSlaughterhouse", -1));
		assertReported("leaderboard_slaughterhouse " + house.score,
				"level_end {level_name=slaughterhouse, score=" + house.score + "}");
	}

	/** Scrolls the mode list with drags, taps the card at y and checks that the mode opened ready. */
	@SuppressWarnings("unchecked")
	private <T extends GameMode> T open(int drags, int y, Class<?> variant) {
		// Each drag runs from y 200 to 850, with half a second between drags.
		for (int i = 0; i < drags; i++) play.steps("drag 320 200 320 850; wait 0.5");
		play.steps("tap 320 " + y + "; wait 1");
		assertEquals(variant, play.screen().getClass());
		T mode = (T) ((BaseGame) play.screen()).model;
		assertTrue(mode.isReady());
		return mode;
	}

	/** Starts the round with a tap, then holds each half of the screen for a moment. */
	private void assertSteers(Snake... snakes) {
		play.step("tap 320 " + MID);
		assertTrue(((GameMode) ((BaseGame) play.screen()).model).isPlaying());
		// A 0.1 s press on each half must turn every snake by more than 0.4 rad: positive on the
		// left, negative on the right, about 0.6 at 6 rad/s.
		for (int x : new int[] {160, 480}) {
			float[] before = new float[snakes.length];
			for (int i = 0; i < snakes.length; i++) before[i] = snakes[i].heading;
			play.touch(MotionEvent.ACTION_DOWN, x, MID);
			play.wait(0.1f);
			play.touch(MotionEvent.ACTION_UP, x, MID);
			for (int i = 0; i < snakes.length; i++) {
				float turned = snakes[i].heading - before[i];
				assertTrue("turned " + turned, x < 320 ? turned > 0.4f : turned < -0.4f);
			}
		}
	}

	/**
	 * Plays rounds as a player would, steering toward the pickups clear of the hazards until enough, then
	 * toward what kills (or straight on), and replays until a round ends done.
	 */
	private <E extends Entity> void playRounds(GameMode mode, Iterable<E> pickups, Predicate<E> alive, Iterable<?> hazards,
			BooleanSupplier enough, Supplier<float[]> deathAim, BooleanSupplier done) {
		// There are up to 20 rounds, and each is capped at 90 × 60 frames, 90 s at 60 frames per
		// second.
		for (int round = 0; round < 20; round++) {
			int held = 2;
			for (int frame = 0; frame < 90 * 60 && mode.isPlaying(); frame++) {
				// Until enough is reached, turn steers at live pickups clear of the hazards. After
				// that the snake aims at deathAim, or goes straight on (0) when there is none.
				int turn = !enough.getAsBoolean() ? turn(mode, pickups, alive, hazards)
						: deathAim == null ? 0 : aim(mode.player, deathAim.get());
				held = play.steer(held, turn);
				play.wait(1 / 60f);
			}
			// A held side is released so the next round starts untouched: -1 meant the right half
			// (x 480), any other value the left (160).
			if (held != 0) play.touch(MotionEvent.ACTION_UP, held == -1 ? 480 : 160, MID);
			play.wait(2f);
			assertGameOver(mode);
			if (done.getAsBoolean()) return;
			play.step("tap 470 " + GAME_OVER);
		}
		throw new AssertionError("no round ended as wanted");
	}

	private static int aim(Snake s, float[] at) {
		// The angle is wrapped into -π..π. Inside ±0.1 rad the snake goes straight, so a
		// difference of 0.3 gives 1 and a left turn.
		double diff = Math.IEEEremainder(Math.atan2(at[1] - s.position.b, at[0] - s.position.a) - s.heading, 2 * Math.PI);
		return diff > 0.1 ? 1 : diff < -0.1 ? -1 : 0;
	}

	/** The middle of the longer bar of a barrier moving along x. */
	private static float[] solidPart(MovingBarrier wall) {
		d.b.a.e.h bar = wall.hitboxA.d_4 > wall.hitboxB.d_4 ? wall.hitboxA : wall.hitboxB;
		// The y of the aim point is clamped between 80 and H - 80.
		return new float[] {bar.a + bar.c / 2, Math.max(80, Math.min(H - 80, bar.b + bar.d_4 / 2))};
	}

	/** The round is over and the home, share, leaderboards and replay buttons have slid in. */
	private void assertGameOver(GameMode mode) {
		// A round can end with either flag set, depending on whether it beat the stored best.
		assertTrue(mode.isGameOver() || mode.isNewHighScore());
		assertTrue(AndroidApplication.lastFrame.containsAll(GAME_OVER_BUTTONS));
	}

	private void assertReported(String leaderboardScore, String analyticsEvent) {
		// The recorded lists are used as the assertion messages, so a failure shows what was
		// actually reported.
		assertTrue(d.e.b.a.h.d_2.calls.toString(), d.e.b.a.h.d_2.calls.contains(leaderboardScore));
		assertTrue(analytics().toString(), analytics().contains(analyticsEvent));
	}
}
