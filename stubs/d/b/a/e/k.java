// Stand-in for libGDX's Vector3 (com.badlogic.gdx.math.Vector3) under its obfuscated name; a, b, c are x, y, z.
package d.b.a.e;

public class k {
	public float a;
	public float b;
	public float c;

	public k() {
	}

	public k(float x, float y, float z) {
		a(x, y, z);
	}

	/** set */
	public k a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}

	/** set */
	public k b(k v) {
		return a(v.a, v.b, v.c);
	}
}
