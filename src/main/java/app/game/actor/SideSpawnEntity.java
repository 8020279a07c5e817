package app.game.actor;

public class SideSpawnEntity extends Food {
   public boolean upperHalf;

   public SideSpawnEntity(int width, int height, boolean upperHalf) {
      super(width, height);
      this.upperHalf = upperHalf;
      // Called after upperHalf is set, because relocate reads it.
      this.relocate();
   }

   @Override
   public void relocate() {
      int x = 0;
      int y = 0;
      // upperHalf gives y from height/2 + 100 to height - 100, otherwise from 100 to height/2 -
      // 100, leaving a 200 px band around the middle.
      if (this.upperHalf) {
         x = d.b.a.e.d_2.a(100, this.width - 100);
         y = d.b.a.e.d_2.a(this.height / 2 + 100, this.height - 100);
      } else {
         x = d.b.a.e.d_2.a(100, this.width - 100);
         y = d.b.a.e.d_2.a(100, this.height / 2 - 100);
      }

      this.setPosition(x, y);
      this.hitArea.a(this.position, this.size);
      // Retries recursively while the hitArea check against bounds holds.
      if (d.b.a.e.c_2.a(this.hitArea, this.bounds)) {
         this.relocate();
      }

   }
}
