/*
 * Tween callback that moves its Food to a new spot and marks it active again.
 */
package app.game.actor;

import c.a.a_2;
import c.a.j;

public class FoodRespawnListener implements j {

	public final Food food;

	public FoodRespawnListener(Food food) {
		this.food = food;
	}

	@Override
	public void a(int type, a_2<?> source) {
		food.relocate();
		food.active = true;
	}
}
