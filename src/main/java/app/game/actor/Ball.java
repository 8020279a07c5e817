/*
 * Drives a projectile that, once progress reaches its delay, keeps re-aiming its direction from
 * the player position until the boosting flag is set, then moves head 500 units per second along
 * that direction. startSpawnAnimation builds the sequence whose listeners share state with this
 * class: BoostListener sets boosting and ClearFlagListener clears armed. update advances that
 * sequence only while armed. When head leaves the screen rectangle, reset re-places the ball and
 * restarts the sequence.
 */
package app.game.actor;

import app.core.Assets;
import app.core.Themes;

public class Ball extends Entity {

  public d.b.a.d.a.g sprite;
  public int delay;
  public c.a.c.a_2 pulse;
  public c.a.c.a_2 glow;
  public boolean boosting;
  public boolean armed;
  public d.b.a.e.j direction;
  public int radius;
  public d.b.a.e.a_2 headBox;
  public d.b.a.e.a_2 tailBox;
  public d.b.a.e.j head;
  public c.a.j boostListener;
  public c.a.j disarmListener;

  public void render(d.b.a.d.a.h b) {
    sprite.a(Themes.currentText);
    // Scales by glow and alpha; at glow 1 and alpha 1 the value is 0.25.
    sprite.d(glow.a * alpha * 0.25f);
    // Converts the direction angle to degrees and subtracts 90; direction (0, 1) gives 90 minus
    // 90, which is 0.
    sprite.c((float) Math.atan2(direction.b, direction.a) * 180.0f / 3.1415927f - 90.0f);
    sprite.a(head.a, head.b);
    sprite.a(b);
  }

  public void placeRandomly() {
    setPosition(d.b.a.e.d_2.a(100, width - 100), 
        d.b.a.e.d_2.a(100, height - 100));
    head.b(position);
    // Puts headBox 8 units ahead of head and tailBox 8 units behind it; head (100, 100) with
    // direction (1, 0) gives x 108 and x 92.
    headBox.a = head.a + direction.a * 8.0f;
    headBox.b = head.b + direction.b * 8.0f;
    tailBox.a = head.a - direction.a * 8.0f;
    tailBox.b = head.b - direction.b * 8.0f;

    // Retries with a new spot as long as headBox matches the bounds area set up in Entity.
    if (d.b.a.e.c_2.a(headBox, bounds)) placeRandomly();
  }

  public void reset() {
    boosting = false;
    glow.a = 0.0f;
    pulse.a = 0.0f;
    alpha = 1.0f;
    placeRandomly();
    tweens.a();
    startSpawnAnimation();
  }

  public final void startSpawnAnimation() {
    // armed must be true here, or update would not advance the sequence added below.
    armed = true;
    c.a.e_2 t = c.a.e_2.k();
    t.c(d.b.a.e.d_2.a.nextFloat() * 1.0f);
    c.a.h tween = c.a.h.b(pulse, -1, 1.5f);
    tween.c(1f);
    tween.B = c.a.l.c_3;
    t.a(tween);

    tween = c.a.h.b(glow, -1, 0.75f);
    tween.c(1f);
    tween.B = c.a.l.c_3;
    // The listener on the glow step sets boosting, which switches update from aiming to moving.
    tween.o_2 = boostListener;
    t.a(tween);

    tween = c.a.h.b(pulse, -1, 0.5f);
    tween.c(0f);
    tween.B = c.a.l.d;
    t.a(tween);
    t.o_2 = disarmListener;
    t.a(tweens);
  }

  public Ball(int scrWidth, int scrHeight, int delay) {
    super(scrWidth, scrHeight);

    this.delay = delay;
    this.direction = new d.b.a.e.j();
    this.head = new d.b.a.e.j();
    this.radius = 15;
    this.headBox = new d.b.a.e.a_2(0.0f, 0.0f, radius);
    this.tailBox = new d.b.a.e.a_2(0.0f, 0.0f, radius);
    this.sprite = new d.b.a.d.a.g(Assets.bulletRegion);
    this.boosting = false;
    this.armed = false;
    this.alpha = 1.0f;

    // init creates tweens, which startSpawnAnimation adds its sequence to, so it has to run first.
    super.init();

    this.glow = new c.a.c.a_2(0.0f);
    this.pulse = new c.a.c.a_2(0.0f);
    this.boostListener = new BoostListener(this);
    this.disarmListener = new ClearFlagListener(this);
    // glow and pulse are created just above because this sequence acts on them.
    startSpawnAnimation();
    placeRandomly();
  }

  public void renderGlow(d.b.a.d.b.n b) {
    b.g.b(Themes.currentText);
    // The second call uses a radius two units smaller; at pulse 1 and alpha 1 the radii are 15 and
    // 13.
    b.a(position.a, position.b, radius * pulse.a * alpha);
    b.g.b(d.b.a.d.a_2.e);
    b.a(position.a, position.b, (radius - 2) * pulse.a * alpha);
  }

  public void update(float delta, d.b.a.e.j playerPos, int progress) {
    // Until progress reaches delay, neither the sequence nor the position changes.
    if (progress < delay) return;

    if (armed) {
      tweens.a(delta);
    }

    headBox.a = head.a + direction.a * 8.0f;
    headBox.b = head.b + direction.b * 8.0f;
    tailBox.a = head.a - direction.a * 8.0f;
    tailBox.b = head.b - direction.b * 8.0f;

    // Aim at the player until launched, then fly straight.
    if (!boosting) {
      d.b.a.e.j toTarget = playerPos.b();
      toTarget.c(position);
      toTarget.e();
      direction.b(toTarget);
    } else {
      // At delta 0.016, each component moves 8 times its direction component per update.
      head.a(direction.a * 500.0f * delta, direction.b * 500.0f * delta);
    }

    // Leaving any screen edge resets the ball, which clears boosting and re-arms it.
    if (head.a < 0 || head.a > width || head.b < 0 || head.b > height) {
      reset();
    }
  }

  /**
   * Reports a hit when d.b.a.e.c_2.a matches the box against either headBox or tailBox.
   */
  public boolean collidesWith(d.b.a.e.a_2 box) {
    return d.b.a.e.c_2.a(box, headBox) || d.b.a.e.c_2.a(box, tailBox);
  }
}
