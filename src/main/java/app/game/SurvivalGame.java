/*
 * Wires a PlayScreen model to a HeadStartScreen view and a BoardInput controller at BaseGame's
 * virtual size, then registers the controller through Gdx.input.a.
 */
package app.game;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.input.BoardInput;
import app.screen.HeadStartScreen;
import app.ui.screens.PlayScreen;

public class SurvivalGame extends BaseGame
{
	public SurvivalGame(final MainGame game)
	{
		model = new PlayScreen(game, width, height);
		view = new HeadStartScreen(game, (PlayScreen) model, width, height);
		controller = new BoardInput(game, (PlayScreen) model, width, height);
		Gdx.input.a(controller);
	}
}
