package app.game.actor;

/**
 * Callback on Pellet's fade-in steps; it sets ready on the owning pellet.
 */
public class ReadyListener implements c.a.j {

  public final Pellet owner;

  @Override
  public void a(int tweenType, c.a.a_2<?> source) {
    owner.ready = true;
  }

  public ReadyListener(Pellet owner) {
    this.owner = owner;
  }
}
