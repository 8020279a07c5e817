// Stand-in for libGDX's Texture (com.badlogic.gdx.graphics.Texture) under its real name, used only for its filter enum.
package com.badlogic.gdx.graphics;

public class Texture {
	public enum TextureFilter {
		Nearest, Linear
	}
}
