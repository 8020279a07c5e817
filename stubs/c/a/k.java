// Stand-in for the Universal Tween Engine's TweenEquation, under the obfuscated name the game uses.
package c.a;

public abstract class k {
    /** compute(t): maps the elapsed fraction t (0..1) to the eased fraction. */
    public abstract float a(float t);
}
