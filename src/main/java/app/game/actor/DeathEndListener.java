package app.game.actor;

import c.a.a_2;
import c.a.j;

public class DeathEndListener implements j {

	public final Snake snake;

	public DeathEndListener(Snake s) {
		this.snake = s;
	}

	/**
	 * Snake.die() sets this as the callback of its final pulse tween; clearing dying ends the
	 * death state.
	 */
	@Override
	public void a(int type, a_2<?> source) {
		snake.dying = false;
	}
}
