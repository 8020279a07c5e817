/*
 * Snake head with a 20-segment trail. update steers by the turn flags at 6 radians per second and
 * moves 360 units per second. It bounces off walls inset by 20 plus margin, advances the reach and
 * ghost tween managers, then shifts the trail so each segment follows the one ahead. The tweens
 * drive two ScaleValue holders: headScale sets the drawn head size and the hit box size, and
 * pulseScale multiplies the tail and body b values. move and spin are alternative per-frame steps,
 * and reset restores the start state and cancels both tween sets.
 */
package app.game.actor;

import app.core.GameUtils;
import app.core.Themes;
import app.core.ThemedButton;
import app.tween.accessor.ScaleValue;

import c.a.a.z;
import c.a.e_2;
import c.a.h;
import c.a.l;
import c.a.m;

import d.b.a.d.a.g;
import d.b.a.d.b.n;
import d.b.a.e.a_2;
import d.b.a.e.d_2;
import d.b.a.e.j;

import java.util.LinkedList;

public class Snake {

	public j startPos;
	public j position;
	public j velocity;
	public float heading;
	public float segmentScale;
	public boolean wallBounce = true;
	public int margin = 20;

	public boolean turningRight;
	public boolean turningLeft;
	public int width;
	public int height;
	public a_2 headRect;
	public a_2 hitBox;
	public LinkedList<j> segments;
	public LinkedList<Float> segmentAngles;
	public float spin;
	public float alpha;
	public boolean ghostMode;
	public int magnetCharges;
	public ScaleValue headScale;
	public ScaleValue pulseScale;
	public m reachTweens;
	public m ghostTweens;
	public c.a.j ghostEndListener;
	public g bodyRenderer;
	public g segmentRenderer;
	public boolean spins;
	public float wobble;

	public Snake(int width, int height, float x, float y) {
		this.width = width;
		this.height = height;
		heading = 0f;
		segmentScale = 0.125f;
		// The start point sits 60 below the given y, and reset returns the head here.
		startPos = new j(x, y - 60);
		position = new j(startPos);
		velocity = new j(0, 0);

		headRect = new a_2(position.a, position.b, margin);
		hitBox = new a_2(position.a, position.b, margin);

		segments = new LinkedList<j>();
		segmentAngles = new LinkedList<Float>();
		// All 20 segments start stacked on the head with angle 0, so the trail unfolds as the head
		// moves. segments and segmentAngles must stay the same length, because shiftSegments
		// indexes both by the same i.
		for (int i = 0; i < 20; i++) {
			segments.add(new j(position));
			segmentAngles.add(0f);
		}

		spin = 0f;
		alpha = 1f;
		ghostMode = false;
		magnetCharges = 0;

		headScale = new ScaleValue();
		// The head starts at scale 0, so draw gives it no size until startExtendedReach grows it.
		headScale.scale = 0f;

		pulseScale = new ScaleValue();
		pulseScale.scale = 1f;

		reachTweens = new m();
		ghostTweens = new m();

		ghostEndListener = new DeathEndListener(this);

		ThemedButton skin = GameUtils.getCurrentSkin();
		bodyRenderer = new g(skin.faceSprite);
		segmentRenderer = skin.trailSprite;
		spins = skin.spins;
	}

	public void startExtendedReach() {
		// Clearing reachTweens first cancels a reach that is running, so a repeated call replaces
		// the sequence instead of stacking a second one.
		reachTweens.a();

		e_2 seq = e_2.k();

		// headScale grows to 190 over 0.5, then shrinks back to 0. The hit box follows, because
		// update sets hitBox.c to the larger of margin and headScale.scale.
		h t = h.b(headScale, -1, 0.5f);
		t.c(190f);
		t.B = z.a;
		seq.a(t);

		// The duration argument here is 0.25 * 60 = 15, thirty times the first tween's 0.5.
		t = h.b(headScale, -1, 0.25f * 60);
		t.c(0f);
		t.B = z.a;
		seq.a(t);

		seq.a(reachTweens);
	}

	public void startGhostMode() {
		// Cancelling older ghost tweens leaves only one pending ghostEndListener, so an earlier
		// sequence cannot clear ghostMode before this one ends.
		ghostTweens.a();

		ghostMode = true;
		e_2 seq = e_2.k();
		h t = h.b(pulseScale, -1, 0.25f);
		t.c(0.3f);
		t.B = l.a;
		seq.a(t);

		// Alternates 0.8 and 0.3 five times. The last tween goes to 1.0 and carries ghostEndListener,
		// which clears ghostMode.
		seq.c(10f);

		t = h.a(pulseScale, -1);
		t.c(0.8f);
		seq.a(t);
		seq.c(0.2f);
		t = h.a(pulseScale, -1);
		t.c(0.3f);
		seq.a(t);
		seq.c(0.2f);
		t = h.a(pulseScale, -1);
		t.c(0.8f);
		seq.a(t);
		seq.c(0.2f);
		t = h.a(pulseScale, -1);
		t.c(0.3f);
		seq.a(t);
		seq.c(0.2f);
		t = h.a(pulseScale, -1);
		t.c(0.8f);
		seq.a(t);
		seq.c(0.2f);
		t = h.a(pulseScale, -1);
		t.c(0.3f);
		seq.a(t);
		seq.c(0.2f);
		t = h.a(pulseScale, -1);
		t.c(0.8f);
		seq.a(t);
		seq.c(0.2f);
		t = h.a(pulseScale, -1);
		t.c(0.3f);
		seq.a(t);
		seq.c(0.2f);
		t = h.a(pulseScale, -1);
		t.c(0.8f);
		seq.a(t);
		seq.c(0.2f);
		t = h.a(pulseScale, -1);
		t.c(0.3f);
		seq.a(t);
		seq.c(0.2f);

		t = h.a(pulseScale, -1);
		t.c(1.0f);
		t.o_2 = ghostEndListener;
		seq.a(t);
		seq.a(ghostTweens);
	}

