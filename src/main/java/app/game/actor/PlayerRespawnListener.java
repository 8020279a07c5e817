/*
 * Tween callback that relocates its Player and sets it active, which completes a delayed respawn.
 */
package app.game.actor;

import c.a.a_2;
import c.a.j;

public class PlayerRespawnListener implements j {

	public final Player player;

	public PlayerRespawnListener(Player player) {
		this.player = player;
	}

	@Override
	public void a(int type, a_2<?> source) {
		player.relocate();
		player.active = true;
	}
}
