/*
 * Abstract base for rectangular widgets centered on (x, y) that keeps a rectangle of type h in
 * step with the float position. The touch handlers share the pressed flag: onTouchDown sets it
 * from bounds.a, onDrag clears it, and onTouchUp reports a tap only if the flag was still set and
 * bounds.a also holds there. Subclasses override the empty drawing hooks.
 */
package app.game.ui;

import app.core.Themes;
import app.screen.RoundedShapeRenderer;
import d.b.a.d.a_2;
import d.b.a.e.h;

public abstract class BaseWidget {

	public float x, y;
	public int width, height;
	public h bounds;

	public float scale = 1f;
	public float rotation = 0f;
	public float alpha = 1f;

	public boolean pressed = false;

	public BaseWidget(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;

		// The first two values are the center minus half the size, so x=100 and width=80 give 60;
		// setPosition recomputes them the same way.
		this.bounds = new h(x - width / 2f, y - height / 2f, width, height);
	}

	public void update(float delta) {
	};

	public void draw(RoundedShapeRenderer shapes) {
		a_2 color = pressed ? Themes.currentBackground : Themes.lightGray;
		shapes.color.b(color);
	}

	public void drawContent(d.b.a.d.a.h batch) {
	};

	public void drawOverlay(RoundedShapeRenderer shapes) {
	};

	public boolean onTouchDown(int x, int y) {
		pressed = bounds.a(x, y);
		return pressed;
	}

	public boolean onTouchUp(int x, int y) {
		if (bounds.a(x, y) && pressed) {
			pressed = false;
			return true;
		} else {
			pressed = false;
			return false;
		}
	}

	/**
	 * Dragging while bounds.a is false clears pressed, so the following onTouchUp returns false
	 * even if it lands back inside.
	 */
	public void onDrag(int x, int y) {
		if (pressed == true && bounds.a(x, y)) {
			/* widget is touched */ } else
			pressed = false;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		bounds.a = x - width / 2f;
		bounds.b = y - height / 2f;
	}

	public boolean isSelected() {
		return false;
	}

}
