// Stand-in for libGDX's Application (com.badlogic.gdx.Application), the type of Gdx.app.
package com.badlogic.gdx;

public interface Application {
	void log(String tag, String message);

	Preferences getPreferences(String name);

	void postRunnable(Runnable runnable);

	void exit();
}
