/*
 * Reads and writes Entity values through float arrays by type code: 1 is alpha, 2 is both position
 * coordinates, 3 is position.a and 4 is position.b. A read returns how many values it wrote;
 * unknown codes read 0 values and write nothing.
 */
package app.tween.accessor;

import c.a.i;

import app.game.actor.Entity;

public class ButtonAccessor implements i {
	@Override
	public int a(Object target, int tweenType, float[] returnValues) {
		int i;
		Entity button = (Entity) target;
		switch (tweenType) {
		case 1:
			returnValues[0] = button.alpha;
			i = 1;
			break;
		case 2:
			returnValues[0] = button.position.a;
			returnValues[1] = button.position.b;
			i = 2;
			break;
		case 3:
			returnValues[0] = button.position.a;
			i = 1;
			break;
		case 4:
			returnValues[0] = button.position.b;
			i = 1;
			break;
		default:
			i = 0;
			break;
		}
		return i;
	}

	@Override
	public void b(Object target, int tweenType, float[] newValues) {
		float x;
		float y;
		Entity button = (Entity) target;
		switch (tweenType) {
		case 1:
			button.alpha = newValues[0];
			return;
		case 2:
			x = newValues[0];
			y = newValues[1];
			// Position writes go through setPosition rather than the fields. Codes 3 and 4 keep
			// the other coordinate from position, so writing 5 under code 3 to an entity at (1, 2)
			// calls setPosition(5, 2).
			button.setPosition(x, y);
			return;
		case 3:
			x = newValues[0];
			y = button.position.b;
			button.setPosition(x, y);
			return;
		case 4:
			x = button.position.a;
			y = newValues[0];
			button.setPosition(x, y);
			return;
		default:
			return;
		}
	}
}
