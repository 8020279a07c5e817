// Stand-in for libGDX's Color (com.badlogic.gdx.graphics.Color) under its obfuscated name; J, K, L, M are r, g, b, a.
package d.b.a.d;

public class a_2 {
	public static final a_2 a = new a_2(1, 1, 1, 1);
	public static final a_2 e = new a_2(0, 0, 0, 1);
	public static final a_2 A = new a_2(1, 0, 0, 1);

	public float J;
	public float K;
	public float L;
	public float M;

	public a_2(float r, float g, float b, float a) {
		b(r, g, b, a);
	}

	/** cpy */
	public a_2 b() {
		return new a_2(J, K, L, M);
	}

	/** set(color) */
	public a_2 b(a_2 c) {
		return b(c.J, c.K, c.L, c.M);
	}

	/** set(r, g, b, a), clamped to 0..1 */
	public a_2 b(float r, float g, float b, float a) {
		J = r;
		K = g;
		L = b;
		M = a;
		return clamp();
	}

	/** mul(r, g, b, a), clamped */
	public a_2 c(float r, float g, float b, float a) {
		J *= r;
		K *= g;
		L *= b;
		M *= a;
		return clamp();
	}

	private a_2 clamp() {
		J = Math.max(0, Math.min(1, J));
		K = Math.max(0, Math.min(1, K));
		L = Math.max(0, Math.min(1, L));
		M = Math.max(0, Math.min(1, M));
		return this;
	}

	/** The colour packed as ABGR bytes into a float (lowest alpha bit cleared so the float is never NaN). */
	public float toFloatBits() {
		int bits = ((int) (255 * M) << 24) | ((int) (255 * L) << 16) | ((int) (255 * K) << 8) | (int) (255 * J);
		return Float.intBitsToFloat(bits & 0xfeffffff);
	}
}
