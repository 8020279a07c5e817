/*
 * Shared Bounce easing singletons for the in, out and in-out variants.
 */
package easing;

public abstract class Bounce extends c.a.k {
    public static final Bounce IN = new BounceIn();
    public static final Bounce OUT = new BounceOut();
    public static final Bounce INOUT = new BounceInOut();
}
