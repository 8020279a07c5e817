// Stand-in for libGDX's AndroidGL20 under its obfuscated name. There is no GL context here: every call only
// keeps the state it sets; both the real and the obfuscated names act the same.
package d.b.a.b.a;

public class k implements d.b.a.d.e_2 {
	public final float[] clearColor = new float[4];
	public boolean blend;

	/** glClearColor */
	public void a(float r, float g, float b, float a) {
		clearColor[0] = r;
		clearColor[1] = g;
		clearColor[2] = b;
		clearColor[3] = a;
	}

	/** glClear */
	public void a(int mask) {
	}

	/** glEnable */
	public void g(int cap) {
		if (cap == GL_BLEND) blend = true;
	}

	/** glDisable */
	public void e(int cap) {
		if (cap == GL_BLEND) blend = false;
	}

	/** glBlendFunc */
	public void e(int src, int dst) {
	}

	@Override
	public void glClearColor(float r, float g, float b, float a) {
		a(r, g, b, a);
	}

	@Override
	public void glClear(int mask) {
		a(mask);
	}

	@Override
	public void glEnable(int cap) {
		g(cap);
	}

	@Override
	public void glBlendFunc(int src, int dst) {
		e(src, dst);
	}
}
