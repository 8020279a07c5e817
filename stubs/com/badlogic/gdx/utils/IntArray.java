// Stand-in for libGDX's IntArray (com.badlogic.gdx.utils.IntArray) under its real name (AndroidSound.streamIds).
package com.badlogic.gdx.utils;

public class IntArray {
	public int[] items;
	public int size;

	/**
	 * A capacity of 0 still gets one slot, whereas libGDX allocates exactly capacity.
	 */
	public IntArray(int capacity) {
		items = new int[Math.max(capacity, 1)];
	}

	/** pop() */
	public int a() {
		return items[--size];
	}

	/** insert(index, value) */
	public void a(int index, int value) {
		if (index > size) throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + size);
		if (size == items.length) items = java.util.Arrays.copyOf(items, Math.max(8, size * 7 / 4));
		System.arraycopy(items, index, items, index + 1, size - index);
		size++;
		items[index] = value;
	}
}
