// Stand-in for libGDX's Array (com.badlogic.gdx.utils.Array) under its obfuscated name; the game uses both the
// real names (add, get, size) and the obfuscated ones (a(..), b), so size and b both hold the count.
package d.b.a.h;

import java.util.ArrayList;
import java.util.Iterator;

public class a_2<T> implements Iterable<T> {
	private final ArrayList<T> items = new ArrayList<>();
	public int size;
	public int b;

	private void recount() {
		size = b = items.size();
	}

	public void add(T value) {
		items.add(value);
		recount();
	}

	/** addAll(T...) */
	public void a(T[] values) {
		for (T v : values) items.add(v);
		recount();
	}

	/** addAll(Array) */
	public void a(a_2<? extends T> array) {
		items.addAll(array.items);
		recount();
	}

	public T get(int index) {
		if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
		return items.get(index);
	}

	@Override
	public Iterator<T> iterator() {
		final Iterator<T> it = items.iterator();
		return new Iterator<T>() {
			public boolean hasNext() {
				return it.hasNext();
			}

			public T next() {
				return it.next();
			}

			public void remove() {
				it.remove();
				recount();
			}
		};
	}
}
