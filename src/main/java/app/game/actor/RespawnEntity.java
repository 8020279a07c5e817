/*
 * Relocates within 100..width-100 for x and 300..height-100 for y, repeating while the check of
 * hitArea against bounds holds.
 */
package app.game.actor;

public class RespawnEntity extends Food {
   public RespawnEntity(int width, int height) {
      super(width, height);
   }

   @Override
   public void relocate() {
      this.setPosition(
              d.b.a.e.d_2.a(100, this.width - 100), d.b.a.e.d_2.a(300, this.height - 100));
      this.hitArea.a(this.position, this.size);
      if (d.b.a.e.c_2.a(this.hitArea, this.bounds)) {
         this.relocate();
      }

   }
}
