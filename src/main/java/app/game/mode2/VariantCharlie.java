/*
 * Wires a ClassicMode model to a BossScreen view and the shared GameplayInput controller, both
 * sized by BaseGame's width and height, then registers the controller.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.ClassicMode;
import app.input.GameplayInput;
import app.screen.play.BossScreen;

public class VariantCharlie extends BaseGame
{
	public VariantCharlie(final MainGame game)
	{
		model = new ClassicMode(game, width, height);
		view = new BossScreen(game, (ClassicMode) model, width, height);
		controller = new GameplayInput(game, (ClassicMode) model, width, height);
		Gdx.input.a(controller);
	}
}
