/*
 * Clears the owner's fading flag, so that update stops passing delta to tweens.
 */
package app.game.actor;

public class ResetCallback implements c.a.j {
   public final ProjectileEntity owner;

   public ResetCallback(ProjectileEntity owner) {
      this.owner = owner;
   }

   @Override
   public void a(int type, c.a.a_2<?> source) {
      this.owner.fading = false;
   }
}
