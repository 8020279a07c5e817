/*
 * Handles the stats screen. Every component gets drags and presses, a release on the back button
 * or the BACK key switches to a new TimedGame, and any other release or key reports false.
 */
package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.TimedGame;
import app.ui.screens.StatsScreen;
import app.game.ui.BaseWidget;

public class SettingsInput extends ScaledInputProcessor {

    public StatsScreen screen;

    public SettingsInput(MainGame game, StatsScreen screen, int baseWidth, int baseHeight) {
        super(game, baseWidth, baseHeight);
        this.screen = screen;
    }

    @Override
    public boolean a (int x, int y, int pointer) {
        x = scaleX(x);
        y = scaleY(y);
        for (BaseWidget widget : screen.components) widget.onDrag(x, y);
        return true;
    }

    @Override
    public boolean a (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);
        for (BaseWidget widget : screen.components) widget.onTouchDown(x, y);
        return true;
    }

    @Override
    public boolean b (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);

        // Only the back button is asked about a release, so the other components receive
        // onTouchDown and onDrag but never onTouchUp here.
        if (screen.backButton.onTouchUp(x, y)) {
            game.setGame(new TimedGame(game));
            return true;
        }

        return false;
    }

    @Override
    public boolean b (int keycode) {
        if (keycode == Keys.BACK) {
            game.setGame(new TimedGame(game));
            return true;
        }
        return false;
    }

}
