/*
 * Wires an ArcadeMode model to an ArenaScreen view and the shared GameplayInput controller at
 * BaseGame's virtual size, then registers the controller through Gdx.input.a.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.ArcadeMode;
import app.input.GameplayInput;
import app.screen.play.ArenaScreen;

public class VariantAlpha extends BaseGame
{
	public VariantAlpha(final MainGame game)
	{
		model = new ArcadeMode(game, width, height);
		view = new ArenaScreen(game, (ArcadeMode) model, width, height);
		controller = new GameplayInput(game, (ArcadeMode) model, width, height);
		Gdx.input.a(controller);
	}
}
