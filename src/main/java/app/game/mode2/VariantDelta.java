/*
 * Wires an EndlessMode model to a ScoreScreen view and the shared GameplayInput controller, both
 * sized by BaseGame's width and height, then registers the controller.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.EndlessMode;
import app.input.GameplayInput;
import app.screen.play.ScoreScreen;

public class VariantDelta extends BaseGame
{
	public VariantDelta(final MainGame game)
	{
		model = new EndlessMode(game, width, height);
		view = new ScoreScreen(game, (EndlessMode) model, width, height);
		controller = new GameplayInput(game, (EndlessMode) model, width, height);
		Gdx.input.a(controller);
	}
}
