/*
 * Chosen by ScreenSwitcher when showWhatsNew is true; wires a StatsScreen model to a
 * WhatsNewScreen view and a SettingsInput controller, then registers the controller.
 */
package app.game;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.input.SettingsInput;
import app.screen.WhatsNewScreen;
import app.ui.screens.StatsScreen;

public class SprintGame extends BaseGame
{
	public SprintGame(final MainGame game)
	{
		model = new StatsScreen(game, width, height);
		view = new WhatsNewScreen(game, (StatsScreen) model, width, height);
		controller = new SettingsInput(game, (StatsScreen) model, width, height);
		Gdx.input.a(controller);
	}
}