	public void update(float dt) {
		// wobble advances on every frame whatever the steering, but it only sets the body angle
		// when spins is set.
		wobble += dt * 4;

		// turnLeft and turnRight each clear the other flag, so at most one of these branches runs
		// when the flags are set through those methods.
		if (turningLeft) {
			heading -= 6 * dt;
		}
		if (turningRight) {
			heading += 6 * dt;
		}

		// For example, dt of 1/60 moves the head 6 units along heading.
		velocity.a = (float) Math.cos(heading) * 360 * dt;
		velocity.b = (float) Math.sin(heading) * 360 * dt;

		position.a += velocity.a;
		position.b += velocity.b;

		if (wallBounce) {
			if (position.a < (20 + margin)) {
				// pi minus heading reverses the x component and keeps y. The position is clamped
				// onto the wall line, so the next frame does not bounce again.
				heading = 3.1415927f - heading;
				position.a = 20 + margin;
				GameUtils.playSound(GameUtils.jumpSound);
			}
			if (position.a > (width - 20 - margin)) {
				heading = 3.1415927f - heading;
				position.a = width - 20 - margin;
				GameUtils.playSound(GameUtils.jumpSound);
			}

			if (position.b < (20 + margin)) {
				// Negating heading flips only the y component.
				heading = -heading;
				position.b = 20 + margin;
				GameUtils.playSound(GameUtils.jumpSound);
			}
			if (position.b > (height - 20 - margin)) {
				heading = -heading;
				position.b = height - 20 - margin;
				GameUtils.playSound(GameUtils.jumpSound);
			}
		}

		headRect.a = position.a;
		headRect.b = position.b;

		// The tweens advance after the move, so hitBox.c below uses this frame's headScale.
		reachTweens.a(dt);
		ghostTweens.a(dt);

		hitBox.a = position.a;
		hitBox.b = position.b;
		// hitBox.c never drops below margin: a headScale of 0 gives 20, and a headScale of 190
		// gives 190.
		hitBox.c = Math.max(margin, headScale.scale);

		// The head position goes into segment 0, and the oldest trail point drops off the end.
		shiftSegments(true);
	}

	public void move(float dt) {
		wobble += dt * 4;
		// Always turns right at 6 radians per second, with no wall checks and no tween updates, so
		// headScale and hitBox.c stay unchanged here.
		heading += 6 * dt;

		velocity.a = (float) Math.cos(heading) * 360 * dt;
		velocity.b = (float) Math.sin(heading) * 360 * dt;

		position.a += velocity.a;
		position.b += velocity.b;

		headRect.a = position.a;
		headRect.b = position.b;

		hitBox.a = position.a;
		hitBox.b = position.b;

		shiftSegments(true);
	}

	public void stopTurning() {
		turningLeft = turningRight = false;
	}

	public void turnRight() {
		turningLeft = false;
		turningRight = true;
	}

	public void turnLeft() {
		turningLeft = true;
		turningRight = false;
	}

	// Each segment takes the position and angle of the one ahead of it.
	public final void shiftSegments(boolean followHead) {
		for (int i = segments.size() - 1; i > 0; i--) {
			segments.get(i).b(segments.get(i - 1));
			segmentAngles.set(i, segmentAngles.get(i - 1));
		}

		if (followHead) {
			segments.get(0).b(position.b());
			segmentAngles.set(0, heading);
		} else {
			j first = segments.get(0);
			// Without followHead, segment 0 is parked at x = -width. Each spin call pushes that
			// point one segment further back, so after 20 calls every segment sits there.
			first.a = -width;
			first.b = 0;
			segmentAngles.set(0, 0f);
		}

	}

	public void spin(float dt) {
		// spin grows 300 per second and sets how far apart renderBurst draws its copies. alpha
		// falls 2 per second and is clamped at 0, so from 1 it reaches 0 after half a second.
		spin += 300 * dt;
		if (alpha > 0) {
			alpha -= dt * 2f;
		}
		if (alpha < 0) {
			alpha = 0f;
		}
		shiftSegments(false);
	}

	public void draw(n batch) {
		// Paints the filled head in the skin colour, then a shadow outline at the same size.
		// Filled mode is restored afterwards so later shape calls on the batch stay filled.
		batch.g.b(Themes.currentSkinColor);
		batch.a(position.a, position.b, headScale.scale);
		batch.g.b(Themes.currentSkinShadow);
		batch.b(n.a_2.Line);
		batch.a(position.a, position.b, headScale.scale);
		batch.b(n.a_2.Filled);
	}

