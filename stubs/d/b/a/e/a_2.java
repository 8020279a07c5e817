// Stand-in for libGDX's Circle (com.badlogic.gdx.math.Circle) under its obfuscated name; a, b are the centre,
// c the radius.
package d.b.a.e;

public class a_2 {
	public float a;
	public float b;
	public float c;

	public a_2() {
	}

	public a_2(float x, float y, float radius) {
		a = x;
		b = y;
		c = radius;
	}

	public a_2(j position, float radius) {
		this(position.a, position.b, radius);
	}

	/** set(position, radius) */
	public void a(j position, float radius) {
		a = position.a;
		b = position.b;
		c = radius;
	}

	/** setPosition */
	public void a(j position) {
		a = position.a;
		b = position.b;
	}
}
