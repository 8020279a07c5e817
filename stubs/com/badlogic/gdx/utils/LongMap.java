// Stand-in for libGDX's LongMap (com.badlogic.gdx.utils.LongMap): a cuckoo hash with a stash, with the public
// layout GameUtils.loadFonts walks by hand. Key k sits at keyTable[k & mask], at b(k), at c(k), or in the stash
// [capacity, capacity + stashSize); key 0 is kept in zeroValue; an empty slot holds key 0.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

@SuppressWarnings("unchecked")
public class LongMap<V> {
	private static final long PRIME2 = 0xb4b82e39L, PRIME3 = 0xced1c241L;

	public int size;
	public long[] keyTable;
	/** Object[] rather than V[]: callers outside read it, and a V[] view of an Object[] would not cast. */
	public Object[] valueTable;
	public int capacity, stashSize;
	public V zeroValue;
	public boolean hasZeroValue;
	public int mask;
	public Values<V> values1, values2;
	private int hashShift, stashCapacity, pushIterations, evict;

	public LongMap() {
		init(32);
	}

	private void init(int newCapacity) {
		capacity = newCapacity;
		mask = newCapacity - 1;
		hashShift = 63 - Long.numberOfTrailingZeros(newCapacity);
		stashCapacity = Math.max(3, (int) Math.ceil(Math.log(newCapacity) / Math.log(2)) * 2);
		pushIterations = Math.max(Math.min(newCapacity, 8), (int) Math.sqrt(newCapacity) / 8);
		keyTable = new long[newCapacity + stashCapacity];
		valueTable = new Object[newCapacity + stashCapacity];
		stashSize = 0;
	}

	/** hash2 */
	public int b(long h) {
		h *= PRIME2;
		return (int) ((h ^ (h >>> hashShift)) & mask);
	}

	/** hash3 */
	public int c(long h) {
		h *= PRIME3;
		return (int) ((h ^ (h >>> hashShift)) & mask);
	}

	private int find(long key) {
		int index = (int) (key & mask);
		if (keyTable[index] == key) return index;
		index = b(key);
		if (keyTable[index] == key) return index;
		index = c(key);
		if (keyTable[index] == key) return index;
		for (int i = capacity, n = capacity + stashSize; i < n; i++)
			if (keyTable[i] == key) return i;
		return -1;
	}

	public V put(long key, V value) {
		if (key == 0) {
			V old = zeroValue;
			zeroValue = value;
			if (!hasZeroValue) {
				hasZeroValue = true;
				size++;
			}
			return old;
		}
		int index = find(key);
		if (index != -1) {
			V old = (V) valueTable[index];
			valueTable[index] = value;
			return old;
		}
		size++;
		place(key, value);
		return null;
	}

	/** Places a key that is not in the tables, evicting others cuckoo-style; the leftover goes to the stash. */
	private void place(long key, V value) {
		for (int i = 0; i < pushIterations; i++) {
			int[] slots = {(int) (key & mask), b(key), c(key)};
			for (int slot : slots) {
				if (keyTable[slot] == 0) {
					keyTable[slot] = key;
					valueTable[slot] = value;
					return;
				}
			}
			int slot = slots[evict++ % 3];
			long evictedKey = keyTable[slot];
			V evictedValue = (V) valueTable[slot];
			keyTable[slot] = key;
			valueTable[slot] = value;
			key = evictedKey;
			value = evictedValue;
		}
		if (stashSize == stashCapacity) {
			resize(capacity << 1);
			place(key, value);
			return;
		}
		int index = capacity + stashSize++;
		keyTable[index] = key;
		valueTable[index] = value;
	}

	private void resize(int newCapacity) {
		long[] oldKeys = keyTable;
		Object[] oldValues = valueTable;
		int oldEnd = capacity + stashSize;
		init(newCapacity);
		for (int i = 0; i < oldEnd; i++)
			if (oldKeys[i] != 0) place(oldKeys[i], (V) oldValues[i]);
	}

	/** get(key), null when absent */
	public V a(long key) {
		if (key == 0) return hasZeroValue ? zeroValue : null;
		int index = find(key);
		return index == -1 ? null : (V) valueTable[index];
	}

	/** removeStashIndex: the last stash entry moves into the freed place (size is left to the caller). */
	public void g(int index) {
		stashSize--;
		int lastIndex = capacity + stashSize;
		if (index < lastIndex) {
			keyTable[index] = keyTable[lastIndex];
			valueTable[index] = valueTable[lastIndex];
		}
		keyTable[lastIndex] = 0;
		valueTable[lastIndex] = null;
	}

	public static class Values<V> implements Iterator<V> {
		public boolean valid = true;
		private final LongMap<V> map;
		private boolean hasNext;
		private int nextIndex;

		public Values(LongMap<V> map) {
			this.map = map;
			reset();
		}

		public void reset() {
			nextIndex = -1;
			if (map.hasZeroValue) hasNext = true;
			else findNextIndex();
		}

		private void findNextIndex() {
			hasNext = false;
			for (int n = map.capacity + map.stashSize; ++nextIndex < n; ) {
				if (map.keyTable[nextIndex] != 0) {
					hasNext = true;
					break;
				}
			}
		}

		@Override
		public boolean hasNext() {
			if (!valid) throw new d.b.a.h.f_2("#iterator() cannot be used nested.");
			return hasNext;
		}

		@Override
		public V next() {
			if (!hasNext) throw new NoSuchElementException();
			if (!valid) throw new d.b.a.h.f_2("#iterator() cannot be used nested.");
			V value = nextIndex == -1 ? map.zeroValue : (V) map.valueTable[nextIndex];
			findNextIndex();
			return value;
		}
	}
}
