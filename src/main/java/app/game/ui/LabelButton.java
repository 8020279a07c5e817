/*
 * Square widget that draws a region sprite at its center, updating it each frame from the widget's
 * position, rotation and scale. It draws a rounded outline and plays the select sound when a tap
 * completes.
 */
package app.game.ui;

import app.core.GameUtils;
import app.core.Themes;
import app.screen.RoundedShapeRenderer;
import d.b.a.d.a.g;

public class LabelButton extends BaseWidget {

    public g sprite;
	
	public LabelButton(int x, int y, int size, d.b.a.d.a.j.a_2 region) {
		super(x, y, size, size);
		
		sprite = new g(region);
		sprite.a(x, y);
		sprite.a(Themes.textColor);
	}
	
	@Override
	public void drawContent(d.b.a.d.a.h batch) {
		sprite.a(x, y);
		sprite.c(rotation);
		// sprite.d receives a quarter of the widget scale, so a scale of 1 passes 0.25.
		sprite.d(scale * 0.25f);
		sprite.a(batch);
	}

	@Override
	public void drawOverlay(RoundedShapeRenderer shapes) {
		// draw runs first so that shapes.color holds the pressed or idle color before the outline
		// is drawn.
		this.draw(shapes);
		
		if (scale > 0) {
			float sx = x - width * scale / 2f;
			float sy = y - height * scale / 2f;
			float w = width * scale;
			float h = height * scale;
			shapes.drawRoundedRect(sx, sy, w, h, 5f);
		}
	}

	@Override
	public boolean onTouchUp(int x, int y) {
		boolean pressed = super.onTouchUp(x, y);
		
		if (pressed) {
			GameUtils.playSound(GameUtils.selectSound);
		}
		
		return pressed;

	}
}
