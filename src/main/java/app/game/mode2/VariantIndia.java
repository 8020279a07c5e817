/*
 * Wires a SlaughterhouseMode model to a DodgeGhostScreen view and the shared GameplayInput
 * controller, both sized by BaseGame's width and height, then registers the controller.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.SlaughterhouseMode;
import app.input.GameplayInput;
import app.screen.play.DodgeGhostScreen;

public class VariantIndia extends BaseGame
{
	public VariantIndia(final MainGame game)
	{
		model = new SlaughterhouseMode(game, width, height);
		view = new DodgeGhostScreen(game, (SlaughterhouseMode) model, width, height);
		controller = new GameplayInput(game, (SlaughterhouseMode) model, width, height);
		Gdx.input.a(controller);
	}
}
