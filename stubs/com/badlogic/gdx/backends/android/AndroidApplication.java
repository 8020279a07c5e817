// Stand-in for libGDX's Android backend Activity (com.badlogic.gdx.backends.android.AndroidApplication):
// installs the Gdx handles and runs the game loop on the main Looper; nothing is rasterised, draws are noted.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike libGDX, which renders on the GL thread of a GLSurfaceView, frames here run on the main
 * Looper, paced at 60 a second from loopStart. Draws are only recorded as text lines in lastFrame,
 * and the View has no surface.
 */
public class AndroidApplication extends Activity implements Application {
	/** What the last finished frame drew, one line per draw. */
	public static List<String> lastFrame = new ArrayList<>();
	private static List<String> drawing = new ArrayList<>();

	public d.b.a.e_2 listener;
	public View view;
	private AndroidInput input;
	private d.b.a.b.a.f_2 audio;
	private Handler handler;
	private final List<Runnable> runnables = new ArrayList<>();
	private boolean created, running, destroyed;
	private long loopStart, frames;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!running || destroyed) return;
			if (!created) {
				created = true;
				listener.a();
				d.b.a.b.a.m g = (d.b.a.b.a.m) Gdx.graphics;
				listener.resize(g.c, g.d_4);
			} else {
				// The delta is always a fixed 1/60 s, even when a frame runs late, whereas libGDX
				// passes the measured time since the last frame.
				step(1 / 60f);
			}
			schedule();
		}
	};

	/** Notes one draw of the current frame (called by the sprite batch and the fonts). */
	public static void note(String line) {
		drawing.add(line);
	}

	public View initializeForView(d.b.a.e_2 listener, d.b.a.b.a.d_2 config) {
		this.listener = listener;
		lastFrame = new ArrayList<>();
		drawing = new ArrayList<>();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Gdx.app = this;
		Gdx.graphics = new d.b.a.b.a.m(metrics.widthPixels, metrics.heightPixels);
		Gdx.input = input = new AndroidInput();
		Gdx.files = new d.b.a.b.a.i(getAssets());
		Gdx.audio = audio = new d.b.a.b.a.f_2(getAssets());
		Gdx.gl = new d.b.a.b.a.k();
		view = new View(this);
		view.setOnTouchListener(input);
		handler = new Handler(Looper.getMainLooper());
		return view;
	}

	private void start() {
		if (running || destroyed || handler == null) return;
		running = true;
		loopStart = SystemClock.uptimeMillis();
		frames = 0;
		handler.post(frame);
	}

	private void schedule() {
		if (!running || destroyed) return;
		frames++;
		handler.postAtTime(frame, loopStart + Math.round(frames * 1000 / 60.0));
	}

	private void step(float delta) {
		List<Runnable> queued;
		synchronized (runnables) {
			queued = new ArrayList<>(runnables);
			runnables.clear();
		}
		for (Runnable r : queued) r.run();
		input.processEvents();
		drawing = new ArrayList<>();
		listener.render(delta);
		lastFrame = drawing;
	}

	@Override
	protected void onPause() {
		if (running) {
			running = false;
			handler.removeCallbacks(frame);
			if (created) {
				listener.pause();
				audio.pause();
			}
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The loop starts here: libGDX creates the game once its surface exists, after the first resume.
		if (handler != null && !running && !destroyed) {
			if (created) {
				listener.resume();
				audio.resume();
			}
			start();
		}
	}

	@Override
	protected void onDestroy() {
		running = false;
		if (handler != null) handler.removeCallbacks(frame);
		if (created && !destroyed) listener.dispose();
		destroyed = true;
		super.onDestroy();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && input != null && input.catchBack) {
			if (event.getAction() == KeyEvent.ACTION_UP) input.keyUp(KeyEvent.KEYCODE_BACK);
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onBackPressed() {
		if (input != null && input.catchBack) input.keyUp(KeyEvent.KEYCODE_BACK);
		else super.onBackPressed();
	}

	@Override
	public void log(String tag, String message) {
		Log.i(tag, message);
	}

	@Override
	public Preferences getPreferences(String name) {
		return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
	}

	@Override
	public void postRunnable(Runnable runnable) {
		synchronized (runnables) {
			runnables.add(runnable);
		}
	}

	@Override
	public void exit() {
		finish();
	}
}
