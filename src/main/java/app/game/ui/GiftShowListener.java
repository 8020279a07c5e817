/*
 * Callback that plays the coin sound, adds the panel's current rewardAmount to the wallet tagged
 * "present" and reports the same amount to game.owner.
 */
package app.game.ui;

import app.core.GameUtils;
import c.a.a_2;
import c.a.j;

public class GiftShowListener implements j {

	public final PresentPanel panel;

	public GiftShowListener(PresentPanel presentPanel) {
		panel = presentPanel;
	}

	@Override
	public void a(int type, a_2<?> source) {
		GameUtils.playSound(GameUtils.coinSound);
		panel.game.wallet.addCoins(panel.rewardAmount, "present");
		panel.game.owner.onPresentCollected(panel.rewardAmount);
	}
}
