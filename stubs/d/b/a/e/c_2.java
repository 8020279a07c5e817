// Stand-in for libGDX's Intersector (com.badlogic.gdx.math.Intersector) under its obfuscated name.
package d.b.a.e;

public class c_2 {
	/** overlaps(Circle, Circle) */
	public static boolean a(a_2 c1, a_2 c2) {
		float dx = c1.a - c2.a, dy = c1.b - c2.b, r = c1.c + c2.c;
		return dx * dx + dy * dy < r * r;
	}

	/** overlaps(Circle, Rectangle): the rectangle's point nearest the centre lies inside the circle */
	public static boolean a(a_2 c, h r) {
		float dx = Math.max(r.a, Math.min(c.a, r.a + r.c)) - c.a;
		float dy = Math.max(r.b, Math.min(c.b, r.b + r.d_4)) - c.b;
		return dx * dx + dy * dy < c.c * c.c;
	}
}
