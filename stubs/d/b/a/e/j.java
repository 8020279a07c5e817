// Stand-in for libGDX's Vector2 (com.badlogic.gdx.math.Vector2) under its obfuscated name; a, b are x, y.
package d.b.a.e;

public class j {
	public float a;
	public float b;

	public j() {
	}

	public j(float x, float y) {
		a = x;
		b = y;
	}

	public j(j v) {
		this(v.a, v.b);
	}

	/** cpy */
	public j b() {
		return new j(this);
	}

	/** set */
	public j b(j v) {
		a = v.a;
		b = v.b;
		return this;
	}

	/** add */
	public j a(float x, float y) {
		a += x;
		b += y;
		return this;
	}

	/** sub */
	public j c(j v) {
		a -= v.a;
		b -= v.b;
		return this;
	}

	/** scl */
	public j a(float scalar) {
		a *= scalar;
		b *= scalar;
		return this;
	}

	/** len */
	public float d() {
		return (float) Math.sqrt(a * a + b * b);
	}

	/** nor */
	public j e() {
		float len = d();
		if (len != 0) {
			a /= len;
			b /= len;
		}
		return this;
	}

	/** dst */
	public float a(j v) {
		float dx = v.a - a, dy = v.b - b;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	/** angle in degrees, 0..360 counter-clockwise from the x axis */
	public float a() {
		float angle = (float) Math.toDegrees(Math.atan2(b, a));
		return angle < 0 ? angle + 360 : angle;
	}

	/** setAngle(degrees), keeping the length */
	public j b(float degrees) {
		float len = d();
		double rad = Math.toRadians(degrees);
		a = (float) (len * Math.cos(rad));
		b = (float) (len * Math.sin(rad));
		return this;
	}
}
