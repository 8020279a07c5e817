// Stand-in for libGDX's AndroidPreferences (com.badlogic.gdx.backends.android.AndroidPreferences) under its real name:
// the same object as d.b.a.b.a.w; sharedPrefs is w.a and editor follows w.b.
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

public class AndroidPreferences extends d.b.a.b.a.w implements Preferences {
	public SharedPreferences sharedPrefs;
	public SharedPreferences.Editor editor;

	public AndroidPreferences(SharedPreferences prefs) {
		super(prefs);
		sharedPrefs = prefs;
	}

	@Override
	public void a() {
		super.a();
		editor = b;
	}

	@Override
	public void b() {
		super.b();
		editor = b;
	}
}
