/*
 * Aims a shot from a fixed spawn point at a target, then moves it until it leaves the area. The
 * constructor and respawn both call startFade, which queues a delayed change of alpha2 on tweens;
 * the callback on that change sets launched, and the one on the timeline clears fading. update
 * passes delta to tweens only while fading, recomputes direction until launched, then moves head,
 * and calls respawn once head is outside the width by height area.
 */
package app.game.actor;

import app.core.Assets;
import app.core.Themes;

/**
 * head is the moving point: the sprite and both hit circles follow it, while position stays at
 * the spawn point where drawTail draws.
 */
public class ProjectileEntity extends Entity {
   public d.b.a.e.j direction;
   public d.b.a.e.j head;
   public d.b.a.e.a_2 tailStart;
   public d.b.a.e.a_2 tailEnd;
   public int tailLength;
   public d.b.a.d.a.g sprite;
   public boolean launched;
   public boolean fading;
   public c.a.c.a_2 alpha2;
   public c.a.j fadeDoneCallback;
   public c.a.j fadeEndCallback;

   public ProjectileEntity(int width, int height, int x, int y) {
      super(width, height);
      this.setPosition(x, y);
      this.direction = new d.b.a.e.j();
      // Starts at the spawn point.
      this.head = new d.b.a.e.j(x, y);
      this.tailLength = 15;
      this.tailStart = new d.b.a.e.a_2(0.0F, 0.0F, this.tailLength);
      this.tailEnd = new d.b.a.e.a_2(0.0F, 0.0F, this.tailLength);
      this.sprite = new d.b.a.d.a.g(Assets.bulletRegion);
      this.launched = false;
      this.fading = false;
      this.alpha = 1.0F;
      super.init();
      this.alpha2 = new c.a.c.a_2(0.0F);
      this.fadeDoneCallback = new DoneCallback(this);
      this.fadeEndCallback = new ResetCallback(this);
      this.startFade();
   }

   public void respawn() {
      this.launched = false;
      this.alpha2.a = 0.0F;
      this.alpha = 1.0F;
      this.head.b(this.position);
      // These are recomputed here so that collides sees the spawn point before the next update,
      // not the off-screen spot that triggered respawn.
      this.tailStart.a = this.head.a + this.direction.a * 8.0F;
      this.tailStart.b = this.head.b + this.direction.b * 8.0F;
      this.tailEnd.a = this.head.a - this.direction.a * 8.0F;
      this.tailEnd.b = this.head.b - this.direction.b * 8.0F;
      this.tweens.a();
      this.startFade();
   }

   public void update(float delta, d.b.a.e.j target) {
      if (this.fading) {
         this.tweens.a(delta);
      }

      // The two tail points sit 8 ahead of and behind head along direction: head (50,50) with
      // direction (0,1) gives (50,58) and (50,42).
      this.tailStart.a = this.head.a + this.direction.a * 8.0F;
      this.tailStart.b = this.head.b + this.direction.b * 8.0F;
      this.tailEnd.a = this.head.a - this.direction.a * 8.0F;
      this.tailEnd.b = this.head.b - this.direction.b * 8.0F;
      if (!this.launched) {
         // Until launched, direction is derived from target and the spawn position on every call,
         // so the shot keeps tracking a moving target while it waits.
         d.b.a.e.j toTarget = target.b();
         toTarget.c(this.position);
         toTarget.e();
         this.direction.b(toTarget);
      } else {
         // Each component moves by 500·delta times itself, which is 8 times itself at delta 0.016.
         this.head.a(this.direction.a * 500.0F * delta, this.direction.b * 500.0F * delta);
      }

      if (this.head.a < 0.0F || this.head.a > this.width || this.head.b < 0.0F || this.head.b > this.height) {
         this.respawn();
      }

   }

   public final void startFade() {
      this.fading = true;
      c.a.e_2 timeline = c.a.e_2.k();
      timeline.c(d.b.a.e.d_2.a.nextFloat() * 1.0F);
      c.a.h fade = c.a.h.b(this.alpha2, -1, 0.75F);
      fade.c(1.0F);
      fade.B = c.a.l.c_3;
      fade.o_2 = this.fadeDoneCallback;
      timeline.a(fade);
      timeline.o_2 = this.fadeEndCallback;
      timeline.a(this.tweens);
   }

   public void updateSprite(d.b.a.d.a.h batch) {
      this.sprite.a(Themes.currentText);
      // With alpha2 and alpha both at 1, the value passed is 0.25.
      this.sprite.d(this.alpha2.a * this.alpha * 0.25F);
      // Converts atan2's radians to degrees minus 90, so direction (0,1) gives 0.
      this.sprite.c((float)Math.atan2(this.direction.b, this.direction.a) * 180.0F / 3.1415927F - 90.0F);
      this.sprite.a(this.head.a, this.head.b);
      this.sprite.a(batch);
   }

   public void drawTail(d.b.a.d.b.n shapes) {
      shapes.g.b(Themes.currentText);
      // Uses position, the spawn point, not head; the second call passes 2 less than tailLength,
      // both scaled by alpha.
      shapes.a(this.position.a, this.position.b, this.tailLength * this.alpha);
      shapes.g.b(d.b.a.d.a_2.e);
      shapes.a(this.position.a, this.position.b, (this.tailLength - 2) * this.alpha);
   }

   public boolean collides(d.b.a.e.a_2 circle) {
      return d.b.a.e.c_2.a(circle, this.tailStart) || d.b.a.e.c_2.a(circle, this.tailEnd);
   }
}
