// Stand-in for libGDX's BitmapFontCache (com.badlogic.gdx.graphics.g2d.BitmapFontCache) under its obfuscated name:
// only its colour, which is the font's colour.
package d.b.a.d.a;

public class c_2 {
	private final d.b.a.d.a_2 color = new d.b.a.d.a_2(1, 1, 1, 1);

	/** getColor */
	public d.b.a.d.a_2 a() {
		return color;
	}
}
