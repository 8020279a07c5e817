package app.game.actor;

/**
 * Callback on Snake2's spawnEffect step; it calls reset, which sets alpha back to 1 and moves the
 * snake off-screen.
 */
public class ResetListener implements c.a.j {

  public final Snake2 snake;

  @Override
  public void a(int tweenType, c.a.a_2<?> source) {
    snake.reset();
  }

  public ResetListener(Snake2 snake) {
    this.snake = snake;
  }
}
