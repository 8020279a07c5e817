/*
 * Wires a GameModeScreen model to a ChartScreen view and a PaletteInput controller at BaseGame's
 * virtual size, then registers the controller through Gdx.input.a.
 */
package app.game;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.input.PaletteInput;
import app.screen.ChartScreen;
import app.ui.screens.GameModeScreen;

public class EndlessGame extends BaseGame
{
	public EndlessGame(final MainGame game)
	{
		model = new GameModeScreen(game, width, height);
		view = new ChartScreen(game, (GameModeScreen) model, width, height);
		controller = new PaletteInput(game, (GameModeScreen) model, width, height);
		Gdx.input.a(controller);
	}
}
