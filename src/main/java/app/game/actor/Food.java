/*
 * Collectable item that picks a random spot clear of bounds, then tweens itself (type 1) toward 1
 * over 0.5 on its own tween manager. collect either respawns it at once or queues a fade out, a
 * FoodRespawnListener callback that relocates and reactivates it, and a fade in.
 */
package app.game.actor;

import app.core.Themes;

import c.a.e_2;
import c.a.h;
import c.a.j;
import c.a.l;

import d.b.a.d.b.n;
import d.b.a.e.a_2;
import d.b.a.e.c_2;
import d.b.a.e.d_2;

public class Food extends Entity {

	public a_2 hitArea;
	public boolean active;
	public j respawnListener;
	public int size;

	public Food(int width, int height) {
		super(width, height);
		hitArea = new a_2();
		relocate();
		init();

		respawnListener = new FoodRespawnListener(this);
		h t = h.b(this, 1, 0.5f);
		t.c(1f);
		t.B = l.h_3;
		t.a(tweens);
		active = true;
		size = 10;
	}

	public void draw(n batch) {
		batch.g.b(Themes.lightGray);
		batch.a(position.a, position.b, size * alpha);
	}

	public boolean isAlive() {
		// The 0.1 threshold means an item only counts as alive once its alpha has partly risen
		// during a fade in.
		return active && alpha > 0.1f;
	}

	public void relocate() {
		// Each rejected spot recurses once more, adding a stack frame, until c_2.a reports no
		// overlap with bounds.
		setPosition(d_2.a(100, width - 100), d_2.a(100, height - 100));
		hitArea.a(position, size);
		boolean success = !c_2.a(hitArea, bounds);
		if (success == false) {
			relocate();
		}
	}

	public void collect(boolean immediate) {
		tweens.a();
		active = false;

		if (immediate) {
			relocate();
			alpha = 0f;

			h t = h.b(this, 1, 0.5f);
			t.c(1f);
			t.B = l.h_3;
			t.a(tweens);

			// In the immediate case the item is active again while its fade in is still running.
			active = true;
		} else {
			e_2 seq = e_2.k();

			h t = h.b(this, 1, 0.25f);
			t.c(0f);
			t.B = l.d;
			seq.a(t);
			// The callback sits between the fade out and the fade in, so the item is relocated
			// only after the fade out and stays inactive until then.
			seq.a(h.a(respawnListener));

			t = h.b(this, 1, 0.5f);
			t.c(1f);
			t.B = l.h_3;
			seq.a(t);
			seq.a(tweens);
		}

	}
}
