// Stand-in for libGDX's ShapeRenderer (com.badlogic.gdx.graphics.glutils.ShapeRenderer) under its obfuscated name,
// with both its obfuscated and its real method names. Shapes are not drawn (no GL); the renderer keeps its state:
// colour (g and color are one instance), shape type between begin and end, projection c.
package d.b.a.d.b;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Matrix4;

public class n {
	/** matrixDirty */
	public boolean b;
	/** projection matrix */
	public final Matrix4 c = new Matrix4();
	public final d.b.a.d.a_2 g = new d.b.a.d.a_2(1, 1, 1, 1);
	public final d.b.a.d.a_2 color = g;
	/** autoShapeType */
	public boolean i;
	/** current shape type, null outside begin .. end */
	public a_2 type;

	public enum a_2 {
		Point, Line, Filled
	}

	private static a_2 of(ShapeType t) {
		return a_2.valueOf(t.name());
	}

	/** begin(type) */
	public void a(a_2 shapeType) {
		if (type != null) throw new IllegalStateException("Call end() before beginning a new shape batch.");
		type = shapeType;
	}

	/** begin() with the Line type (needs autoShapeType) */
	public void f() {
		if (!i) throw new IllegalStateException("autoShapeType must be true to use this method.");
		a(a_2.Line);
	}

	/** set(type) */
	public void b(a_2 shapeType) {
		if (type == null) throw new IllegalStateException("begin must be called first.");
		type = shapeType;
	}

	/** end */
	public void g() {
		type = null;
	}

	/** rect(x, y, width, height) */
	public void a(float x, float y, float width, float height) {
	}

	/** circle(x, y, radius) */
	public void a(float x, float y, float radius) {
	}

	/** arc(x, y, radius, start, degrees) */
	public void a(float x, float y, float radius, float start, float degrees) {
	}

	/** rectLine(x1, y1, x2, y2, width) */
	public void b(float x1, float y1, float x2, float y2, float width) {
	}

	public void begin() {
		f();
	}

	public void begin(ShapeType shapeType) {
		a(of(shapeType));
	}

	public void set(ShapeType shapeType) {
		b(of(shapeType));
	}

	public void setColor(d.b.a.d.a_2 c) {
		g.b(c);
	}

	public void rect(float x, float y, float width, float height) {
		a(x, y, width, height);
	}

	public void circle(float x, float y, float radius) {
		a(x, y, radius);
	}

	public void end() {
		g();
	}

	public void dispose() {
	}
}
