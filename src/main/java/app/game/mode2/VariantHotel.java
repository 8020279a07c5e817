/*
 * Wires a SawmillMode model to a DodgeScreen view and the shared GameplayInput controller, both
 * sized by BaseGame's width and height, then registers the controller.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.SawmillMode;
import app.input.GameplayInput;
import app.screen.play.DodgeScreen;

public class VariantHotel extends BaseGame
{
	public VariantHotel(final MainGame game)
	{
		model = new SawmillMode(game, width, height);
		view = new DodgeScreen(game, (SawmillMode) model, width, height);
		controller = new GameplayInput(game, (SawmillMode) model, width, height);
		Gdx.input.a(controller);
	}
}
