// Stand-in for libGDX's AndroidMusic under its obfuscated name: b is the MediaPlayer (null when it could not be
// made), c is wasPlaying.
package d.b.a.b.a;

import android.media.MediaPlayer;

public class t {
	public MediaPlayer b;
	public boolean c;

	public t(MediaPlayer player) {
		b = player;
	}
}
