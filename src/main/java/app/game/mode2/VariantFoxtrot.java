/*
 * Wires a HuntMode model to a CatchScreen view and the shared GameplayInput controller at
 * BaseGame's virtual size, then registers the controller through Gdx.input.a.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.HuntMode;
import app.input.GameplayInput;
import app.screen.play.CatchScreen;

public class VariantFoxtrot extends BaseGame
{
	public VariantFoxtrot(final MainGame game)
	{
		model = new HuntMode(game, width, height);
		view = new CatchScreen(game, (HuntMode) model, width, height);
		controller = new GameplayInput(game, (HuntMode) model, width, height);
		Gdx.input.a(controller);
	}
}
