// Stand-in for libGDX's Texture (com.badlogic.gdx.graphics.Texture) under its obfuscated name. Nothing is
// uploaded: a texture knows its name (the file's) and its size (from the PNG header, or the pixmap's).
package d.b.a.d;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class k {
	public final String name;
	public final int width, height;
	public a_2 minFilter = a_2.Nearest, magFilter = a_2.Nearest;

	public k(FileHandle file, i.c_2 format, boolean useMipMaps) {
		name = file.name();
		InputStream in = file.read();
		try {
			DataInputStream data = new DataInputStream(in);
			byte[] header = new byte[16];
			data.readFully(header);
			if ((header[0] & 0xff) != 0x89 || header[1] != 'P' || header[2] != 'N' || header[3] != 'G'
					|| header[12] != 'I' || header[13] != 'H' || header[14] != 'D' || header[15] != 'R')
				throw new IOException("not a PNG image");
			width = data.readInt();
			height = data.readInt();
		} catch (IOException e) {
			throw new d.b.a.h.f_2("Couldn't load file: " + file.path(), e);
		} finally {
			d.b.a.h.t.a(in);
		}
	}

	public k(d.b.a.d.b.l data) {
		name = "pixmap";
		width = data.pixmap.a.b;
		height = data.pixmap.a.c;
	}

	/** setFilter(min, mag) */
	public void a(a_2 min, a_2 mag) {
		minFilter = min;
		magFilter = mag;
	}

	public enum a_2 {
		Nearest, Linear
	}
}
