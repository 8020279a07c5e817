/*
 * Wires a GhostBusterMode model to a GhostScreen view and the shared GameplayInput controller at
 * BaseGame's virtual size, then registers the controller through Gdx.input.a.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.GhostBusterMode;
import app.input.GameplayInput;
import app.screen.play.GhostScreen;

public class VariantEcho extends BaseGame
{
	public VariantEcho(final MainGame game)
	{
		model = new GhostBusterMode(game, width, height);
		view = new GhostScreen(game, (GhostBusterMode) model, width, height);
		controller = new GameplayInput(game, (GhostBusterMode) model, width, height);
		Gdx.input.a(controller);
	}
}
