// Stand-in for libGDX's AndroidSound (com.badlogic.gdx.backends.android.AndroidSound): a sample loaded into the
// shared SoundPool; the game plays it through soundPool/soundId and keeps the recent stream ids itself.
package com.badlogic.gdx.backends.android;

import android.media.SoundPool;

import com.badlogic.gdx.utils.IntArray;

public class AndroidSound {
	public final SoundPool soundPool;
	public final int soundId;
	public final IntArray streamIds = new IntArray(8);

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}
}
