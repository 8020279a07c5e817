// Stand-in for libGDX's Gdx (com.badlogic.gdx.Gdx): the static backend handles, set by AndroidApplication.initializeForView.
package com.badlogic.gdx;

public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Audio audio;
	public static Input input;
	public static Files files;
	public static d.b.a.d.e_2 gl;
}
