// Stand-in for libGDX's GL20 (com.badlogic.gdx.graphics.GL20): the constants and calls the game uses.
package com.badlogic.gdx.graphics;

public interface GL20 {
	int GL_BLEND = 0x0BE2;
	int GL_COLOR_BUFFER_BIT = 0x4000;
	int GL_SRC_ALPHA = 0x0302;
	int GL_ONE_MINUS_SRC_ALPHA = 0x0303;

	void glClearColor(float red, float green, float blue, float alpha);

	void glClear(int mask);

	void glEnable(int cap);

	void glBlendFunc(int sfactor, int dfactor);
}
