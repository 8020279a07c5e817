package app.game.actor;

/**
 * Callback on the first step of Pellet's non-immediate animate sequence; it moves the pellet with
 * reposition.
 */
public class RepositionListener implements c.a.j {

  public final Pellet owner;

  @Override
  public void a(int tweenType, c.a.a_2<?> source) {
    owner.reposition();
  }

  public RepositionListener(Pellet owner) {
    this.owner = owner;
  }
}