	public void renderTail(d.b.a.d.a.h batch) {
		for (int i = 0; i < segments.size(); i++) {
			// The tail tapers, so segment 19 gets 0.0375 for b (times pulseScale) and 0.05 for d,
			// against 0.75 and 1 for segment 0.
			segmentRenderer.b((0.75f - 0.0375f * i) * pulseScale.scale);
			segmentRenderer.d(1f - i * 0.05f);
			segmentRenderer.a(segments.get(i).a, segments.get(i).b);
			// Stored angles are in radians. They are converted to degrees and offset by -90 for
			// the renderer.
			segmentRenderer.c(segmentAngles.get(i) * 180f / 3.1415927f - 90f);
			segmentRenderer.a(batch);
		}
		bodyRenderer.d(segmentScale);
		bodyRenderer.b(1f * pulseScale.scale);
		bodyRenderer.a(position.a, position.b);
		if (!spins) {
			bodyRenderer.c(heading * 180f / 3.1415927f - 90f);
		} else {
			// When spins is set, the body rotates with wobble, which advances 4 radians per
			// second, instead of with heading.
			bodyRenderer.c(wobble * 180f / 3.1415927f - 90f);
		}
		bodyRenderer.a(batch);
	}

	public boolean isOutOfBounds() {
		// Uses the same inset as the wall bounces, so with margin 20 the head is out of bounds
		// within 40 of any edge.
		if (position.a < 20 + margin || position.a > width - 20 - margin) {
			return true;
		} else if (position.b < 20 + margin || position.b > height - 20 - margin) {
			return true;
		} else {
			return false;
		}
	}

	public void reset() {
		ghostMode = false;
		magnetCharges = 0;
		position.b(startPos);

		// Leaves turningRight set, so update keeps turning right until stopTurning or turnLeft is
		// called.
		turnRight();

		headRect.a = position.a;
		headRect.b = position.b;

		// Every segment and angle collapse onto the start point, so the last trail is not drawn
		// again.
		for (int i = 0; i < segments.size(); i++) {
			segments.get(i).b(position.b());
		}
		heading = 0f;
		wobble = 0f;
		for (int i = 0; i < segments.size(); i++) {
			segmentAngles.set(i, heading);
		}

		spin = 0f;
		alpha = 1f;

		// Each tween manager is cleared before its scale is reset; otherwise a running tween could
		// overwrite the reset value on the next update.
		reachTweens.a();
		headScale.scale = 0f;
		ghostTweens.a();
		pulseScale.scale = 1f;

		hitBox.a = position.a;
		hitBox.b = position.b;
		hitBox.c = Math.max(margin, headScale.scale);
	}

	public void addMagnetCharges() {
		// Each call adds 5 charges, and reset sets them back to 0.
		magnetCharges = magnetCharges + 5;
	}

	public void renderBurst(d.b.a.d.a.h batch) {
		for (int i = 0; i < segments.size(); i++) {
			// Unlike renderTail, this tail does not multiply by pulseScale.
			segmentRenderer.b(0.75f - 0.0375f * i);
			segmentRenderer.d(1f - i * 0.05f);
			segmentRenderer.a(segments.get(i).a, segments.get(i).b);
			segmentRenderer.c(segmentAngles.get(i) * 180f / 3.1415927f - 90f);
			segmentRenderer.a(batch);
		}

		// Eight body copies at half segmentScale sit spin units from the head, four along the axes
		// and four at 45-degree steps between them, each with its own fixed rotation. All fade
		// together through alpha.
		bodyRenderer.b(alpha);
		bodyRenderer.d(segmentScale * 0.5f);
		bodyRenderer.c(-90f);
		bodyRenderer.a(position.a + spin, position.b);
		bodyRenderer.a(batch);
		bodyRenderer.c(90f);
		bodyRenderer.a(position.a - spin, position.b);
		bodyRenderer.a(batch);
		bodyRenderer.c(0f);
		bodyRenderer.a(position.a, position.b + spin);
		bodyRenderer.a(batch);
		bodyRenderer.c(180f);
		bodyRenderer.a(position.a, position.b - spin);
		bodyRenderer.a(batch);

		bodyRenderer.c(-45f);
		bodyRenderer.a(position.a + d_2.b(45f) * spin, position.b + d_2.d(45f) * spin);
		bodyRenderer.a(batch);
		bodyRenderer.c(45f);
		bodyRenderer.a(position.a + d_2.b(135f) * spin, position.b + d_2.d(135f) * spin);
		bodyRenderer.a(batch);
		bodyRenderer.c(135f);
		bodyRenderer.a(position.a + d_2.b(225f) * spin, position.b + d_2.d(225f) * spin);
		bodyRenderer.a(batch);
		bodyRenderer.c(225f);
		bodyRenderer.a(position.a + d_2.b(315f) * spin, position.b + d_2.d(315f) * spin);
		bodyRenderer.a(batch);

	}
}
