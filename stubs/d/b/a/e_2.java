// Stand-in for libGDX's Game (com.badlogic.gdx.Game) under its obfuscated name; the listener the Android backend drives.
package d.b.a;

import com.badlogic.gdx.Gdx;

public abstract class e_2 {
	public l screen;

	/** create */
	public abstract void a();

	/** setScreen: hides the current screen, then shows and resizes the new one. */
	public void a(l screen) {
		if (this.screen != null) this.screen.a();
		this.screen = screen;
		if (screen != null) {
			screen.q();
			d.b.a.b.a.m g = (d.b.a.b.a.m) Gdx.graphics;
			screen.a(g.c, g.d_4);
		}
	}

	public void setScreen(l screen) {
		a(screen);
	}

	public void resize(int width, int height) {
		if (screen != null) screen.a(width, height);
	}

	public void render(float delta) {
		if (screen != null) screen.a(delta);
	}

	public void pause() {
		if (screen != null) screen.pause();
	}

	public void resume() {
		if (screen != null) screen.resume();
	}

	public void dispose() {
		if (screen != null) screen.a();
	}
}
