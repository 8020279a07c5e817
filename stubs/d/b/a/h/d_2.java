// Stand-in for libGDX's FloatArray (com.badlogic.gdx.utils.FloatArray) under its obfuscated name.
package d.b.a.h;

public class d_2 {
	public float[] items = new float[16];
	public int size;

	/** add */
	public void a(float value) {
		if (size == items.length) items = java.util.Arrays.copyOf(items, size * 7 / 4);
		items[size++] = value;
	}

	/** get */
	public float b(int index) {
		if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
		return items[index];
	}
}
