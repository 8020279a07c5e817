/*
 * Reads and writes BaseWidget values through float arrays by type code: 1 is both x and y, 2 is x,
 * 3 is y, 4 is scale and 5 is rotation. A read returns the number of values it wrote, 0 for
 * unknown codes. Position writes go through setPosition, so bounds follows x and y.
 */
package app.tween.accessor;

import c.a.i;

import app.game.ui.BaseWidget;

public class WidgetAccessor implements i {

    @Override
    public int a(Object target, int tweenType, float[] returnValues) {
        BaseWidget widget = (BaseWidget) target;
        int i;
        switch (tweenType) {
            case 1:
                returnValues[0] = widget.x;
                returnValues[1] = widget.y;
                i = 2;
                break;
            case 2:
                returnValues[0] = widget.x;
                i = 1;
                break;
            case 3:
                returnValues[0] = widget.y;
                i = 1;
                break;
            case 4:
                returnValues[0] = widget.scale;
                i = 1;
                break;
            case 5:
                returnValues[0] = widget.rotation;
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
        // Codes 1 to 3 only set x and y here, and the single setPosition call after the switch
        // applies them; codes 4 and 5 set their field and return early.
        float x;
        float y;
        BaseWidget widget = (BaseWidget) target;
        switch (tweenType) {
            case 1:
                x = newValues[0];
                y = newValues[1];
                break;
            case 2:
                x = newValues[0];
                // Code 2 keeps the current y and code 3 the current x, so writing 50 under code 2
                // to a widget at (10, 20) calls setPosition(50, 20).
                y = widget.y;
                break;
            case 3:
                x = widget.x;
                y = newValues[0];
                break;
            case 4:
                widget.scale = newValues[0];
                return;
            case 5:
                widget.rotation = newValues[0];
                return;
            default:
                // Unknown codes return before setPosition, leaving the widget unmoved.
                return;
        }
        widget.setPosition(x, y);
    }
}
