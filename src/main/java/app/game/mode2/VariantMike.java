/*
 * Wires a MazeMode model to a WallScreen view and the shared GameplayInput controller at
 * BaseGame's virtual size, then registers the controller through Gdx.input.a.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.MazeMode;
import app.input.GameplayInput;
import app.screen.play.WallScreen;

public class VariantMike extends BaseGame
{
	public VariantMike(final MainGame game)
	{
		model = new MazeMode(game, width, height);
		view = new WallScreen(game, (MazeMode) model, width, height);
		controller = new GameplayInput(game, (MazeMode) model, width, height);
		Gdx.input.a(controller);
	}
}
