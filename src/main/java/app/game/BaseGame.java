/*
 * Holds a model, view and controller for one screen at a fixed virtual size, which subclass
 * constructors can read because this constructor runs first; each frame a(float) refreshes the
 * challenge manager, renders the model, then the view, while a() disposes only the view.
 */
package app.game;

import com.badlogic.gdx.Gdx;

import app.input.ScaledInputProcessor;
import app.screen.ResultScreen;
import app.ui.screens.BaseScreen;
import d.b.a.b.a.m;

public abstract class BaseGame implements d.b.a.l
{
	public BaseScreen model;
	public ResultScreen view;
	public ScaledInputProcessor controller;
	public int width;
	public int height;

	public BaseGame()
	{
		// Fixed virtual width of 640; the height keeps the screen's aspect ratio
		float scale = ((m) Gdx.graphics).c / ((float) (width = 640));
		// For c=1280 and d_4=720 the scale is 2, so height is 360; the int cast drops any
		// fraction.
		height = (int) (((m) Gdx.graphics).d_4 / scale);
	}

	@Override
	public void q()
	{
	}

	@Override
	public void a(int width, int height)
	{
	}

	@Override
	public void a(float delta)
	{
		model.game.challengeManager.refresh();
		model.render(delta);
		view.render();
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void a()
	{
		view.dispose();
	}
}
