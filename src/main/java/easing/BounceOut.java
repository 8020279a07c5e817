/*
 * Bounce-out easing built from four upward parabolas with factor 7.5625 (121/16). They are split
 * at t = 4/11, 8/11 and 10/11, and each reaches 1 at its ends. Their lowest points are 0.75,
 * 0.9375 and 0.984375; for example, a(0.5) = 0.765625.
 */
package easing;

public final class BounceOut extends Bounce {
    @Override
    public final float a(float t) {
        if (t < 0.36363636363636365D) {
            return 7.5625F * t * t;
        } else if (t < 0.7272727272727273D) {
            return 7.5625F * (t - 0.54545456F) * (t - 0.545454578F) + 0.75F;
        } else {
            return t < 0.9090909090909091D ? 7.5625F * (t - 0.8181818F) * (t - 0.818181813F) + 0.9375F : 7.5625F * (t - 0.95454544F) * (t - 0.954545438F) + 0.984375F;
        }
    }

    @Override
    public String toString() {
        return "Bounce.OUT";
    }
}
