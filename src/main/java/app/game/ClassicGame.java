/*
 * Wires a SplashScreen model to a RewardScreen view and a ModeSelectInput controller at BaseGame's
 * virtual size, then registers the controller through Gdx.input.a.
 */
package app.game;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.input.ModeSelectInput;
import app.screen.RewardScreen;
import app.ui.screens.SplashScreen;

public class ClassicGame extends BaseGame
{
	public ClassicGame(final MainGame game)
	{
		model = new SplashScreen(game, width, height);
		view = new RewardScreen(game, (SplashScreen) model, width, height);
		controller = new ModeSelectInput(game, (SplashScreen) model, width, height);
		Gdx.input.a(controller);
	}
}
