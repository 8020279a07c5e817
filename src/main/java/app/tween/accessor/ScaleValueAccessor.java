/*
 * Reads and writes the single scale float of a ScaleValue and ignores the type code, so every code
 * reads exactly one value.
 */
package app.tween.accessor;

import c.a.i;

public class ScaleValueAccessor implements i {

    @Override
    public int a(Object target, int tweenType, float[] returnValues) {
        ScaleValue scale = (ScaleValue) target;
        returnValues[0] = scale.scale;
        return 1;
    }

    @Override
    public void b(Object target, int tweenType, float[] newValues) {
        ScaleValue scale = (ScaleValue) target;
        scale.scale = newValues[0];
    }
}
