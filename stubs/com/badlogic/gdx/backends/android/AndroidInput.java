// Stand-in for libGDX's Android input (runtime object of Gdx.input): touches on the game view and the caught
// BACK key are queued and handed to the processor at the start of the next frame, in screen pixels, y down.
package com.badlogic.gdx.backends.android;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;

import java.util.ArrayList;
import java.util.List;

public class AndroidInput implements Input, View.OnTouchListener {
	private static final int DOWN = 0, UP = 1, DRAG = 2, KEY_UP = 3;
	public d.b.a.h_2 processor;
	public boolean catchBack;
	private final List<int[]> events = new ArrayList<>();

	@Override
	public void a(boolean catchBack) {
		this.catchBack = catchBack;
	}

	@Override
	public void a(d.b.a.h_2 processor) {
		this.processor = processor;
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		int action = e.getActionMasked();
		int index = e.getActionIndex();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				add(DOWN, (int) e.getX(index), (int) e.getY(index), e.getPointerId(index));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				add(UP, (int) e.getX(index), (int) e.getY(index), e.getPointerId(index));
				break;
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < e.getPointerCount(); i++)
					add(DRAG, (int) e.getX(i), (int) e.getY(i), e.getPointerId(i));
				break;
			default:
		}
		return true;
	}

	void keyUp(int keycode) {
		add(KEY_UP, keycode, 0, 0);
	}

	private void add(int type, int xOrKeycode, int y, int pointer) {
		synchronized (events) {
			events.add(new int[] {type, xOrKeycode, y, pointer});
		}
	}

	/** Hands the queued events to the current processor (called at the start of a frame). */
	void processEvents() {
		List<int[]> queued;
		synchronized (events) {
			queued = new ArrayList<>(events);
			events.clear();
		}
		for (int[] e : queued) {
			if (processor == null) continue;
			switch (e[0]) {
				case DOWN: processor.a(e[1], e[2], e[3], 0); break;
				case UP: processor.b(e[1], e[2], e[3], 0); break;
				case DRAG: processor.a(e[1], e[2], e[3]); break;
				default: processor.b(e[1]);
			}
		}
	}
}
