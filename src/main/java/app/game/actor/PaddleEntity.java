/*
 * Moves a body and two caps together from an origin, with velocity holding ±1 per axis. The body
 * and caps are built from the origin and paddle size, move shifts them by the same step as
 * position, and reposition rebuilds them from the origin. collides checks the unscaled body and
 * caps, while updateSprites and drawBody work out their coordinates from position with sizes
 * scaled by alpha.
 */
package app.game.actor;

import app.core.Assets;
import app.core.Themes;

public class PaddleEntity extends Entity {
   public d.b.a.e.h body;
   public d.b.a.e.a_2 leftCap;
   public d.b.a.e.a_2 rightCap;
   public int originX;
   public int originY;
   public int width2;
   public int height2;
   public d.b.a.e.j velocity;
   public d.b.a.d.a.g leftSprite;
   public d.b.a.d.a.g rightSprite;

   public PaddleEntity(int width, int height, int originX, int originY, int paddleWidth, int paddleHeight, int axis, boolean reversed) {
      super(width, height);
      this.originX = originX;
      this.originY = originY;
      this.width2 = paddleWidth;
      this.height2 = paddleHeight;
      // The body is inset 10 on each side: a 200 wide paddle at originX 300 gives x 210 and width
      // 180, and the caps are centered at x 210 and 390.
      this.body = new d.b.a.e.h(originX - paddleWidth / 2.0F + 10.0F, originY - paddleHeight / 2.0F, paddleWidth - 20, paddleHeight);
      this.leftCap = new d.b.a.e.a_2(originX - paddleWidth / 2.0F + 10.0F, originY, 10.0F);
      this.rightCap = new d.b.a.e.a_2(originX + paddleWidth / 2.0F - 10.0F, originY, 10.0F);
      this.velocity = new d.b.a.e.j(0.0F, 0.0F);
      // axis 0 fills the first velocity component and axis 1 the second, with reversed choosing
      // the sign; any other axis leaves both components at zero.
      if (axis == 0) {
         this.velocity.a = reversed ? -1.0F : 1.0F;
      }

      if (axis == 1) {
         this.velocity.b = reversed ? -1.0F : 1.0F;
      }

      this.alpha = 1.0F;
      this.setPosition(originX, originY);
      this.leftSprite = new d.b.a.d.a.g(Assets.wallRegion);
      this.rightSprite = new d.b.a.d.a.g(Assets.wallEndRegion);
   }

   /**
    * Uses the same inset arithmetic as the constructor but leaves velocity alone, so the paddle
    * keeps its current direction.
    */
   public void reposition() {
      this.setPosition(this.originX, this.originY);
      this.body.a = this.originX - this.width2 / 2.0F + 10.0F;
      this.body.b = this.originY - this.height2 / 2.0F;
      this.leftCap.a = this.originX - this.width2 / 2.0F + 10.0F;
      this.leftCap.b = this.originY;
      this.rightCap.a = this.originX + this.width2 / 2.0F - 10.0F;
      this.rightCap.b = this.originY;
      this.alpha = 1.0F;
   }

   public void move(float delta) {
      // The step, velocity times 100 times delta, must be added to position and all three shapes
      // alike, or the hit shapes drift away from where drawBody works.
      this.translate(this.velocity.a * 100.0F * delta, this.velocity.b * 100.0F * delta);
      this.body.a += this.velocity.a * 100.0F * delta;
      this.body.b += this.velocity.b * 100.0F * delta;
      this.leftCap.a += this.velocity.a * 100.0F * delta;
      this.leftCap.b += this.velocity.b * 100.0F * delta;
      this.rightCap.a += this.velocity.a * 100.0F * delta;
      this.rightCap.b += this.velocity.b * 100.0F * delta;
      // These checks run after the step and only set direction, never clamp. With width 800 and
      // width2 200, x flips to -1 once past 680.
      if (this.position.a < this.width2 / 2 + 20) {
         this.velocity.a = 1.0F;
      }

      if (this.position.a > this.width - 20 - this.width2 / 2) {
         this.velocity.a = -1.0F;
      }

      if (this.position.b < this.height2 / 2 + 20) {
         this.velocity.b = 1.0F;
      }

      if (this.position.b > this.height - 20 - this.height2 / 2) {
         this.velocity.b = -1.0F;
      }

   }

   public void updateSprites(d.b.a.d.a.h batch) {
      this.rightSprite.d(this.alpha);
      this.leftSprite.d(this.alpha);
      this.rightSprite.a(Themes.currentBackground);
      this.leftSprite.a(Themes.currentBackground);
      // The end pieces sit at position ± (width2/2·alpha - 10).
      this.rightSprite.a(this.position.a + this.width2 / 2.0F * this.alpha - 10.0F, this.position.b);
      this.rightSprite.a(batch);
      this.rightSprite.a(this.position.a - this.width2 / 2.0F * this.alpha + 10.0F, this.position.b);
      this.rightSprite.a(batch);

      // One middle piece is placed every 40 across width2 - 20, starting 30 in from the left end;
      // a width2 of 200 gives offsets 0 to 160, five pieces.
      for(int offset = 0; offset < this.width2 - 20; offset += 40) {
         this.leftSprite.a(this.position.a - this.width2 / 2.0F * this.alpha + (offset + 30) * this.alpha, this.position.b);
         this.leftSprite.a(batch);
      }

   }

   public void drawBody(d.b.a.d.b.n shapes) {
      shapes.g.b(Themes.currentBackground);
      // At alpha 1 this gives the same corner and width as body.
      shapes.a(this.position.a - this.width2 / 2.0F * this.alpha + 10.0F * this.alpha, this.position.b - this.height2 / 2.0F * this.alpha, this.width2 * this.alpha - 20.0F * this.alpha, this.height2 * this.alpha);
   }

   public boolean collides(d.b.a.e.a_2 circle) {
      return d.b.a.e.c_2.a(circle, this.body) || d.b.a.e.c_2.a(circle, this.leftCap) || d.b.a.e.c_2.a(circle, this.rightCap);
   }
}
