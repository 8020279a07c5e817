/*
 * Wires a SkinsScreen model to a ShopScreen view and a SliderInputHandler controller at BaseGame's
 * virtual size, then registers the controller through Gdx.input.a.
 */
package app.game;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.input.SliderInputHandler;
import app.screen.ShopScreen;
import app.ui.screens.SkinsScreen;

public class PuzzleGame extends BaseGame
{
	public PuzzleGame(final MainGame game)
	{
		model = new SkinsScreen(game, width, height);
		view = new ShopScreen(game, (SkinsScreen) model, width, height);
		controller = new SliderInputHandler(game, (SkinsScreen) model, width, height);
		Gdx.input.a(controller);
	}
}
