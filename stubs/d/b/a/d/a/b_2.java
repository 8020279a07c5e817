// Stand-in for libGDX's BitmapFont (com.badlogic.gdx.graphics.g2d.BitmapFont) under its obfuscated name. Glyph
// metrics come from the TrueType font through java.awt (no FreeType): a is the font data with its scale, c the
// cache holding the font colour. Drawing notes "text "<text>" <x>,<y>" for the frame.
package d.b.a.d.a;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class b_2 {
	public final a_2 a;
	public final c_2 c = new c_2();

	public b_2(Font font, String characters) {
		a = new a_2(font, characters);
	}

	/** draw(batch, text, x, y): y is the top of the text */
	public d_2 a(h batch, CharSequence text, float x, float y) {
		batch.noteText(text.toString(), x, y);
		return new d_2(this, text);
	}

	/** setColor */
	public void a(d.b.a.d.a_2 color) {
		c.a().b(color);
	}

	/** BitmapFontData: the glyph set and metrics at scale 1, and the current scale. */
	public static class a_2 {
		private static final FontRenderContext FRC = new FontRenderContext(null, true, true);
		public float scaleX = 1, scaleY = 1;
		public final float capHeight, lineHeight;
		private final Font font;
		private final String characters;

		a_2(Font font, String characters) {
			this.font = font;
			this.characters = characters;
			capHeight = (float) font.createGlyphVector(FRC, "H").getVisualBounds().getHeight();
			lineHeight = font.getLineMetrics("H", FRC).getHeight();
		}

		/** setScale */
		public void a(float scale) {
			scaleX = scaleY = scale;
		}

		/** Advance width of one line at scale 1; characters without a glyph (not generated) are skipped. */
		float width(String line) {
			StringBuilder drawn = new StringBuilder();
			for (char ch : line.toCharArray())
				if (ch == ' ' || characters == null || characters.indexOf(ch) >= 0) drawn.append(ch);
			return drawn.length() == 0 ? 0 : (float) font.getStringBounds(drawn.toString(), FRC).getWidth();
		}
	}
}
