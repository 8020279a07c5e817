/*
 * Moves a chaser with a 30-point trail that starts outside a screen edge and steers straight at
 * the player, once progress reaches its delay. It moves only while alpha is exactly 1. spawnEffect
 * runs a fade step whose ResetListener calls reset, which sets alpha back to 1, picks a new edge
 * and collapses the trail. segments and angles are shifted together, so each trail point keeps the
 * heading the head had when it passed there.
 */
package app.game.actor;

import app.core.Assets;
import app.core.Themes;
import java.util.LinkedList;

public class Snake2 extends Entity {

  public d.b.a.d.a.g headSprite;
  public d.b.a.d.a.g bodySprite;

  public int delay;
  public float speedFactor;

  public d.b.a.e.j velocity;
  public d.b.a.e.a_2 hitCircle;
  public LinkedList<d.b.a.e.j> segments;
  /**
   * Each angle matches the segment with the same index and holds the radians from atan2 of the
   * velocity.
   */
  public LinkedList<Float> angles;

  public int length = 20;
  public float headScale;
  public c.a.j resetListener;

  public void render(d.b.a.d.a.h b) {
    headSprite.a(Themes.currentPrimary);
    bodySprite.a(Themes.currentPrimary);

    for (int i = 0; i < segments.size(); i++) {
      // Segment i is drawn at scale 0.75 minus 0.025 times i, with alpha times 1 minus 0.033 times
      // i; segment 29 gets scale 0.025 and about 0.043 of alpha.
      bodySprite.b(0.75f - i * 0.025f);
      bodySprite.d(alpha * (1.0f - i * 0.033f));
      bodySprite.a(segments.get(i).a, segments.get(i).b);
      bodySprite.c(angles.get(i) * 180.0f / 3.1415927f - 90.0f);
      bodySprite.a(b);
    }

    headSprite.d(headScale * alpha);
    headSprite.b(1f);
    headSprite.a(position.a, position.b);
    // Velocity (1, 0) gives 0 degrees, so the head sprite is rotated by -90.
    headSprite.c((float) Math.atan2(velocity.b, velocity.a) * 180.0f / 3.1415927f - 90.0f);
    headSprite.a(b);
  }

  public void spawnEffect() {
    c.a.h fadeOut = c.a.h.b(this, 1, 0.5f);
    fadeOut.c(0f);
    fadeOut.B = c.a.l.d;
    fadeOut.o_2 = resetListener;
    fadeOut.a(tweens);
  }

  public boolean isGrown() {
    // The exact comparison means a snake partway through a fade counts as not grown, and update
    // leaves it still.
    return alpha == 1.0f;
  }

  // Places the snake outside a randomly chosen screen edge.
  public final void randomizePosition() {
    // Case 0 sets y to minus half the height, case 1 to one and a half heights, and cases 2 and 3
    // do the same with x; with height 480, case 0 gives y -240.
    switch (d.b.a.e.d_2.c(3)) {
      case 0:
        setPosition(d.b.a.e.d_2.c(width), -height / 2f);
        break;
      case 1:
        setPosition(d.b.a.e.d_2.c(width), height * 3 / 2f);
        break;
      case 2:
        setPosition(-width / 2f, d.b.a.e.d_2.c(height));
        break;
      case 3:
        setPosition(width * 3 / 2f, d.b.a.e.d_2.c(height));
        break;
    }
    // The hit circle takes the new position and the length value of 20.
    hitCircle.a(position, length);
  }

  public void reset() {
    // Collapsing the segments and zeroing the angles below keeps a trail from being drawn between
    // the old and new spots.
    tweens.a();
    alpha = 1f;
    randomizePosition();
    for (int i = 0; i < segments.size(); i++) {
      segments.get(i).b(position);
    }
    for (int i = 0; i < segments.size(); i++) {
      angles.set(i, 0f);
    }
  }

  public Snake2(int scrWidth, int scrHeight, int delay, float speedFactor) {
    super(scrWidth, scrHeight);
    this.delay = delay;
    this.headScale = 0.25f;
    this.alpha = 1f;
    this.velocity = new d.b.a.e.j();
    this.hitCircle = new d.b.a.e.a_2();
    // hitCircle must exist before this call, and the segments below are seeded from the position it
    // picks.
    randomizePosition();

    segments = new LinkedList<>();
    for (int i = 0; i < 30; i++) {
      segments.add(new d.b.a.e.j(position));
    }

    angles = new LinkedList<>();
    for (int i = 0; i < 30; i++) {
      angles.add(0f);
    }

    // init creates tweens, which spawnEffect and reset both use.
    super.init();

    resetListener = new ResetListener(this);
    headSprite = new d.b.a.d.a.g(Assets.ghostRegion);
    bodySprite = new d.b.a.d.a.g(Assets.ghostTrailRegion);
    this.speedFactor = speedFactor;
  }

  public void update(float delta, d.b.a.e.j playerPos, int progress) {
    // Before the delay is reached, neither the tweens nor the position change.
    if (progress < delay) return;

    tweens.a(delta);

    // Tweens still advance during a fade so the fade can reach ResetListener, but movement waits
    // for alpha to be exactly 1 again.
    if (alpha != 1f) return;

    // Head straight for the player.
    d.b.a.e.j toTarget = playerPos.b();
    toTarget.c(position);
    toTarget.e();
    velocity.b(toTarget);
    // With speedFactor 200 and delta 0.02, each component moves 4 times its velocity component.
    translate(velocity.a * speedFactor * delta, velocity.b * speedFactor * delta);

    hitCircle.a = position.a;
    hitCircle.b = position.b;

    // The angles shift in the same loop as the segments, so index i in both lists stays paired.
    for (int i = segments.size() - 1; i > 0; i--) {
      segments.get(i).b(segments.get(i - 1));
      angles.set(i, angles.get(i - 1));
    }
    segments.get(0).b(position);
    angles.set(0, (float) Math.atan2(velocity.b, velocity.a));
  }
}
