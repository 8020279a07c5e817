/*
 * Wires a TimeAttackMode model to a HitScreen view and the shared GameplayInput controller, both
 * sized by BaseGame's width and height, then registers the controller.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.TimeAttackMode;
import app.input.GameplayInput;
import app.screen.play.HitScreen;

public class VariantKilo extends BaseGame
{
	public VariantKilo(final MainGame game)
	{
		model = new TimeAttackMode(game, width, height);
		view = new HitScreen(game, (TimeAttackMode) model, width, height);
		controller = new GameplayInput(game, (TimeAttackMode) model, width, height);
		Gdx.input.a(controller);
	}
}
