package easing;

public final class BounceInOut extends Bounce {
    @Override
    public final float a(float t) {
        // IN squeezed into the first half and OUT into the second, e.g. inout(0.5) = 0.5.
        return t < 0.5F ? Bounce.IN.a(t * 2.0F) * 0.5F : Bounce.OUT.a(t * 2.0F - 1.0F) * 0.5F + 0.5F;
    }

    @Override
    public String toString() {
        return "Bounce.INOUT";
    }
}
