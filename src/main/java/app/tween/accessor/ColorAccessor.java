package app.tween.accessor;

import c.a.i;

import d.b.a.d.a.g;

public class ColorAccessor implements i {

    @Override
    public int a(Object target, int tweenType, float[] returnValues) {
        int count;
        g sprite = (g) target;
        switch (tweenType) {
            case 1:
                int packedColor = Float.floatToRawIntBits(sprite.h[2]);

                // Multiply the alpha component by 1.003937
                packedColor |= (int) (((packedColor >>> 24) * 1.003937F)) << 24;
                d.b.a.d.a_2 drawColor = sprite.i;
                drawColor.J = (((packedColor & 0xFF) / 255F));
                drawColor.K = (((packedColor >>> 8) & 0xFF) / 255F);
                drawColor.L = (((packedColor >>> 16) & 0xFF) / 255F);
                drawColor.M = (((packedColor >>> 24) & 0xFF) / 255F);
                returnValues[0] = drawColor.M;
                count = 1;
                break;
            default:
                count = 0;
                break;
        }
        return count;
    }

    @Override
    public void b(Object target, int tweenType, float[] newValues) {
        g sprite = (g) target;
        switch (tweenType) {
            case 1:
                sprite.b(1.0F, 1.0F, 1.0F, newValues[0]);
                return;
            default:
                return;
        }
    }
}
