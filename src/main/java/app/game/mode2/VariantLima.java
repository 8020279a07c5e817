/*
 * Wires a TimedHuntMode model to a BattleScreen view and the shared GameplayInput controller, both
 * sized by BaseGame's width and height, then registers the controller.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.TimedHuntMode;
import app.input.GameplayInput;
import app.screen.play.BattleScreen;

public class VariantLima extends BaseGame
{
	public VariantLima(final MainGame game)
	{
		model = new TimedHuntMode(game, width, height);
		view = new BattleScreen(game, (TimedHuntMode) model, width, height);
		controller = new GameplayInput(game, (TimedHuntMode) model, width, height);
		Gdx.input.a(controller);
	}
}
