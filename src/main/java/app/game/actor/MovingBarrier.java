/*
 * A wall with one gap that moves across the play area, using position, width, height, alpha and
 * translate from Entity. When horizontal is set the wall travels along x and its gap lies along y;
 * otherwise the axes swap. position holds the wall's place on its travel axis and position2 the
 * gap center. Once progress reaches activateAt, step moves the wall and its collision shapes
 * together, and a wall that leaves the area comes back in from an edge with a new gap.
 * collidesWith tests against both wall pieces and both gap ends.
 */
package app.game.actor;

import com.badlogic.gdx.Gdx;

import app.core.Assets;
import app.core.Themes;
import d.b.a.d.a.g;
import d.b.a.d.b.n;
import d.b.a.e.a_2;
import d.b.a.e.c_2;
import d.b.a.e.d_2;
import d.b.a.e.h;
import d.b.a.e.j;

public class MovingBarrier extends Entity {
	
	public int size;
	/**
	 * Bounds for the gap center that keep the whole gap 20 units inside each edge: with width 640
	 * and length 300, minX is 170 and maxX is 470.
	 */
	public int maxX, minX, maxY, minY, length;
	public Boolean horizontal, vertical;
	public j velocity;
	public j position2;
	public h hitboxA, hitboxB;
	public a_2 cornerA, cornerB;
	public int activateAt;
	public g tickSprite, lineSprite;

	/**
	 * position2 must exist before randomizeGap runs, and both hitboxes and both corners before
	 * updateHitboxes, which fixes the order of the steps below.
	 */
	public MovingBarrier(boolean horizontal, boolean vertical, int width, int height, int activateAt) {
		super(width, height);
		this.horizontal = horizontal;
		this.vertical = vertical;
		this.activateAt = activateAt;		
		
		size = 20;
		length = 300;
		maxX = width - 20 - length / 2;
		minX = length / 2 + 20;
		maxY = height - 20 - length / 2;
		minY = length / 2 + 20;
		velocity = new j(0, 0);
		position2 = new j();
		randomizeGap();
		hitboxA = new h();
		hitboxB = new h();
		cornerA = new a_2(0,0,10);
		cornerB = new a_2(0,0,10);
		
		if(horizontal)
			velocity.a = 1;
		if(vertical)
			velocity.b = 1;
		
		alpha = 1;		
		
		updateHitboxes();
		
		tickSprite = new g(Assets.wallRegion);
		lineSprite = new g(Assets.wallEndRegion);
		
	}		
	
	public void draw(d.b.a.d.a.h batch) {		
		lineSprite.d(alpha);
		tickSprite.d(alpha);
		lineSprite.a(Themes.currentBackground);
		tickSprite.a(Themes.currentBackground);
		
		// Only one layout is drawn: when horizontal is false the x-axis layout is used, whatever
		// vertical holds.
		if (horizontal) {
			lineSprite.a(position.a, position2.b - length / 2.0f - 10);
			lineSprite.a(batch);
			lineSprite.a(position.a, position2.b + length / 2.0f + 10);
			lineSprite.a(batch);

			tickSprite.c(90);
			// Tiles run in 40-unit steps outward from 20 units beyond each end cap to 40 past the
			// edge; with the gap center at 500, the caps sit at 340 and 660 and the tiles at 320,
			// 280 and on down to -40.
			for (int i = (int) position2.b - length / 2 - 30; i >= -40; i -= 40) {
				tickSprite.a(position.a, i);
				tickSprite.a(batch);
			}
			for (int i = (int) position2.b + length / 2 + 30; i <= height + 40; i += 40) {
				tickSprite.a(position.a, i);
				tickSprite.a(batch);
			}
		} else {
			lineSprite.a(position2.a - length / 2.0f - 10, position.b);
			lineSprite.a(batch);
			lineSprite.a(position2.a + length / 2.0f + 10, position.b);
			lineSprite.a(batch);

			for (int i = (int) position2.a - length / 2 - 30; i >= -40; i -= 40) {
				tickSprite.a(i, position.b);
				tickSprite.a(batch);
			}
			for (int i = (int) position2.a + length / 2 + 30; i <= width + 40; i += 40) {
				tickSprite.a(i, position.b);
				tickSprite.a(batch);
			}
		}
	}
			
	public final void randomizeGap() {
		position2.a = d_2.a(minX,maxX);
		position2.b = d_2.a(minY,maxY);
	}

