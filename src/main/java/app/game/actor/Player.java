/*
 * Player marker that spawns at a random point clear of bounds, ten fixed 60 by 60 safe zones and
 * every obstacle hit box, then tweens in over 0.5. respawn either relocates and reactivates at
 * once, or queues a fade out, a PlayerRespawnListener callback and a fade in on the same tween
 * manager. The obstacles list is kept by reference, so relocate tests whatever it holds at the
 * time of the call.
 */
package app.game.actor;

import app.core.Themes;

import c.a.e_2;
import c.a.j;
import c.a.l;

import d.b.a.d.b.n;
import d.b.a.e.a_2;
import d.b.a.e.c_2;
import d.b.a.e.d_2;
import d.b.a.e.h;

public class Player extends Entity {
	public boolean active;
	public a_2 hitArea;
	public d.b.a.h.a_2<BoxEntity> obstacles;
	public d.b.a.h.a_2<h> safeZones;
	public j respawnListener;
	public int size;

	public Player(int width, int height, d.b.a.h.a_2<BoxEntity> obstacles) {
		super(width, height);
		this.obstacles = obstacles;
		hitArea = new a_2();
		size = 10;
		safeZones = new d.b.a.h.a_2<h>();
		// Zones are placed in the corners and around the centre, based on the size; for example,
		// with width 800 the two centre zones near the top start at x 230 and 510.
		safeZones.add(new h(20, this.height - 80, 60, 60));
		safeZones.add(new h(20, 20, 60, 60));
		safeZones.add(new h(this.width - 80, this.height - 80, 60, 60));
		safeZones.add(new h(this.width - 80, 20, 60, 60));
		safeZones.add(new h(this.width / 2f - 170, this.height - 80, 60, 60));
		safeZones.add(new h(this.width / 2f + 110, this.height - 80, 60, 60));
		safeZones.add(new h(this.width / 2f - 70, this.height - 220, 60, 60));
		safeZones.add(new h(this.width / 2f + 10, this.height - 220, 60, 60));
		safeZones.add(new h(this.width / 2f - 150, 170, 60, 60));
		safeZones.add(new h(this.width / 2f + 90, 170, 60, 60));

		// relocate has to run after safeZones is filled, because it tests the point against every
		// zone.
		relocate();
		init();

		respawnListener = new PlayerRespawnListener(this);
		c.a.h t = c.a.h.b(this, 1, 0.5f);
		t.c(1f);
		t.B = l.h_3;
		t.a(tweens);
		active = true;
	}

	public void draw(n batch) {
		batch.g.b(Themes.lightGray);
		batch.a(position.a, position.b, size * alpha);
	}

	// Picks random positions until one clears the bounds, the safe zones and the obstacles.
	public final void relocate() {
		// The 40-unit inset limits where spawn points are drawn from. Any overlap with bounds, a
		// zone or an obstacle rejects the spot.
		setPosition(d_2.a(40, width - 40), d_2.a(40, height - 40));
		hitArea.a(position, size);
		boolean blocked = c_2.a(hitArea, bounds);
		for (h zone : safeZones) {
			if (c_2.a(hitArea, zone)) {
				blocked = true;
				break;
			}
		}
		for (BoxEntity b : obstacles) {
			if (c_2.a(hitArea, b.hitBox)) {
				blocked = true;
				break;
			}
		}
		if (blocked) {
			// Retries recursively, one stack frame for each rejected spot, until a free spot turns
			// up.
			relocate();
		}
	}

	public void respawn(boolean immediate) {
		tweens.a();
		// Clearing tweens first drops any fade that is still running from an earlier spawn.
		active = false;

		if (immediate) {
			relocate();
			alpha = 0f;

			c.a.h t = c.a.h.b(this, 1, 0.5f);
			t.c(1f);
			t.B = l.h_3;
			t.a(tweens);

			active = true;
		} else {
			// Fades out, lets respawnListener relocate the player and set active, then fades back
			// in. active stays false until the listener runs.
			e_2 seq = e_2.k();

			c.a.h t = c.a.h.b(this, 1, 0.25f);
			t.c(0f);
			t.B = l.d;
			seq.a(t);
			seq.a(c.a.h.a(respawnListener));

			t = c.a.h.b(this, 1, 0.5f);
			t.c(1f);
			t.B = l.h_3;
			seq.a(t);
			seq.a(tweens);
		}
	}
}
