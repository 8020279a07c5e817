// Stand-in for libGDX's StreamUtils (com.badlogic.gdx.utils.StreamUtils) under its obfuscated name.
package d.b.a.h;

import java.io.Closeable;

public class t {
	/** closeQuietly */
	public static void a(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Throwable ignored) {
			}
		}
	}
}
