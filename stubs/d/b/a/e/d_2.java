// Stand-in for libGDX's MathUtils (com.badlogic.gdx.math.MathUtils) under its obfuscated name. a is the shared
// random source; tests may seed or replace it.
package d.b.a.e;

import java.util.Random;

public class d_2 {
	public static Random a = new Random();

	/** randomBoolean */
	public static boolean a() {
		return a.nextBoolean();
	}

	/** random(start, end), both inclusive */
	public static int a(int start, int end) {
		return start + a.nextInt(end - start + 1);
	}

	/** random(range): 0..range inclusive */
	public static int c(int range) {
		return a.nextInt(range + 1);
	}

	/** nextPowerOfTwo */
	public static int b(int value) {
		if (value == 0) return 1;
		value--;
		value |= value >> 1;
		value |= value >> 2;
		value |= value >> 4;
		value |= value >> 8;
		value |= value >> 16;
		return value + 1;
	}

	/** cosDeg */
	public static float b(float degrees) {
		return (float) Math.cos(Math.toRadians(degrees));
	}

	/** sinDeg */
	public static float d(float degrees) {
		return (float) Math.sin(Math.toRadians(degrees));
	}
}
