// Stand-in for libGDX's GlyphLayout (com.badlogic.gdx.graphics.g2d.GlyphLayout) under its obfuscated name: b, c are
// the width and height of the text last laid out, at the font's current scale (height: cap height of the first
// line plus a line height per further line).
package d.b.a.d.a;

public class d_2 {
	public float b;
	public float c;

	public d_2() {
	}

	public d_2(b_2 font, CharSequence text) {
		a(font, text);
	}

	/** setText(font, text) */
	public void a(b_2 font, CharSequence text) {
		String[] lines = text.toString().split("\n", -1);
		float width = 0;
		for (String line : lines) width = Math.max(width, font.a.width(line));
		b = width * font.a.scaleX;
		c = text.length() == 0 ? 0 : (font.a.capHeight + (lines.length - 1) * font.a.lineHeight) * font.a.scaleY;
	}
}
