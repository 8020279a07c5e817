/*
 * Callback on the glow step of Ball's spawn sequence; it sets the owner's boosting flag and plays
 * the shoot sound.
 */
package app.game.actor;

import app.core.GameUtils;

public class BoostListener implements c.a.j {

  public final Ball owner;

  @Override
  public void a(int tweenType, c.a.a_2<?> source) {
    owner.boosting = true;
    GameUtils.playSound(GameUtils.shootSound);
  }

  public BoostListener(Ball owner) {
    this.owner = owner;
  }
}
