/*
 * Chosen by ScreenSwitcher when showWhatsNew is false; wires a MainMenuScreen model to a
 * PromoScreen view and a MainMenuInput controller, then registers the controller.
 */
package app.game;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.input.MainMenuInput;
import app.screen.PromoScreen;
import app.ui.screens.MainMenuScreen;

public class TimedGame extends BaseGame
{
	public TimedGame(final MainGame game)
	{
		model = new MainMenuScreen(game, width, height);
		view = new PromoScreen(game, (MainMenuScreen) model, width, height);
		controller = new MainMenuInput(game, (MainMenuScreen) model, width, height);
		Gdx.input.a(controller);
	}
}
