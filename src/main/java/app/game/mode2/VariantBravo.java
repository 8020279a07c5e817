/*
 * Wires a BulletsMode model to a WaveScreen view and the shared GameplayInput controller at
 * BaseGame's virtual size, then registers the controller through Gdx.input.a.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.BulletsMode;
import app.input.GameplayInput;
import app.screen.play.WaveScreen;

public class VariantBravo extends BaseGame
{
	public VariantBravo(final MainGame game)
	{
		model = new BulletsMode(game, width, height);
		view = new WaveScreen(game, (BulletsMode) model, width, height);
		controller = new GameplayInput(game, (BulletsMode) model, width, height);
		Gdx.input.a(controller);
	}
}
