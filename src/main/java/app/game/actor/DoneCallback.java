package app.game.actor;

import app.core.GameUtils;

public class DoneCallback implements c.a.j {
   public final ProjectileEntity owner;

   public DoneCallback(ProjectileEntity owner) {
      this.owner = owner;
   }

   /**
    * Attached to the fade tween in startFade; setting launched makes update stop aiming and move the
    * projectile in a straight line.
    */
   @Override
   public void a(int type, c.a.a_2<?> source) {
      this.owner.launched = true;
      GameUtils.playSound(GameUtils.shootSound);
   }
}
