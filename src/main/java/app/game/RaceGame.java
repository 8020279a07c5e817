/*
 * Wires a CustomizeScreen model to a StatsScreen view and a LevelSelectInput controller, all sized
 * by BaseGame's width and height, then registers the controller through Gdx.input.a.
 */
package app.game;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.input.LevelSelectInput;
import app.screen.StatsScreen;
import app.ui.screens.CustomizeScreen;

public class RaceGame extends BaseGame
{
	public RaceGame(final MainGame game)
	{
		model = new CustomizeScreen(game, width, height);
		view = new StatsScreen(game, (CustomizeScreen) model, width, height);
		controller = new LevelSelectInput(game, (CustomizeScreen) model, width, height);
		Gdx.input.a(controller);
	}
}
