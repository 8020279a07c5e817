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
import java.util.List;

import app.ads.MainGame;
import app.game.BaseGame;

/**
 * Starts the game under Robolectric and plays the steps given in the system property "steps",
 * separated by ';': "wait S" (S seconds of frames), "tap X Y", "hold X Y S", "drag X1 Y1 X2 Y2",
 * "back". Points are in the game's own coordinates: 640 wide, y up. After each step it prints the
 * active screen, what the last frame drew, and any toast, dialog or started intent.
 * Not a test of its own (surefire's default includes don't match it); the tests drive it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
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
		String[] w = step.split("\\s+");
		switch (w[0]) {
			case "wait": wait(Float.parseFloat(w[1])); break;
			case "tap": touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2])); wait(0.05f);
				touch(MotionEvent.ACTION_UP, f(w[1]), f(w[2])); wait(0.05f); break;
			case "hold": touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2])); wait(f(w[3]));
				touch(MotionEvent.ACTION_UP, f(w[1]), f(w[2])); wait(0.05f); break;
			case "drag": touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2]));
				for (int i = 1; i <= 10; i++) {
					wait(1 / 60f);
					touch(MotionEvent.ACTION_MOVE, f(w[1]) + (f(w[3]) - f(w[1])) * i / 10, f(w[2]) + (f(w[4]) - f(w[2])) * i / 10);
				}
				touch(MotionEvent.ACTION_UP, f(w[3]), f(w[4])); wait(0.05f); break;
			case "back": key(KeyEvent.ACTION_DOWN); key(KeyEvent.ACTION_UP); wait(0.05f); break;
			default: throw new IllegalArgumentException("unknown step: " + step);
		}
		return this;
	}

	private static float f(String s) {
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

	/** A touch at a point in game coordinates (640 wide, y up), sent to the window as a player's finger. */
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
		if (held == 2) touch(MotionEvent.ACTION_DOWN, 160, 470);
		if (held != 0) touch(MotionEvent.ACTION_UP, held == -1 ? 480 : 160, 470);
		if (turn != 0) touch(MotionEvent.ACTION_DOWN, turn == -1 ? 480 : 160, 470);
		return turn;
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
