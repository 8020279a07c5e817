// Stand-in for libGDX's AndroidGraphics under its obfuscated name: the back-buffer size in pixels.
package d.b.a.b.a;

import com.badlogic.gdx.Graphics;

public class m implements Graphics {
	/** width */
	public int c;
	/** height */
	public int d_4;

	public m(int width, int height) {
		c = width;
		d_4 = height;
	}
}
