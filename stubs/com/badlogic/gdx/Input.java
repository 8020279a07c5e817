// Stand-in for libGDX's Input (com.badlogic.gdx.Input), the type of Gdx.input, with the obfuscated method names the game uses.
package com.badlogic.gdx;

public interface Input {
	/** setCatchBackKey */
	void a(boolean catchBack);

	/** setInputProcessor */
	void a(d.b.a.h_2 processor);

	class Keys {
		public static final int BACK = 4;
	}
}
