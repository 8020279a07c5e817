// Stand-in for an easing equation of the Universal Tween Engine (c.a.a.z): a sine in-out curve,
// used for endless yoyo pulses and path segments.
package c.a.a;

public class z extends c.a.k {
    public static final z a = new z();

    @Override
    public float a(float t) {
        return (float) (0.5 - 0.5 * Math.cos(Math.PI * t));
    }
}
