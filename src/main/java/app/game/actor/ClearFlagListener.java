/*
 * Callback on Ball's whole spawn sequence; it clears armed, so Ball.update stops advancing the
 * owner's tweens.
 */
package app.game.actor;

public class ClearFlagListener implements c.a.j {

  public final Ball owner;

  @Override
  public void a(int tweenType, c.a.a_2<?> source) {
    owner.armed = false;
  }

  public ClearFlagListener(Ball owner) {
    this.owner = owner;
  }
}
