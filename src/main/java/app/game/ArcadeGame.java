/*
 * Wires a ThemesScreen model to a TitleScreen view and a PanelInputHandler controller at
 * BaseGame's virtual size, then registers the controller through Gdx.input.a.
 */
package app.game;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.input.PanelInputHandler;
import app.screen.TitleScreen;
import app.ui.screens.ThemesScreen;

public class ArcadeGame extends BaseGame
{
	public ArcadeGame(final MainGame game)
	{
		model = new ThemesScreen(game, width, height);
		view = new TitleScreen(game, (ThemesScreen) model, width, height);
		controller = new PanelInputHandler(game, (ThemesScreen) model, width, height);
		Gdx.input.a(controller);
	}
}
