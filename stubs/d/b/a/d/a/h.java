// Stand-in for libGDX's SpriteBatch (com.badlogic.gdx.graphics.g2d.SpriteBatch) under its obfuscated name; both the
// obfuscated (a/c/b) and the real (begin/end/dispose) names are used. Nothing is rasterised: every draw is noted
// for the frame as "region <name> <x>,<y> <w>x<h>" in the coordinates given.
package d.b.a.d.a;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.math.Matrix4;

public class h {
	/** drawing (between begin and end) */
	public boolean f;
	/** projection matrix */
	public final Matrix4 h_3 = new Matrix4();

	public h() {
		d.b.a.b.a.m screen = (d.b.a.b.a.m) com.badlogic.gdx.Gdx.graphics;
		if (screen != null) h_3.a(0, screen.c, 0, screen.d_4, 0, 1);
	}

	/** begin */
	public void a() {
		if (f) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		f = true;
	}

	/** end */
	public void c() {
		if (!f) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
		f = false;
	}

	/** dispose */
	public void b() {
	}

	public void begin() {
		a();
	}

	public void end() {
		c();
	}

	public void dispose() {
		b();
	}

	/** flush */
	public void d() {
	}

	/** setupMatrices */
	public void e() {
	}

	/** draw(region, x, y, width, height) */
	public void a(m region, float x, float y, float width, float height) {
		note(region.name, x, y, width, height);
	}

	/** Sprite.draw(batch): the sprite's corners as drawn. */
	void draw(g sprite) {
		float[] v = sprite.a();
		float minX = Math.min(Math.min(v[0], v[5]), Math.min(v[10], v[15]));
		float minY = Math.min(Math.min(v[1], v[6]), Math.min(v[11], v[16]));
		float maxX = Math.max(Math.max(v[0], v[5]), Math.max(v[10], v[15]));
		float maxY = Math.max(Math.max(v[1], v[6]), Math.max(v[11], v[16]));
		note(sprite.name, minX, minY, maxX - minX, maxY - minY);
	}

	/** BitmapFont.draw(batch, text, x, y) */
	void noteText(String text, float x, float y) {
		if (!f) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		AndroidApplication.note("text \"" + text.replace("\n", "\\n") + "\" " + Math.round(x) + "," + Math.round(y));
	}

	private void note(String name, float x, float y, float width, float height) {
		if (!f) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		AndroidApplication.note("region " + name + " " + Math.round(x) + "," + Math.round(y) + " " + Math.round(width) + "x"
				+ Math.round(height));
	}
}
