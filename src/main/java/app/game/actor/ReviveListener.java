package app.game.actor;

/**
 * Callback in Enemy's spawn sequences; it respawns the enemy at a new spot and sets active so
 * update moves it again.
 */
public class ReviveListener implements c.a.j {

  public final Enemy owner;

  @Override
  public void a(int tweenType, c.a.a_2<?> source) {
    owner.respawn();
    owner.active = true;
  }

  public ReviveListener(Enemy owner) {
    this.owner = owner;
  }
}
