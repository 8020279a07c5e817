/*
 * Callback that clears the PresentPanel's claimed and shown flags, increments the stored
 * presentNumber and schedules the next present by writing a new presentTime.
 */
package app.game.ui;

import app.core.GameUtils;
import c.a.a_2;
import c.a.j;
import d.b.a.b.a.w;

public class GiftClaimListener implements j {

	public final PresentPanel panel;

	public GiftClaimListener(PresentPanel presentPanel) {
		this.panel = presentPanel;
	}

	@Override
	public void a(int type, a_2<?> source) {
		panel.claimed = false;
		panel.shown = false;

		GameUtils.incrementInt("presentNumber", 1);
		final int presentNumber = ((w) GameUtils.preferences).a.getInt("presentNumber", 1);
		
		// Later presents wait longer and pay less: number 2 waits 2700000 ms, or 45 minutes, for
		// 800 coins, and 5 or more waits 28800000 ms, or 8 hours, for 400. The amounts match
		// PresentPanel's constructor table for the same number.
		switch(presentNumber) {
			case 2:
				GameUtils.setLong("presentTime", System.currentTimeMillis() + 2700000L);
				panel.rewardAmount = 800;
				break;
			case 3:
				GameUtils.setLong("presentTime", System.currentTimeMillis() + 7200000L);
				panel.rewardAmount = 600;
				break;
			case 4:
				GameUtils.setLong("presentTime", System.currentTimeMillis() + 14400000L);
				panel.rewardAmount = 500;
				break;
			default:
				GameUtils.setLong("presentTime", System.currentTimeMillis() + 28800000L);
				panel.rewardAmount = 400;
				break;
		}
	}
}
