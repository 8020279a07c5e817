// Stand-in for libGDX's IntArray (com.badlogic.gdx.utils.IntArray) under its obfuscated name; b is the count
// (the game sets it to 0 to clear).
package d.b.a.h;

public class g {
	public int[] items;
	public int b;

	public g() {
		items = new int[16];
	}

	public g(g array) {
		items = java.util.Arrays.copyOf(array.items, Math.max(array.b, 1));
		b = array.b;
	}

	public g(int[] values) {
		items = values.clone();
		b = values.length;
	}

	private void ensure(int needed) {
		if (needed > items.length) items = java.util.Arrays.copyOf(items, Math.max(8, Math.max(needed, b * 7 / 4)));
	}

	/** add */
	public void a(int value) {
		ensure(b + 1);
		items[b++] = value;
	}

	/** addAll */
	public void a(int[] values) {
		ensure(b + values.length);
		System.arraycopy(values, 0, items, b, values.length);
		b += values.length;
	}

	/** insert(index, value) */
	public void a(int index, int value) {
		if (index > b) throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + b);
		ensure(b + 1);
		System.arraycopy(items, index, items, index + 1, b - index);
		b++;
		items[index] = value;
	}

	/** pop */
	public int a() {
		return items[--b];
	}

	/** get */
	public int c(int index) {
		if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		return items[index];
	}
}
