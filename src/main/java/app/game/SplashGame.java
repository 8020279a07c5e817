/*
 * Shows a logo sprite centred on screen at half the screen width over the theme's accent colour,
 * animated by one tween that uses ColorAccessor and has a ScreenSwitcher as its callback, which
 * replaces the screen with SprintGame or TimedGame. q() builds the sprite, tween manager and
 * batch, so it must run before a(float), which clears the screen, draws the sprite, then advances
 * the tween by delta.
 */
package app.game;

import c.a.m;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.Assets;
import app.core.Themes;
import app.tween.accessor.ColorAccessor;

public class SplashGame implements d.b.a.l
{
	public final boolean showWhatsNew;
	public d.b.a.d.a.h batch;
	public m tweenManager;
	public d.b.a.d.a.g logo;
	public MainGame game;

	public SplashGame(MainGame game, boolean showWhatsNew)
	{
		this.game = game;
		this.showWhatsNew = showWhatsNew;
	}

	@Override
	public void q()
	{
		logo = new d.b.a.d.a.g(Assets.splashRegion);
		logo.b(1f, 1f, 1f, 1f);

		d.b.a.b.a.m graphics = (d.b.a.b.a.m) Gdx.graphics;
		float w = graphics.c;
		float h = graphics.d_4;

		// Scale the sprite to half the screen width
		float scale = 0.5f * w / logo.l;
		// For w=800 and a 200-wide region, scale is 2, giving a 400-wide sprite with its height
		// scaled by the same factor.
		logo.b(logo.l * scale, logo.m * scale);

		// Move the sprite to the screen centre, shifting its cached vertices when they are still valid
		float dx = (w / 2 - logo.l / 2) - logo.j;
		// Offsets use the already scaled size, so resizing must come first: w=800, sprite width
		// 400 and j=0 give dx=200.
		float dy = (h / 2 - logo.m / 2) - logo.k;
		logo.j += dx;
		logo.k += dy;

		if (!logo.s)
		{
			float[] vertices = logo.h;
			vertices[0] += dx;
			vertices[1] += dy;
			vertices[5] += dx;
			vertices[6] += dy;
			vertices[10] += dx;
			vertices[11] += dy;
			vertices[15] += dx;
			vertices[16] += dy;
		}

		// The accessor is registered for the sprite's class before the tween on logo is built.
		c.a.h.w.put(d.b.a.d.a.g.class, new ColorAccessor());

		tweenManager = new m();
		ScreenSwitcher switcher = new ScreenSwitcher(this);

		c.a.h tween = c.a.h.b(logo, 1, 1f);
		tween.c(0f);
		tween.B = c.a.l.b;
		tween.a(2f);
		tween.o_2 = switcher;
		tween.p = 8;

		tween.a(tweenManager);

		batch = new d.b.a.d.a.h();
	}

	@Override
	public void a()
	{
		batch.b();
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void a(float delta)
	{
		((d.b.a.b.a.k) Gdx.gl).a(
				Themes.accentColor.J,
				Themes.accentColor.K,
				Themes.accentColor.L,
				1f);
		((d.b.a.b.a.k) Gdx.gl).a(GL20.GL_COLOR_BUFFER_BIT);

		batch.a();

		logo.a(batch);

		batch.c();

		tweenManager.a(delta);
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
