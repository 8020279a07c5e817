package app.game.actor;

import c.a.a_2;
import c.a.j;

public class DeathEndListener implements j {

	public final Snake snake;

	public DeathEndListener(Snake snake) {
		this.snake = snake;
	}

	/**
	 * Snake.startGhostMode() sets this as the callback of its final pulse tween; clearing ghostMode
	 * ends the ghost state.
	 */
	@Override
	public void a(int type, a_2<?> source) {
		snake.ghostMode = false;
	}
}
