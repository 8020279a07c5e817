/*
 * Moves along a path of points given as separate x and y lists. The constructor copies the lists
 * and works out a duration for each step from its length, then buildTimeline queues one step per
 * consecutive pair on tweens. update waits until progress reaches delay before queuing a change on
 * this once. Each call then feeds delta to tweens and recomputes hitCircle from position with
 * duration times alpha. reset rebuilds everything from the first point with alpha 0. isActive is
 * true only after the start and once alpha passes 0.5.
 */
package app.game.actor;

import app.core.Assets;
import app.core.Themes;

public class WormEntity extends Entity {
   public d.b.a.h.g pathX;
   public d.b.a.h.g pathY;
   public int delay;
   public int duration;
   public d.b.a.d.a.g sprite;
   public d.b.a.e.a_2 hitCircle;
   public d.b.a.h.d_2 segmentDurations;
   public boolean started;
   public float scale;
   public int loopMode;

   public WormEntity(int width, int height, int delay, d.b.a.h.g xs, d.b.a.h.g ys, float timeScale, int loopMode, float scale) {
      super(width, height);
      this.pathX = new d.b.a.h.g(xs);
      this.pathY = new d.b.a.h.g(ys);
      this.loopMode = loopMode;
      this.scale = scale;
      // In loopMode 0 the first point is appended again, so buildTimeline's loop over pathX also
      // covers a step back to the start.
      if (loopMode == 0) {
         this.pathX.a(xs.c(0));
         this.pathY.a(ys.c(0));
      }

      this.segmentDurations = new d.b.a.h.d_2();

      // There is one duration per point, for the step to the next point, with the last one
      // wrapping to the first. Each is length times timeScale over 500: a step 250 long at
      // timeScale 1 takes 0.5.
      for(int index = 0; index < xs.b; ++index) {
         int next = (index + 1) % xs.b;
         float length = (float)Math.hypot(xs.c(next) - xs.c(index), ys.c(next) - ys.c(index));
         this.segmentDurations.a(length * timeScale / 500.0F);
      }

      this.delay = delay;
      // duration is used only as hitCircle's factor with alpha: 50 times scale, truncated, so
      // scale 0.6 gives 30.
      this.duration = (int)(50.0F * this.scale);
      this.started = false;
      this.sprite = new d.b.a.d.a.g(Assets.sawRegion);
      this.setPosition(xs.c(0), ys.c(0));
      this.hitCircle = new d.b.a.e.a_2(this.position, this.duration * this.alpha);
      super.init();
      this.buildTimeline();
   }

   public void reset() {
      this.tweens.a();
      this.started = false;
      // With alpha 0, hitCircle gets 0 and isActive is false until alpha rises past 0.5 again.
      this.alpha = 0.0F;
      this.setPosition(this.pathX.c(0), this.pathY.c(0));
      this.hitCircle.a(this.position, this.duration * this.alpha);
      this.buildTimeline();
   }

   /**
    * One tween per step from point index to index + 1, with a 0.5 pause before and after each;
    * step i lasts segmentDurations entry i.
    */
   public final void buildTimeline() {
      c.a.a_2<?> sequence = c.a.e_2.k();
      sequence.a(1.0F);
      c.a.e_2 timeline = (c.a.e_2)sequence;

      for(int index = 0; index < this.pathX.b - 1; ++index) {
         timeline.c(0.5F);
         c.a.h segment = c.a.h.b(this, 2, this.segmentDurations.b(index));
         // Target position of this segment
         float[] target = segment.I;
         target[0] = this.pathX.c(index + 1);
         target[1] = this.pathY.c(index + 1);
         segment.B = c.a.a.z.a;
         timeline.a(segment);
         timeline.c(0.5F);
      }

      if (this.loopMode == 0) {
         if (timeline.j) {
            throw new RuntimeException("You can't change the repetitions of a tween or timeline once it is started");
         }

         timeline.b = -1;
         timeline.g = 0.0F;
         timeline.d_4 = false;
      } else {
         timeline.a(-1, 0.0F);
      }

      timeline.a(this.tweens);
   }

   public void update(float delta, int progress) {
      // The started flag keeps later calls with progress at or past delay from queuing this again.
      if (progress >= this.delay && !this.started) {
         this.started = true;
         c.a.h fadeIn = c.a.h.b(this, 1, 1.0F);
         fadeIn.c(1.0F);
         fadeIn.B = c.a.l.c_3;
         fadeIn.a(this.tweens);
      }

      // The value passed is 360·delta/π, about 1.83 at delta 0.016, independent of path motion.
      this.sprite.a(360.0F * delta / 3.1415927F);
      this.tweens.a(delta);
      // hitCircle is refreshed after tweens so it uses the position and alpha just produced; at
      // alpha 0 it gets 0.
      this.hitCircle.a(this.position, this.duration * this.alpha);
   }

   public void updateSprite(d.b.a.d.a.h batch) {
      this.sprite.a(Themes.currentSecondary);
      if (this.started) {
         // Nothing reaches batch before started is set; the value passed is alpha·scale·0.25.
         this.sprite.d(this.alpha * this.scale * 0.25F);
         this.sprite.a(this.position.a, this.position.b);
         this.sprite.a(batch);
      }

   }

   public boolean isActive() {
      // While fading in after start or after reset, alpha stays at or below 0.5 for a while, so
      // the worm does not count as active then.
      return this.started && this.alpha > 0.5F;
   }

   public void drawOutline(d.b.a.d.b.n shapes) {
      shapes.g.b(Themes.textColor);

      int index;
      for(index = 0; index < this.pathX.b - 1; ++index) {
         // The outline passes scale·6 per pair and scale·8 per point, smaller than the 14 and 16
         // that drawFill uses for the same points.
         shapes.b(this.pathX.c(index), this.pathY.c(index), this.pathX.c(index + 1), this.pathY.c(index + 1), this.scale * 6.0F);
      }

      for(index = 0; index < this.pathX.b; ++index) {
         shapes.a(this.pathX.c(index), this.pathY.c(index), this.scale * 8.0F);
      }

   }

   public void drawFill(d.b.a.d.b.n shapes) {
      shapes.g.b(Themes.grayColor);

      int index;
      for(index = 0; index < this.pathX.b - 1; ++index) {
         shapes.b(this.pathX.c(index), this.pathY.c(index), this.pathX.c(index + 1), this.pathY.c(index + 1), this.scale * 14.0F);
      }

      for(index = 0; index < this.pathX.b; ++index) {
         shapes.a(this.pathX.c(index), this.pathY.c(index), this.scale * 16.0F);
      }

   }
}
