/*
 * Reads and writes a single value under type code 1 on a g object; any other code reads 0 values
 * and writes nothing.
 */
package app.tween.accessor;

import c.a.i;

import d.b.a.d.a.g;

public class ColorAccessor implements i {

    @Override
    public int a(Object target, int tweenType, float[] returnValues) {
        int i;
        g pixmap = (g) target;
        switch (tweenType) {
            case 1:
                int alphaBits = Float.floatToRawIntBits(pixmap.h[2]);

                // Multiply the alpha component by 1.003937
                alphaBits |= (int) (((alphaBits >>> 24) * 1.003937F)) << 24;
                // The bits of pixmap.h[2] are split into four bytes, lowest first, and each byte
                // is divided by 255 into J, K, L and M of pixmap.i; a top byte of 255 gives M =
                // 1.0 and 128 gives about 0.502.
                d.b.a.d.a_2 drawColor = pixmap.i;
                drawColor.J = (((alphaBits & 0xFF) / 255F));
                drawColor.K = (((alphaBits >>> 8) & 0xFF) / 255F);
                drawColor.L = (((alphaBits >>> 16) & 0xFF) / 255F);
                drawColor.M = (((alphaBits >>> 24) & 0xFF) / 255F);
                // Only M goes back to the caller, so the read reports one value.
                returnValues[0] = drawColor.M;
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
        g pixmap = (g) target;
        switch (tweenType) {
            case 1:
                // The first three arguments to pixmap.b are fixed at 1, and only the fourth comes
                // from newValues.
                pixmap.b(1.0F, 1.0F, 1.0F, newValues[0]);
                return;
            default:
                return;
        }
    }
}
