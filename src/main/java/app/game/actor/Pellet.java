/*
 * Runs a collectible pellet whose pulse value grows from pulseStart toward radius in an endless
 * loop and whose ready flag marks when it may be collected. The constructor and animate build
 * steps on alpha-typed tweens; ReadyListener sets ready after the fade-in step, and
 * RepositionListener moves the pellet partway through the non-immediate sequence. reposition keeps
 * picking spots until the box no longer matches the bounds area.
 */
package app.game.actor;

import app.core.GameUtils;
import app.tween.accessor.ScaleValue;

public class Pellet extends Entity {

  public d.b.a.e.a_2 box;
  public d.b.a.d.a_2 color;
  public ScaleValue pulse;
  public int pulseStart;
  public int radius;
  public c.a.j respawnListener;
  public c.a.j readyListener;
  
  /**
   * Stays false while the pellet fades in and is set only through ReadyListener.
   */
  public boolean ready;
  
  public Pellet(int screenWidth, int screenHeight) {
    super(screenWidth, screenHeight);

    this.pulseStart = 6;
    this.ready = false;
    this.radius = 16;
    this.box = new d.b.a.e.a_2();
    this.color = GameUtils.getCurrentSkin().color;

    // init creates tweens, which the constructor's steps and startPulse add to.
    super.init();
    pulse = new ScaleValue();
    // pulse starts at pulseStart (6), and startPulse drives it toward radius (16).
    pulse.scale = this.pulseStart;

    respawnListener = new RepositionListener(this);
    readyListener = new ReadyListener(this);

    c.a.h tween = c.a.h.b(this, 1, 0.5f);
    tween.a(5f);
    tween.c(1f);
    tween.B = c.a.l.h_3;
    tween.o_2 = readyListener;
    tween.a(tweens);

    startPulse();
    reposition();
  }

  public void animate(boolean immediate) {
    tweens.a();

    ready = false;
    // Restarting the pulse from 6 keeps its size in step with the new appearance.
    pulse.scale = this.pulseStart;
    startPulse();

    c.a.a_2 group;
    // The immediate path moves the pellet at once with alpha 0; the other path waits until the
    // listener on the 0.25-second step to move it.
    if (immediate) {
      alpha = 0f;
      reposition();

      group = c.a.h.b(this, 1, 0.5f);
      group.a(5f);
      c.a.h tween = (c.a.h) group;
      tween.c(1f);
      tween.B = c.a.l.h_3;
      group.o_2 = readyListener;
    } else {
      c.a.e_2 timeline = c.a.e_2.k();
      group = timeline;
      c.a.h tween = c.a.h.b(this, 1, 0.25f);
      tween.c(0f);
      tween.B = c.a.l.d;
      tween.o_2 = respawnListener;
      timeline.a(tween);
      timeline.c(10f);

      tween = c.a.h.b(this, 1, 0.5f);
      tween.c(1f);
      tween.B = c.a.l.h_3;
      tween.o_2 = readyListener;
      tween.p = 2;
      timeline.a(tween);
    }

    group.a(tweens);
  }

  public final void reposition() {
    setPosition(d.b.a.e.d_2.a(100, width - 100), d.b.a.e.d_2.a(100, height - 100));
    // The box is sized from the current pulse scale, 6 right after a restart.
    box.a(position, pulse.scale);

    if (d.b.a.e.c_2.a(box, bounds)) {
      reposition();
    }
  }

  // Endlessly grows and shrinks the pulse value toward the radius.
  public final void startPulse() {
    c.a.h tween = c.a.h.b(pulse, -1, 0.75f);
    tween.c(radius);
    tween.B = c.a.a.z.a;
    tween.a(-1, 0f);
    tween.a(tweens);
  }
}
