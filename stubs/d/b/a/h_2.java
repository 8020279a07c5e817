// Stand-in for libGDX's InputAdapter (com.badlogic.gdx.InputAdapter) under its obfuscated name; the engine delivers input through these four methods.
package d.b.a;

public class h_2 {
	/** touchDown(x, y, pointer, button) */
	public boolean a(int x, int y, int pointer, int button) {
		return false;
	}

	/** touchUp(x, y, pointer, button) */
	public boolean b(int x, int y, int pointer, int button) {
		return false;
	}

	/** touchDragged(x, y, pointer) */
	public boolean a(int x, int y, int pointer) {
		return false;
	}

	/** keyUp(keycode) */
	public boolean b(int keycode) {
		return false;
	}
}
