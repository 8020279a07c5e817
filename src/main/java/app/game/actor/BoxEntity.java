/*
 * Keeps a fixed box given by its center and size: the constructor derives hitBox's corner from the
 * center once, while draw recomputes the corner and size from the same center with both scaled by
 * alpha, so the drawn box shrinks toward its center.
 */
package app.game.actor;

import app.core.Themes;

public class BoxEntity extends Entity {
   public d.b.a.e.h hitBox;
   public int centerX;
   public int centerY;
   public int boxWidth;
   public int boxHeight;

   public BoxEntity(int width, int height, int centerX, int centerY, int boxWidth, int boxHeight) {
      super(width, height);
      this.centerX = centerX;
      this.centerY = centerY;
      this.boxWidth = boxWidth;
      this.boxHeight = boxHeight;
      // hitBox keeps the full size; only draw scales with alpha.
      this.hitBox = new d.b.a.e.h(
              centerX - boxWidth / 2.0F, centerY - boxHeight / 2.0F, boxWidth, boxHeight);
      this.alpha = 1.0F;
   }

   public void draw(d.b.a.d.b.n shapes) {
      shapes.g.b(Themes.currentBackground);
      if (this.boxHeight > this.boxWidth) {
         // The corner is the center minus half the scaled size: centerX 100, boxWidth 40 and alpha
         // 0.5 give x 90 and width 20.
         shapes.a(this.centerX - this.boxWidth / 2.0F * this.alpha, this.centerY - this.boxHeight / 2.0F * this.alpha, this.boxWidth * this.alpha, this.boxHeight * this.alpha);
      } else {
         shapes.a(this.centerX - this.boxWidth / 2.0F * this.alpha, this.centerY - this.boxHeight / 2.0F * this.alpha, this.boxWidth * this.alpha, this.boxHeight * this.alpha);
      }

   }
}
