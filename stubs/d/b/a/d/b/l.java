// Stand-in for libGDX's PixmapTextureData (com.badlogic.gdx.graphics.glutils.PixmapTextureData) under its obfuscated name.
package d.b.a.d.b;

import d.b.a.d.i;

public class l {
	public final i pixmap;
	public final i.c_2 format;

	public l(i pixmap, i.c_2 format, boolean useMipMaps, boolean disposePixmap, boolean managed) {
		this.pixmap = pixmap;
		this.format = format;
	}
}
