/*
 * Free-gift button that draws a present sprite with a countdown to the stored presentTime, plus a
 * "+reward" label and a coin sprite placed from the ScaleValue holders. A press is accepted only
 * once presentTime has passed and claimed is false. The constructor sets rewardAmount from the
 * stored presentNumber. The two listener objects read and change this panel's public fields
 * directly and also update the wallet and the stored preferences.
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
import d.b.a.b.a.w;
import d.b.a.d.a.d_2;
import d.b.a.d.a.g;
import d.b.a.e.h;

public class PresentPanel {
	public d_2 textLayout;
	public MainGame game;
	public boolean pressed;
	public boolean shown;
	public boolean claimed;
	/**
	 * alpha starts at 0, so the "+reward" label is skipped until alpha.scale rises above 0.1.
	 */
	public ScaleValue alpha;
	public ScaleValue scale;
	public ScaleValue xValue;
	public ScaleValue yValue;
	public int x;
	public int y;
	public int width;
	public int rewardAmount;

	public g frame;
	public g highlight;
	public g glow;
	public h hitBox;

	public m tweens;
	public m timerTweens;

	public j claimListener;
	public j giftListener;

	public PresentPanel(int x, int y, int screenHeight, MainGame game) {
		this.game = game;
		this.x = x;
		this.y = y;
		this.width = screenHeight;
		pressed = false;
		this.claimed = false;
		this.shown = false;

		frame = new g(Assets.presentRegion);
		highlight = new g(Assets.presentRibbonRegion);
		glow = new g(Assets.coinRegion);

		this.frame.a(x, y);
		this.highlight.a(x, y);
		this.glow.a(x, y);

		// The square starts 40 below and to the left of (x, y) and spans 80, so it is centered on
		// the panel.
		hitBox = new h(x - 40, y - 40, 80, 80);
		textLayout = new d_2();

		scale = new ScaleValue();

		alpha = new ScaleValue();
		alpha.scale = 0;

		xValue = new ScaleValue();
		xValue.scale = this.x;

		yValue = new ScaleValue();
		yValue.scale = this.y;

		tweens = new m();
		timerTweens = new m();

		// RewardPanel makes the same put into c.a.h.w.
		c.a.h.w.put(ScaleValue.class, new ScaleValueAccessor());

		claimListener = new GiftClaimListener(this);
		giftListener = new GiftShowListener(this);

		// Numbers 2 and up follow the same table as GiftClaimListener. Only number 1, which is
		// also the value used when the key is missing, pays 1000.
		final int presentNumber = ((w) GameUtils.preferences).a.getInt("presentNumber", 1);

		switch (presentNumber) {
			case 1:
				rewardAmount = 1000;
				break;
			case 2:
				rewardAmount = 800;
				break;
			case 3:
				rewardAmount = 600;
				break;
			case 4:
				rewardAmount = 500;
				break;
			default:
				rewardAmount = 400;
				break;
		}
	}

	public void draw(d.b.a.d.a.h batch) {

		// If presentTime is missing, the default is now plus 900000 ms. That default is recomputed
		// on every call, so timeLeft stays at 15 minutes until a time is stored.
		final long timeLeft = ((w) GameUtils.preferences).a.getLong("presentTime", System.currentTimeMillis() + 900000L) - System.currentTimeMillis();

		if (alpha.scale > 0.1f) {

			String text = new StringBuilder("+").append(rewardAmount).toString();

			GameUtils.smallFont.a.a(alpha.scale);
			textLayout.a(GameUtils.smallFont, text);

			GameUtils.smallFont.a(Themes.lightGray);
			// Half of textLayout.b, filled in by the layout call above, is subtracted so the text
			// sits centered on xValue.
			GameUtils.smallFont.a(batch, text, xValue.scale - textLayout.b / 2,
					yValue.scale - 20);
		}

		glow.d(alpha.scale);
		glow.a(xValue.scale, yValue.scale);
		glow.a(batch);

		frame.d(scale.scale * 0.25f);
		highlight.d(scale.scale * 0.25f);

		frame.a(Themes.currentBackground);
		frame.a(batch);
		highlight.a(batch);

		// The countdown shows only while presentTime lies ahead; once timeLeft reaches zero or
		// below the text disappears and onTouchDown can accept a press.
		if (timeLeft > 0) {
			final String countText = GameUtils.formatDuration(timeLeft);
			textLayout.a(GameUtils.smallFont, countText);

			GameUtils.smallFont.a(Themes.lightGray);
			GameUtils.smallFont.a(batch, countText, x - textLayout.b / 2,
					y - 60);
		}

		// Sets the value passed to smallFont.a.a back to 1 so that later text drawn with the
		// shared font is not affected by alpha.scale.
		GameUtils.smallFont.a.a(1f);
	}

	public void onTouchDown(int x, int y) {
		final long presentTime = ((w) GameUtils.preferences).a.getLong("presentTime", System.currentTimeMillis() + 900000L);
		// The comparison is strict, so a press is refused at the exact stored millisecond.
		boolean active = (presentTime < System.currentTimeMillis());
		pressed = hitBox.a(x, y) && active && !claimed;
	}
}
