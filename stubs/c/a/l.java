// Stand-in for the Universal Tween Engine's TweenEquations, under the obfuscated name the game uses.
// Each curve is chosen from its callers: a linear (fly-outs), b quad in (fades), c_3 quad out,
// d quad in-out (the common slide/fade), e cubic in (message fading out), f cubic out (message
// fading in), g back in (shrink away with a wind-up), h_3 back out (slide-ins and pop-ins, overshoot).
package c.a;

public class l {
    static final float S = 1.70158f;

    public static final k a = new k() {
        public float a(float t) { return t; }
    };
    public static final k b = new k() {
        public float a(float t) { return t * t; }
    };
    public static final k c_3 = new k() {
        public float a(float t) { return t * (2 - t); }
    };
    public static final k d = new k() {
        public float a(float t) { return t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t); }
    };
    public static final k e = new k() {
        public float a(float t) { return t * t * t; }
    };
    public static final k f = new k() {
        public float a(float t) { t = 1 - t; return 1 - t * t * t; }
    };
    public static final k g = new k() {
        public float a(float t) { return t * t * ((S + 1) * t - S); }
    };
    public static final k h_3 = new k() {
        public float a(float t) { t = 1 - t; return 1 - t * t * ((S + 1) * t - S); }
    };
}
