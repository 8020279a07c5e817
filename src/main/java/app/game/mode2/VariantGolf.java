/*
 * Wires a PracticeMode model to a TurnScreen view and the shared GameplayInput controller, both
 * sized by BaseGame's width and height, then registers the controller.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.PracticeMode;
import app.input.GameplayInput;
import app.screen.play.TurnScreen;

public class VariantGolf extends BaseGame
{
	public VariantGolf(final MainGame game)
	{
		model = new PracticeMode(game, width, height);
		view = new TurnScreen(game, (PracticeMode) model, width, height);
		controller = new GameplayInput(game, (PracticeMode) model, width, height);
		Gdx.input.a(controller);
	}
}
