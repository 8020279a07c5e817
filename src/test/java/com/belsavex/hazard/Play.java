package com.belsavex.hazard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.actor.Ball;
import app.game.actor.Enemy;
import app.game.actor.Entity;
import app.game.actor.MovingBarrier;
import app.game.actor.PaddleEntity;
import app.game.actor.Snake;
import app.game.mode.GameMode;

/**
 * Starts the game under Robolectric and plays the steps given in the system property "steps",
 * separated by ';': "wait S" (S seconds of frames), "tap X Y", "hold X Y S", "drag X1 Y1 X2 Y2",
 * "back". Points are in the game's own coordinates: 640 wide, y up, and H high on the phone-shaped
 * screen that robolectric.properties gives (1080x1920 px). After each step it prints the
 * active screen, what the last frame drew, and any toast, dialog or started intent.
 * Not a test of its own (surefire's default includes don't match it); the tests drive it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	/** The game's height: 1920 px scaled as 1080 px are to the game's 640. */
	public static final int H = 1920 * 640 / 1080;
	/** The menus' middle row (the Play button, the side columns' middle buttons), and the game-over buttons' row. */
	public static final int MID = H / 2, GAME_OVER = MID - 200;
	/** The home, share, leaderboards and replay buttons of a round's end, as a frame draws them once they have slid in. */
	public static final List<String> GAME_OVER_BUTTONS = List.of("region back 138," + (GAME_OVER - 32) + " 64x64",
			"region share 238," + (GAME_OVER - 32) + " 64x64", "region leaderboards 338," + (GAME_OVER - 32) + " 64x64",
			"region playsmall 438," + (GAME_OVER - 32) + " 64x64");
	public ActivityController<AndroidLauncher> controller;
	public AndroidLauncher activity;
	/** What the steps showed besides the frame: toasts, dialogs and started intents, in order. */
	public final List<String> events = new ArrayList<>();
	private Toast lastToast;
	private Dialog lastDialog;

	@Test
	public void run() {
		Play play = new Play().start();
		for (String step : System.getProperty("steps", "wait 3").split(";")) {
			if (step.isBlank()) continue;
			int seen = play.events.size();
			play.step(step.trim());
			System.out.println("== " + step.trim() + "\nscreen: " + play.screenName());
			for (String event : play.events.subList(seen, play.events.size())) System.out.println(event);
			for (String line : AndroidApplication.lastFrame) System.out.println("  " + line);
		}
	}

	public Play start() {
		// Robolectric's MediaPlayer prepares only media it has been told about. The music is a day
		// long: a short clip looping posts ever more playback events and slows every frame.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
		return this;
	}

	public MainGame game() {
		return (MainGame) activity.listener;
	}

	/** The active libGDX screen. */
	public Object screen() {
		return game() == null ? null : game().screen;
	}

	public String screenName() {
		Object screen = screen();
		if (screen instanceof BaseGame) {
			BaseGame base = (BaseGame) screen;
			return screen.getClass().getSimpleName() + " (" + base.model.getClass().getSimpleName() + ", "
					+ base.view.getClass().getSimpleName() + ", " + base.controller.getClass().getSimpleName() + ")";
		}
		return screen == null ? "none" : screen.getClass().getSimpleName();
	}

	public Play steps(String steps) {
		for (String step : steps.split(";")) if (!step.isBlank()) step(step.trim());
		return this;
	}

	public Play step(String step) {
		String[] words = step.split("\\s+");
		switch (words[0]) {
			case "wait": wait(Float.parseFloat(words[1])); break;
			case "tap": touch(MotionEvent.ACTION_DOWN, number(words[1]), number(words[2])); wait(0.05f);
				touch(MotionEvent.ACTION_UP, number(words[1]), number(words[2])); wait(0.05f); break;
			case "hold": touch(MotionEvent.ACTION_DOWN, number(words[1]), number(words[2])); wait(number(words[3]));
				touch(MotionEvent.ACTION_UP, number(words[1]), number(words[2])); wait(0.05f); break;
			case "drag": touch(MotionEvent.ACTION_DOWN, number(words[1]), number(words[2]));
				for (int i = 1; i <= 10; i++) {
					wait(1 / 60f);
					touch(MotionEvent.ACTION_MOVE, number(words[1]) + (number(words[3]) - number(words[1])) * i / 10, number(words[2]) + (number(words[4]) - number(words[2])) * i / 10);
				}
				touch(MotionEvent.ACTION_UP, number(words[3]), number(words[4])); wait(0.05f); break;
			case "back": key(KeyEvent.ACTION_DOWN); key(KeyEvent.ACTION_UP); wait(0.05f); break;
			default: throw new IllegalArgumentException("unknown step: " + step);
		}
		return this;
	}

	private static float number(String s) {
		return Float.parseFloat(s);
	}

	/** Runs the frames (and everything else on the main Looper) of the next seconds: a float, as wait(1f). */
	public void wait(float seconds) {
		long ms = Math.max(1, Math.round(seconds * 1000));
		for (long done = 0; done < ms; done += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, ms - done)));
			collect();
		}
	}

	/** A touch at a point in game coordinates (640 wide, H high, y up), sent to the window as a player's finger. */
	public void touch(int action, float x, float y) {
		float w = ((d.b.a.b.a.m) Gdx.graphics).c, h = ((d.b.a.b.a.m) Gdx.graphics).d_4;
		float scale = w / 640f;
		float gameHeight = (int) (h / scale);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * scale, (gameHeight - y) * h / gameHeight, 0);
		activity.getWindow().getDecorView().dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * Moves the finger as a steering player does, from the half of the screen it holds to the half
	 * that turns as asked (1 left, -1 right, 0 lifted; 2 before the first touch); returns the new hold.
	 */
	public int steer(int held, int turn) {
		if (turn == held) return held;
		if (held == 2) touch(MotionEvent.ACTION_DOWN, 160, MID);
		if (held != 0) touch(MotionEvent.ACTION_UP, held == -1 ? 480 : 160, MID);
		if (turn != 0) touch(MotionEvent.ACTION_DOWN, turn == -1 ? 480 : 160, MID);
		return turn;
	}

	/** What of moving barriers kills: both bars and the corners of the gap between them. */
	public static List<Object> parts(MovingBarrier... barriers) {
		List<Object> parts = new ArrayList<>();
		for (MovingBarrier b : barriers) parts.addAll(Arrays.asList(b.hitboxA, b.hitboxB, b.cornerA, b.cornerB));
		return parts;
	}

	/** The targets move at random, each with its own Random: seeded, every run plays alike. */
	public static void seed(Iterable<Enemy> targets) {
		int i = 0;
		for (Enemy target : targets) target.random = new Random(i++);
	}

	/**
	 * The turn a player holds (1 counter-clockwise, -1 clockwise, 0 none): toward the nearest live pickup, or off
	 * the line of a fired gun among the hazards coming at the snake, while a circle stays clear of the other hazards.
	 */
	public static <E extends Entity> int turn(GameMode mode, Iterable<E> pickups, Predicate<E> alive, Iterable<?> hazards) {
		Snake s = mode.player;
		double want = s.heading, best = Double.MAX_VALUE;
		for (E e : pickups) {
			double d = Math.hypot(e.position.a - s.position.a, e.position.b - s.position.b);
			if (alive.test(e) && d < best) {
				best = d;
				want = Math.atan2(e.position.b - s.position.b, e.position.a - s.position.a);
			}
		}
		for (Object o : hazards) {
			if (!(o instanceof Ball)) continue;
			// A fired gun flies straight on: move away from its line while it comes at the snake.
			Ball gun = (Ball) o;
			float rx = s.position.a - gun.head.a, ry = s.position.b - gun.head.b;
			float along = rx * gun.direction.a + ry * gun.direction.b;
			float px = rx - along * gun.direction.a, py = ry - along * gun.direction.b;
			if (gun.boosting && along > -30 && along < 350 && Math.hypot(px, py) < 70) want = Math.atan2(py, px);
		}
		double diff = Math.IEEEremainder(want - s.heading, 2 * Math.PI);
		int[] order = diff > 0.1 ? new int[] {1, 0, -1} : diff < -0.1 ? new int[] {-1, 0, 1} : new int[] {0, 1, -1};
		int safest = order[0];
		for (int turn : order) {
			if (room(mode, s.heading + turn * 0.1, hazards) > 20) return turn;
			if (room(mode, s.heading + turn * 0.1, hazards) > room(mode, s.heading + safest * 0.1, hazards)) safest = turn;
		}
		return safest;
	}

	/** How far the freer of the two circles the snake could turn after a frame at heading h stays from hazards and deadly edges. */
	private static float room(GameMode mode, double h, Iterable<?> hazards) {
		Snake s = mode.player;
		double x = s.position.a + 6 * Math.cos(h), y = s.position.b + 6 * Math.sin(h);
		float most = -Float.MAX_VALUE;
		for (int dir : new int[] {1, -1}) {
			float cx = (float) (x - dir * 60 * Math.sin(h)), cy = (float) (y + dir * 60 * Math.cos(h));
			float room = s.wallBounce ? Float.MAX_VALUE : Math.min(Math.min(cx, mode.width - cx), Math.min(cy, mode.height - cy)) - 100;
			for (Object o : hazards) {
				// Paddles move, so they get a wider berth.
				float reach = o instanceof PaddleEntity ? 120 : 90;
				if (o instanceof PaddleEntity) o = ((PaddleEntity) o).body;
				if (o instanceof d.b.a.e.h) {
					d.b.a.e.h r = (d.b.a.e.h) o;
					float nx = Math.max(r.a, Math.min(cx, r.a + r.c)), ny = Math.max(r.b, Math.min(cy, r.b + r.d_4));
					room = Math.min(room, (float) Math.hypot(nx - cx, ny - cy) - reach);
				} else if (o instanceof d.b.a.e.a_2) {
					d.b.a.e.a_2 c = (d.b.a.e.a_2) o;
					room = Math.min(room, (float) Math.hypot(c.a - cx, c.b - cy) - c.c - reach);
				}
			}
			most = Math.max(most, room);
		}
		return most;
	}

	private void key(int action) {
		activity.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
	}

	private void collect() {
		Toast toast = ShadowToast.getLatestToast();
		if (toast != null && toast != lastToast) {
			lastToast = toast;
			events.add("toast: " + text(toast.getView()));
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
			lastDialog = dialog;
			events.add("dialog: " + text(dialog.getWindow().getDecorView()));
		}
		Intent intent;
		while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
			events.add("intent: " + describe(intent));
		}
	}

	/** The game's preferences. */
	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.example.hazard", 0);
	}

	/** The analytics events logged so far, as "name {key=value, ...}". */
	public static List<String> analytics() {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) lines.add(item.msg);
		return lines;
	}

	/** Whether the last frame drew the text. */
	public static boolean drawn(String text) {
		return AndroidApplication.lastFrame.stream().anyMatch(line -> line.contains("text \"" + text + "\""));
	}

	/** An intent's action, data and extras, with a chooser's target intent in brackets. */
	static String describe(Intent intent) {
		StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
		if (intent.getData() != null) text.append(' ').append(intent.getDataString());
		if (intent.getExtras() != null) {
			for (String key : intent.getExtras().keySet()) {
				Object value = intent.getExtras().get(key);
				text.append(' ').append(key).append('=')
						.append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
			}
		}
		return text.toString();
	}

	/** The texts of a view tree, joined by " | ". */
	static String text(View view) {
		if (view instanceof TextView) return ((TextView) view).getText().toString();
		StringBuilder all = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				String t = text(((ViewGroup) view).getChildAt(i));
				if (!t.isEmpty()) all.append(all.length() > 0 ? " | " : "").append(t);
			}
		}
		return all.toString();
	}
}
