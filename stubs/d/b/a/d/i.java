// Stand-in for libGDX's Pixmap (com.badlogic.gdx.graphics.Pixmap) under its obfuscated name; a is its Gdx2DPixmap.
package d.b.a.d;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

public class i {
	public final Gdx2DPixmap a;

	public i(int width, int height, c_2 format) {
		a = new Gdx2DPixmap(width, height, format.gdx2dFormat);
	}

	/** Blending */
	public enum a_2 {
		None, SourceOver
	}

	/** Filter */
	public enum b_2 {
		NearestNeighbour, BiLinear
	}

	/** Format, with the Gdx2DPixmap format number each stands for */
	public enum c_2 {
		Alpha(Gdx2DPixmap.GDX2D_FORMAT_ALPHA), LuminanceAlpha(Gdx2DPixmap.GDX2D_FORMAT_LUMINANCE_ALPHA),
		RGB888(Gdx2DPixmap.GDX2D_FORMAT_RGB888), RGBA8888(Gdx2DPixmap.GDX2D_FORMAT_RGBA8888), RGB565(5), RGBA4444(6);

		public final int gdx2dFormat;

		c_2(int gdx2dFormat) {
			this.gdx2dFormat = gdx2dFormat;
		}

		/** fromGdx2DPixmapFormat */
		public static c_2 a(int format) {
			for (c_2 f : values()) if (f.gdx2dFormat == format) return f;
			throw new d.b.a.h.f_2("Unknown Gdx2DPixmap Format: " + format);
		}
	}
}
