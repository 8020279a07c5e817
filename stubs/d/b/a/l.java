// Stand-in for libGDX's Screen (com.badlogic.gdx.Screen) under its obfuscated name.
package d.b.a;

public interface l {
	/** show */
	void q();

	/** render(delta) */
	void a(float delta);

	/** resize */
	void a(int width, int height);

	void pause();

	void resume();

	/** hide */
	void a();
}
