// Stand-in for libGDX's Array (com.badlogic.gdx.utils.Array) under its real name, as GameUtils.setUpDefaults uses it.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class Array<T> {
	private final ArrayList<T> items = new ArrayList<>();
	public int size;

	public void addAll(T[] values) {
		for (T v : values) items.add(v);
		size = items.size();
	}

	public T get(int index) {
		if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
		return items.get(index);
	}
}
