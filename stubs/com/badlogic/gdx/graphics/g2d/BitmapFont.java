// Stand-in for libGDX's BitmapFont (com.badlogic.gdx.graphics.g2d.BitmapFont) under its real name: the type of the
// generated fonts, the same object as d.b.a.d.a.b_2.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont extends d.b.a.d.a.b_2 {
	public BitmapFont(java.awt.Font font, String characters) {
		super(font, characters);
	}
}
