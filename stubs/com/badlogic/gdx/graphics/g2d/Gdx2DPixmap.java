// Stand-in for libGDX's native image decoder Gdx2DPixmap (com.badlogic.gdx.graphics.g2d.Gdx2DPixmap): reads an
// encoded PNG or JPEG's size and pixel format from its header (b, c = width, height; d_4 = format); pixels are
// not kept, as nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

import java.io.IOException;

public class Gdx2DPixmap {
	public static final int GDX2D_FORMAT_ALPHA = 1, GDX2D_FORMAT_LUMINANCE_ALPHA = 2, GDX2D_FORMAT_RGB888 = 3,
			GDX2D_FORMAT_RGBA8888 = 4;

	public int b;
	public int c;
	public int d_4;

	public Gdx2DPixmap(int width, int height, int format) {
		b = width;
		c = height;
		d_4 = format;
	}

	/**
	 * Only the header is read, where libGDX decodes every pixel. A nonzero requestedFormat just
	 * replaces the format read, with no pixel conversion.
	 */
	public Gdx2DPixmap(byte[] encoded, int offset, int len, int requestedFormat) throws IOException {
		if (!png(encoded, offset, len) && !jpeg(encoded, offset, len))
			throw new IOException("Error loading pixmap: unknown image type");
		if (requestedFormat != 0) d_4 = requestedFormat;
	}

	private static int u16(byte[] d, int i) {
		return (d[i] & 0xff) << 8 | (d[i + 1] & 0xff);
	}

	private static int u32(byte[] d, int i) {
		return u16(d, i) << 16 | u16(d, i + 2);
	}

	private boolean png(byte[] d, int off, int len) throws IOException {
		byte[] sig = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
		if (len < 33) return false;
		for (int i = 0; i < 8; i++) if (d[off + i] != sig[i]) return false;
		if (d[off + 12] != 'I' || d[off + 13] != 'H' || d[off + 14] != 'D' || d[off + 15] != 'R')
			throw new IOException("Error loading pixmap: bad PNG header");
		b = u32(d, off + 16);
		c = u32(d, off + 20);
		int colorType = d[off + 25];
		boolean transparency = false;
		for (int p = off + 33; p + 8 <= off + len; ) {
			String type = new String(d, p + 4, 4, "ISO-8859-1");
			if (type.equals("tRNS")) transparency = true;
			if (type.equals("IDAT") || type.equals("IEND")) break;
			p += 12 + u32(d, p);
		}
		switch (colorType) {
			case 0: d_4 = transparency ? GDX2D_FORMAT_LUMINANCE_ALPHA : GDX2D_FORMAT_ALPHA; break;
			case 2: d_4 = transparency ? GDX2D_FORMAT_RGBA8888 : GDX2D_FORMAT_RGB888; break;
			case 3: d_4 = transparency ? GDX2D_FORMAT_RGBA8888 : GDX2D_FORMAT_RGB888; break;
			case 4: d_4 = GDX2D_FORMAT_LUMINANCE_ALPHA; break;
			case 6: d_4 = GDX2D_FORMAT_RGBA8888; break;
			default: throw new IOException("Error loading pixmap: bad PNG colour type " + colorType);
		}
		if (b <= 0 || c <= 0) throw new IOException("Error loading pixmap: bad PNG size");
		return true;
	}

	private boolean jpeg(byte[] d, int off, int len) throws IOException {
		if (len < 4 || (d[off] & 0xff) != 0xff || (d[off + 1] & 0xff) != 0xd8) return false;
		int end = off + len;
		for (int p = off + 2; p + 9 < end; ) {
			if ((d[p] & 0xff) != 0xff) break;
			int marker = d[p + 1] & 0xff;
			if (marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) {
				c = u16(d, p + 5);
				b = u16(d, p + 7);
				d_4 = (d[p + 9] & 0xff) == 1 ? GDX2D_FORMAT_ALPHA : GDX2D_FORMAT_RGB888;
				if (b <= 0 || c <= 0) break;
				return true;
			}
			p += 2 + u16(d, p + 2);
		}
		throw new IOException("Error loading pixmap: bad JPEG data");
	}

	/** drawPixmap(src, srcX, srcY, dstX, dstY, width, height): no pixels are kept, so nothing changes. */
	public void a(Gdx2DPixmap src, int srcX, int srcY, int dstX, int dstY, int width, int height) {
	}

	public void dispose() {
	}
}
