/*
 * Button that pays presentCount coins through RewardedAdListener; a press counts only while
 * enabled is true. A completed tap starts a c.a.h run on scale, added to tweens with adListener
 * attached. ScaleInListener starts its own run on the same scale and tweens.
 */
package app.game.ui;

import app.ads.MainGame;
import app.core.Assets;
import app.core.GameUtils;
import app.core.Themes;
import app.tween.accessor.ScaleValue;
import app.tween.accessor.ScaleValueAccessor;
import c.a.j;
import c.a.m;
import d.b.a.d.a.d_2;
import d.b.a.d.a.g;
import d.b.a.e.h;

public class RewardPanel {
	public d_2 countLayout;
	public MainGame game;
	public boolean pressed;
	public int x;
	public int y;
	public g iconSprite;
	public g labelSprite;
	public h hitBox;
	public String countText;

	public ScaleValue scale;

	public int presentCount;

	public boolean enabled;

	public m tweens;
	public j adListener;
	public j showListener;

	public RewardPanel(int x, int y, MainGame game) {
		this.game = game;
		this.x = x;
		this.y = y;
		pressed = false;

		iconSprite = new g(Assets.earnRegion);
		labelSprite = new g(Assets.coinRegion);
		labelSprite.a(Themes.lightGray);
		labelSprite.d(0.25f);

		// presentCount and countText must agree, and countText is also measured to place
		// labelSprite.
		presentCount = 200;
		countText = "+200";
		countLayout = new d_2(GameUtils.smallFont, countText);

		// labelSprite sits to the right of center by half of countLayout.b plus 10, and 40 below
		// center.
		labelSprite.a(this.x + countLayout.b / 2f + 10, this.y - 40);
		iconSprite.a(this.x, this.y);

		hitBox = new h(this.x - 40, this.y - 40, 80, 80);
		enabled = false;

		scale = new ScaleValue();
		tweens = new m();

		c.a.h.w.put(ScaleValue.class, new ScaleValueAccessor());

		adListener = new RewardedAdListener(this);
		showListener = new ScaleInListener(this);
	}

	/**
	 * These are the same steps that RewardedAdListener runs after paying out.
	 */
	public void reset() {
		enabled = false;
		tweens.a();
		scale.scale = 0;
	}

	public void onTouchUp(int x, int y) {
		if (hitBox.a(x, y) && pressed) {
			GameUtils.playSound(GameUtils.selectSound);

			tweens.a();

			c.a.h animation = c.a.h
					.b(scale, -1, 0.75f);
			animation.c(0f);
			animation.B = c.a.l.h_3;
			// Attaches adListener through o_2, so this tap's run is the one that carries
			// RewardedAdListener.
			animation.o_2 = adListener;
			
			animation.a(tweens);
		}
		// pressed is cleared on every touch up, whether or not the tap completed.
		pressed = false;
	}

	public void onTouchDown(int x, int y) {
		// No press registers while enabled is false, whatever hitBox.a returns.
		pressed = hitBox.a(x, y) && enabled;
	}
}
