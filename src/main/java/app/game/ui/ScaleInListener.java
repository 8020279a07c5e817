/*
 * Callback that builds a c.a.h run on the panel's scale value, passes it 1.4, z.a and a(-1, 0f),
 * and adds it to the panel's tweens.
 */
package app.game.ui;

import c.a.a.z;
import c.a.a_2;
import c.a.h;
import c.a.j;

public class ScaleInListener implements j {

	public final RewardPanel panel;

	public ScaleInListener(RewardPanel rewardPanel) {
		panel = rewardPanel;
	}

	@Override
	public void a(int type, a_2<?> source) {
		h animation = h.b(panel.scale, -1, 0.75f);
		animation.c(1.4f);
		animation.B = z.a;
		animation.a(-1, 0f);
		animation.a(panel.tweens);
	}
}
