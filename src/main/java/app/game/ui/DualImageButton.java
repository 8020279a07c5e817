/*
 * Square 80-unit LabelButton whose draw and drawOverlay pick between two given colors by the
 * pressed flag, instead of BaseWidget's theme colors.
 */
package app.game.ui;

import app.screen.RoundedShapeRenderer;

public class DualImageButton extends LabelButton {

	public d.b.a.d.a_2 normalImage;
	public d.b.a.d.a_2 pressedImage;

	public DualImageButton(int x, int y, d.b.a.d.a.j.a_2 region, d.b.a.d.a_2 normalColor,
			d.b.a.d.a_2 pressedColor) {
		super(x, y, 80, region);
		this.normalImage = normalColor;
		this.pressedImage = pressedColor;
		// Replaces the Themes.textColor that the LabelButton constructor passed to sprite.a with
		// the constant a_2.a.
		this.sprite.a(d.b.a.d.a_2.a);
	}

	@Override
	public void draw(RoundedShapeRenderer shapes) {
		d.b.a.d.a_2 color = pressed ? pressedImage : normalImage;
		shapes.color.b(color);
	}

	@Override
	public void drawOverlay(RoundedShapeRenderer shapes) {
		d.b.a.d.a_2 color = pressed ? pressedImage : normalImage;
		shapes.color.b(color);

		// A scale of zero or less skips the outline; at scale 0.5 the 80-unit button is outlined
		// 40 units wide.
		if (scale > 0) {
			float sx = x - width * scale / 2f;
			float sy = y - height * scale / 2f;
			float w = width * scale;
			float h = height * scale;
			shapes.drawRoundedRect(sx, sy, w, h, 5f);
		}
	}
}
