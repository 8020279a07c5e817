/*
 * Places a Ball in the half chosen by upperHalf: y runs from height/2+100 to height-100, or
 * otherwise from 100 to height/2-100, and x from 100 to width-100.
 */
package app.game.actor;

public class SeekerEntity extends Ball {
   public boolean upperHalf;

   public SeekerEntity(int width, int height, boolean upperHalf) {
      super(width, height, 0);
      this.upperHalf = upperHalf;
      // Called after upperHalf is set, because placeRandomly reads it.
      this.placeRandomly();
   }

   @Override
   public void placeRandomly() {
      int x = 0;
      int y = 0;
      if (this.upperHalf) {
         x = d.b.a.e.d_2.a(100, this.width - 100);
         y = d.b.a.e.d_2.a(this.height / 2 + 100, this.height - 100);
      } else {
         x = d.b.a.e.d_2.a(100, this.width - 100);
         y = d.b.a.e.d_2.a(100, this.height / 2 - 100);
      }

      this.setPosition(x, y);
      // head and both boxes move with the new position, 8 either side along direction; placement
      // repeats while headBox passes the check against bounds.
      this.head.b(this.position);
      this.headBox.a = this.head.a + this.direction.a * 8.0F;
      this.headBox.b = this.head.b + this.direction.b * 8.0F;
      this.tailBox.a = this.head.a - this.direction.a * 8.0F;
      this.tailBox.b = this.head.b - this.direction.b * 8.0F;
      if (d.b.a.e.c_2.a(this.headBox, this.bounds)) {
         this.placeRandomly();
      }

   }
}
