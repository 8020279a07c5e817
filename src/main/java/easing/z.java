package easing;

/**
 * The tween engine's in-out equation c.a.a.z under this package's name; z.a is the same instance.
 */
public class z extends c.a.a.z {
}
