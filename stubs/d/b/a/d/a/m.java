// Stand-in for libGDX's TextureRegion (com.badlogic.gdx.graphics.g2d.TextureRegion) under its obfuscated name.
// name is what the draw records show: the atlas region's name, or the texture's file name.
package d.b.a.d.a;

public class m {
	public d.b.a.d.k texture;
	public int regionX, regionY, regionWidth, regionHeight;
	public String name;

	public m() {
	}

	public m(d.b.a.d.k texture, int x, int y, int width, int height) {
		this.texture = texture;
		regionX = x;
		regionY = y;
		regionWidth = width;
		regionHeight = height;
		name = texture.name;
	}
}
