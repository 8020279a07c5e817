// Stand-in for libGDX's AndroidMusic (com.badlogic.gdx.backends.android.AndroidMusic) under its real name:
// the same object as d.b.a.b.a.t; player is t.b.
package com.badlogic.gdx.backends.android;

import android.media.MediaPlayer;

import com.badlogic.gdx.audio.Music;

public class AndroidMusic extends d.b.a.b.a.t implements Music {
	public MediaPlayer player;

	public AndroidMusic(MediaPlayer player) {
		super(player);
		this.player = player;
	}

	/** play(): a player stopped from outside (MainMenuInput stops it directly) is prepared again first. */
	public void b() {
		if (player == null) return;
		try {
			if (player.isPlaying()) return;
			try {
				player.prepare();
			} catch (IllegalStateException alreadyPrepared) {
				// prepared or paused: start() goes on from there
			}
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Called by the audio backend when the Activity pauses. */
	public void pause() {
		if (player == null) return;
		try {
			c = player.isPlaying();
			if (c) player.pause();
		} catch (Exception e) {
			c = false;
		}
	}
}
