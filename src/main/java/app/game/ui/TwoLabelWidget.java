/*
 * Wide 480 by 160 widget that draws a top label in the medium font and a bottom label in the small
 * font inside a rounded outline. Both labels are centered on x and the widget scale is passed into
 * both fonts. A completed tap plays the select sound.
 */
package app.game.ui;

import app.core.GameUtils;
import app.core.Themes;
import app.screen.RoundedShapeRenderer;

public class TwoLabelWidget extends BaseWidget {
	
	public String topLabel;
	public String bottomLabel;
	
	public d.b.a.d.a.d_2 textLayout;

	public TwoLabelWidget(String primaryLabel, String secondaryLabel) {
		// The widget starts at (0, 0); callers place it with setPosition, which moves bounds as
		// well.
		super(0, 0, 480, 160);
		topLabel = primaryLabel;
		bottomLabel = secondaryLabel;
		textLayout = new d.b.a.d.a.d_2();
	}

	@Override
	public void drawContent(d.b.a.d.a.h batch) {
		
		if (scale > 0) {
			
			GameUtils.mediumFont.a(Themes.textColor);
			GameUtils.mediumFont.a.a(scale);
			
			// A single textLayout is reused, measured for the top label and then again for the
			// bottom label, so each draw call uses the b and c of its own text.
			textLayout.a(GameUtils.mediumFont, topLabel);
			
			// The top label sits 30 above y and the bottom label 30 below it, each raised by half
			// of textLayout.c.
			GameUtils.mediumFont.a(batch, topLabel, x - textLayout.b / 2,
					y + 30 + textLayout.c / 2);
			
			GameUtils.smallFont.a(Themes.textColor);
			GameUtils.smallFont.a.a(scale);
			
			textLayout.a(GameUtils.smallFont, bottomLabel);
			
			GameUtils.smallFont.a(batch, bottomLabel, x - textLayout.b / 2,
					y - 30 + textLayout.c / 2);
		}

		// Both fonts are reset to 1 outside the if, so a scale of 0 still leaves them at 1 for
		// later text.
		GameUtils.mediumFont.a.a(1f);
		GameUtils.smallFont.a.a(1f);
	}
	
	@Override
	public void drawOverlay(RoundedShapeRenderer shapes) {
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
