// Stand-in for libGDX's Sprite (com.badlogic.gdx.graphics.g2d.Sprite) under its obfuscated name, with the fields the
// game reads and writes: h = 20 vertex floats (x, y, packed ABGR colour, u, v per corner: bottom-left, top-left,
// top-right, bottom-right), i = colour, j, k = position, l, m = size, s = dirty (corners stale), t = bounds.
package d.b.a.d.a;

public class g extends m {
	public final float[] h = new float[20];
	public final d.b.a.d.a_2 i = new d.b.a.d.a_2(1, 1, 1, 1);
	public float j, k, l, m;
	public boolean s = true;
	public d.b.a.e.h t;
	public float originX, originY, rotation, scaleX = 1, scaleY = 1;

	public g(m region) {
		texture = region.texture;
		regionX = region.regionX;
		regionY = region.regionY;
		regionWidth = region.regionWidth;
		regionHeight = region.regionHeight;
		name = region.name;
		if (region instanceof g) {
			g sprite = (g) region;
			System.arraycopy(sprite.h, 0, h, 0, 20);
			i.b(sprite.i);
			j = sprite.j;
			k = sprite.k;
			l = sprite.l;
			m = sprite.m;
			originX = sprite.originX;
			originY = sprite.originY;
			rotation = sprite.rotation;
			scaleX = sprite.scaleX;
			scaleY = sprite.scaleY;
			s = sprite.s;
		} else {
			b(1, 1, 1, 1);
			b(Math.abs(regionWidth), Math.abs(regionHeight));
			originX = l / 2;
			originY = m / 2;
		}
	}

	/** setSize */
	public void b(float width, float height) {
		l = width;
		m = height;
		if (s) return;
		corners(j, k, j + width, k + height);
		if (rotation != 0 || scaleX != 1 || scaleY != 1) s = true;
	}

	private void corners(float x1, float y1, float x2, float y2) {
		h[0] = x1;
		h[1] = y1;
		h[5] = x1;
		h[6] = y2;
		h[10] = x2;
		h[11] = y2;
		h[15] = x2;
		h[16] = y1;
	}

	/** setPosition */
	public void setPosition(float x, float y) {
		float dx = x - j, dy = y - k;
		j = x;
		k = y;
		if (s) return;
		for (int c = 0; c < 20; c += 5) {
			h[c] += dx;
			h[c + 1] += dy;
		}
	}

	/** setCenter */
	public void a(float x, float y) {
		setPosition(x - l / 2, y - m / 2);
	}

	/** setRotation(degrees) */
	public void c(float degrees) {
		rotation = degrees;
		s = true;
	}

	/** rotate(degrees) */
	public void a(float degrees) {
		if (degrees == 0) return;
		rotation += degrees;
		s = true;
	}

	/** setScale */
	public void d(float scale) {
		scaleX = scaleY = scale;
		s = true;
	}

	/** setColor(color) */
	public void a(d.b.a.d.a_2 tint) {
		i.b(tint);
		packColor();
	}

	/** setColor(r, g, b, a) */
	public void b(float r, float g, float b, float a) {
		i.b(r, g, b, a);
		packColor();
	}

	/** setAlpha */
	public void b(float alpha) {
		i.b(i.J, i.K, i.L, alpha);
		packColor();
	}

	public void setAlpha(float alpha) {
		b(alpha);
	}

	private void packColor() {
		h[2] = h[7] = h[12] = h[17] = i.toFloatBits();
	}

	/** getVertices: recomputes the corners from position, size, origin, scale and rotation when dirty. */
	public float[] a() {
		if (s) {
			s = false;
			float localX = -originX * scaleX, localY = -originY * scaleY;
			float localX2 = (l - originX) * scaleX, localY2 = (m - originY) * scaleY;
			float worldX = j + originX, worldY = k + originY;
			if (rotation != 0) {
				double rad = Math.toRadians(rotation);
				float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
				float x1 = localX * cos - localY * sin, y1 = localY * cos + localX * sin;
				float x2 = localX * cos - localY2 * sin, y2 = localY2 * cos + localX * sin;
				float x3 = localX2 * cos - localY2 * sin, y3 = localY2 * cos + localX2 * sin;
				h[0] = x1 + worldX;
				h[1] = y1 + worldY;
				h[5] = x2 + worldX;
				h[6] = y2 + worldY;
				h[10] = x3 + worldX;
				h[11] = y3 + worldY;
				h[15] = x1 + (x3 - x2) + worldX;
				h[16] = y3 - (y2 - y1) + worldY;
			} else {
				corners(localX + worldX, localY + worldY, localX2 + worldX, localY2 + worldY);
			}
		}
		return h;
	}

	/** draw(batch) */
	public void a(h batch) {
		batch.draw(this);
	}
}
