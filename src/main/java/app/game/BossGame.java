/*
 * Wires a HighScoresScreen model to a HighscoreScreen view and a ButtonInputHandler controller,
 * all sized by BaseGame's width and height, then registers the controller.
 */
package app.game;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.input.ButtonInputHandler;
import app.screen.HighscoreScreen;
import app.ui.screens.HighScoresScreen;

public class BossGame extends BaseGame
{
	public BossGame(final MainGame game)
	{
		model = new HighScoresScreen(game, width, height);
		view = new HighscoreScreen(game, (HighScoresScreen) model, width, height);
		controller = new ButtonInputHandler(game, (HighScoresScreen) model, width, height);
		Gdx.input.a(controller);
	}
}
