/*
 * Wires a SplitMode model to a TwiceScreen view and, unlike the other variants here, a
 * MenuInputHandler controller, then registers that controller through Gdx.input.a.
 */
package app.game.mode2;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import app.game.BaseGame;
import app.game.mode.SplitMode;
import app.input.MenuInputHandler;
import app.screen.play.TwiceScreen;

public class VariantJuliet extends BaseGame
{
	public VariantJuliet(final MainGame game)
	{
		model = new SplitMode(game, width, height);
		view = new TwiceScreen(game, (SplitMode) model, width, height);
		controller = new MenuInputHandler(game, (SplitMode) model, width, height);
		Gdx.input.a(controller);
	}
}
