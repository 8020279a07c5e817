// Stand-in for libGDX's ShapeRenderer (com.badlogic.gdx.graphics.glutils.ShapeRenderer) under its real name, used
// only for its ShapeType enum; the renderer itself is d.b.a.d.b.n.
package com.badlogic.gdx.graphics.glutils;

public class ShapeRenderer {
	public enum ShapeType {
		Point, Line, Filled
	}
}
