// Stand-in for libGDX's AndroidAudio under its obfuscated name: sounds in a SoundPool, music in a MediaPlayer
// over the asset's file descriptor (the player stays null when it cannot be made, as the game allows).
package d.b.a.b.a;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidMusic;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.List;

public class f_2 implements Audio {
	private final AssetManager assets;
	private final SoundPool soundPool;
	private final List<AndroidMusic> musics = new ArrayList<>();

	public f_2(AssetManager assets) {
		this.assets = assets;
		soundPool = new SoundPool.Builder().setMaxStreams(16).setAudioAttributes(new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
				.build();
	}

	/** newMusic */
	public Music a(FileHandle file) {
		MediaPlayer player = new MediaPlayer();
		AssetFileDescriptor fd = null;
		try {
			fd = assets.openFd(file.path());
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			player.prepare();
		} catch (Exception e) {
			player.release();
			player = null;
		} finally {
			d.b.a.h.t.a(fd);
		}
		AndroidMusic music = new AndroidMusic(player);
		musics.add(music);
		return music;
	}

	/** newSound */
	public AndroidSound b(FileHandle file) {
		AssetFileDescriptor fd = null;
		try {
			fd = assets.openFd(file.path());
			return new AndroidSound(soundPool, soundPool.load(fd, 1));
		} catch (Exception e) {
			throw new d.b.a.h.f_2("Error loading audio file: " + file.path(), e);
		} finally {
			d.b.a.h.t.a(fd);
		}
	}

	/** Activity paused: playing music pauses and remembers it (t.c). */
	public void pause() {
		for (AndroidMusic m : musics) m.pause();
		soundPool.autoPause();
	}

	public void resume() {
		for (AndroidMusic m : musics) {
			if (m.c) m.b();
		}
		soundPool.autoResume();
	}
}