	public void reposition() {
		
		if(horizontal) {
			if (d_2.a()) {
				position.a = size / 2.0f;
				velocity.a = 1;
			} else {
				position.a = width + size / 2.0f;
				velocity.a = -1;
			}
		}
		if(vertical) {
			if (d_2.a()) {
				position.b = 0 - size / 2.0f;
				velocity.b = 1;
			} else {
				position.b = height + size / 2.0f;
				velocity.b = -1;
			}
		}
		
		randomizeGap();
		
		// Logs the gap center in 40-unit cells, so 470 and 500 give 11 12.
		Gdx.app.log("test",""+(((int) position2.a) / 40 + " " + ((int) position2.b) / 40));

		updateHitboxes();
		
		alpha = 1;

	}

	/**
	 * When both flags are set, the vertical branch runs last and its values stand. For a
	 * horizontal wall with the gap center at 500, hitboxA starts at y 20 with height 320 and
	 * hitboxB starts at 660.
	 */
	public final void updateHitboxes() {
		
		if(horizontal) {
			hitboxA.a(position.a - size / 2.0f, 20, size, position2.b - length / 2.0f - 30);
			hitboxB.a(position.a - size / 2.0f, position2.b + length / 2.0f + 10, size, length / 2.0f + (height - position2.b));
			
			cornerA.a = position.a;
			cornerA.b = position2.b - length / 2.0f - 10;
			cornerB.a = position.a;
			cornerB.b = position2.b + 10 + length / 2.0f;
		}
		
		if(vertical) {
			hitboxA.a(20, position.b - this.size / 2.0f, (position2.a - length / 2.0f - 20) - 10, this.size);
			hitboxB.a(position2.a + length / 2.0f + 10, position.b - this.size / 2.0f, length / 2.0f + (width - position2.a), this.size);
			
			cornerA.a = position2.a - 10 - length / 2.0f;
			cornerA.b = position.b;
			cornerB.a = position2.a + 10 + length / 2.0f;
			cornerB.b = position.b;
		}
	}
		
	public void drawHitboxes(n shapes) {
		d.b.a.d.a_2 color = Themes.currentBackground;
		shapes.g.b(color);
		
		if(horizontal) {
			// Bar thickness is size times alpha, so alpha 0.5 gives a 10-unit bar still centered
			// on position.
			shapes.a(position.a - size * alpha / 2, 20, size * alpha, position2.b - length / 2.0f - 20 - 10);
			shapes.a(position.a - size * alpha / 2, position2.b + length / 2.0f + 10, size * alpha, height - position2.b - length / 2.0f - 20);
		}
		if(vertical) {
			shapes.a(20, position.b - size * alpha / 2,position2.a - length / 2.0f - 20 - 10, size * alpha);
			shapes.a(position2.a + length / 2.0f + 10, position.b - size * alpha / 2,width - position2.a - length / 2.0f - 20, size * alpha);
		}
	}

	public void step(float delta,int progress) {	
		// The barrier stays still until progress reaches activateAt.
		if(progress >= activateAt) {
			//normal moving
			translate(velocity.a * 100 * delta, velocity.b * 100 * delta);
			// Hitboxes and corners shift by the same step as position rather than being rebuilt,
			// which keeps them lined up with the wall; delta 0.016 moves each one 1.6 units.
			hitboxA.a += velocity.a * 100 * delta;
			hitboxA.b += velocity.b * 100 * delta;
			hitboxB.a += velocity.a * 100 * delta;
			hitboxB.b += velocity.b * 100 * delta;
			cornerA.a += velocity.a * 100 * delta;
			cornerA.b += velocity.b * 100 * delta;
			cornerB.a += velocity.a * 100 * delta;
			cornerB.b += velocity.b * 100 * delta;
			
			
			// off screen: re-enter from a random side with a new gap
			if (position.a < 0 - size / 2 || position.a > width + size / 2) {
				if (d_2.a()) {
					position.a = size / 2.0f;
					velocity.a = 1;
					} else {
					position.a = width + size / 2.0f;
					velocity.a = -1;
					}
					randomizeGap();
					updateHitboxes();
			}
			// off screen: re-enter from a random side with a new gap
			if (position.b < 0 - size / 2 || position.b > height + size / 2) {
				if (d_2.a()) {
					position.b = 0 - size / 2.0f;
					velocity.b = 1;
					} else {
					position.b = height + size / 2.0f;
					velocity.b = -1;
					}
					randomizeGap();
					updateHitboxes();
			}
		}
	}
	

	
	/**
	 * The || chain stops at the first c_2.a check that returns true.
	 */
	public boolean collidesWith(a_2 other) {
		return c_2.a(other, hitboxA) || c_2.a(other, hitboxB) || c_2.a(other, cornerA) || c_2.a(other, cornerB);
	}

}
