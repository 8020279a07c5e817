package app.game;

import c.a.m;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.core.Assets;
import app.core.Themes;
import app.tween.accessor.ColorAccessor;

public class SplashGame implements d.b.a.l
{
	public final boolean fullscreen;
	public d.b.a.d.a.h stage;
	public m camera;
	public d.b.a.d.a.g root;
	public MainGame game;

	public SplashGame(MainGame game, boolean fullscreen)
	{
		this.game = game;
		this.fullscreen = fullscreen;
	}

	@Override
	public void q()
	{
		root = new d.b.a.d.a.g(Assets.splashRegion);
		root.b(1f, 1f, 1f, 1f);

		d.b.a.b.a.m graphics = (d.b.a.b.a.m) Gdx.graphics;
		float w = graphics.c;
		float h = graphics.d_4;

		// Scale the sprite to half the screen width
		float scale = 0.5f * w / root.l;
		// With a 1280-wide screen the sprite ends up 640 wide, whatever its size before.
		root.b(root.l * scale, root.m * scale);

		// Move the sprite to the screen centre, shifting its cached vertices when they are still valid
		float dx = (w / 2 - root.l / 2) - root.j;
		float dy = (h / 2 - root.m / 2) - root.k;
		root.j += dx;
		root.k += dy;

		if (!root.s)
		{
			// Four vertices of five floats each, x and y first, so only offsets 0, 1, 5, 6, 10,
			// 11, 15 and 16 move.
			float[] vertices = root.h;
			vertices[0] += dx;
			vertices[1] += dy;
			vertices[5] += dx;
			vertices[6] += dy;
			vertices[10] += dx;
			vertices[11] += dy;
			vertices[15] += dx;
			vertices[16] += dy;
		}

		ColorAccessor ca = new ColorAccessor();
		// The accessor is registered for the sprite's class before the tween on root is built.
		c.a.h.w.put(d.b.a.d.a.g.class, ca);

		camera = new m();
		ScreenSwitcher ss = new ScreenSwitcher(this);

		c.a.h tween = c.a.h.b(root, 1, 1f);
		tween.c(0f);
		tween.B = c.a.l.b;
		tween.a(2f);
		tween.o_2 = ss;
		tween.p = 8;

		tween.a(camera);

		stage = new d.b.a.d.a.h();
	}

	@Override
	public void a()
	{
		stage.b();
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void a(float delta)
	{
		d.b.a.d.e_2 gl = Gdx.gl;

		((d.b.a.b.a.k) gl).a(
				Themes.accentColor.J,
				Themes.accentColor.K,
				Themes.accentColor.L,
				1f);
		((d.b.a.b.a.k) Gdx.gl).a(16384);

		stage.a();

		root.a(stage);

		stage.c();

		camera.a(delta);
	}

	@Override
	public void a(int width, int height)
	{
	}

	@Override
	public void resume()
	{
	}
}
