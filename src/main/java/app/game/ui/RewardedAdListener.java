/*
 * Callback that asks game.owner to show a rewarded ad, adds presentCount coins tagged
 * "rewarded_ad", plays the coin sound and resets the panel with the same steps as
 * RewardPanel.reset.
 */
package app.game.ui;

import app.core.GameUtils;
import c.a.a_2;
import c.a.j;

public class RewardedAdListener implements j {

	public final RewardPanel panel;

	public RewardedAdListener(RewardPanel rewardPanel) {
		panel = rewardPanel;
	}

	@Override
	public void a(int type, a_2<?> source) {
		panel.game.owner.showRewardedAd();
		panel.game.wallet.addCoins(panel.presentCount, "rewarded_ad");
		GameUtils.playSound(GameUtils.coinSound);
		panel.enabled = false;
		panel.tweens.a();
		panel.scale.scale = 0;
	}
}
