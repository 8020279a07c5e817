/*
 * Mirrors OUT: a(t) = 1 − OUT.a(1 − t), so a(0)=0 and a(1)=1.
 */
package easing;

public final class BounceIn extends Bounce {
    @Override
    public final float a(float t) {
        return 1.0F - Bounce.OUT.a(1.0F - t);
    }

    @Override
    public String toString() {
        return "Bounce.IN";
    }
}
