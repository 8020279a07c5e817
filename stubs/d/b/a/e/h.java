// Stand-in for libGDX's Rectangle (com.badlogic.gdx.math.Rectangle) under its obfuscated name; a, b, c, d_4 are
// x, y, width, height.
package d.b.a.e;

public class h {
	public float a;
	public float b;
	public float c;
	public float d_4;

	public h() {
	}

	public h(float x, float y, float width, float height) {
		a(x, y, width, height);
	}

	public h(h r) {
		this(r.a, r.b, r.c, r.d_4);
	}

	/** set */
	public h a(float x, float y, float width, float height) {
		a = x;
		b = y;
		c = width;
		d_4 = height;
		return this;
	}

	/** contains(x, y), edges included */
	public boolean a(float x, float y) {
		return a <= x && a + c >= x && b <= y && b + d_4 >= y;
	}
}
