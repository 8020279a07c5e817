/*
 * Forwards touch input to a HighScoresScreen: each press or drag position is passed through scaleX
 * and scaleY and given to every widget in the panel's components. Only a release over the panel's
 * leftButton, or the BACK key, does anything further, and both replace the current screen with a
 * new TimedGame.
 */
package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.TimedGame;
import app.game.ui.BaseWidget;
import app.ui.screens.HighScoresScreen;

public class ButtonInputHandler extends ScaledInputProcessor {

    public HighScoresScreen panel;

    public ButtonInputHandler(MainGame game, HighScoresScreen panel, int screenWidth, int screenHeight) {
        super(game, screenWidth, screenHeight);
        this.panel = panel;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        int offsetX = scaleX(screenX);
        int offsetY = scaleY(screenY);

        for (BaseWidget widget : panel.components) {
            widget.onTouchDown(offsetX, offsetY);
        }
        // Returns true whether or not any widget was hit, so a press is always reported as
        // handled.
        return true;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        int offsetX = scaleX(screenX);
        int offsetY = scaleY(screenY);

        for (BaseWidget widget : panel.components) {
            widget.onDrag(offsetX, offsetY);
        }

        return true;
    }

    @Override
    public boolean b(int keycode) {
        // back key
        if (keycode == Keys.BACK) {
            game.setScreen(new TimedGame(game));
            return true;
        }

        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        int offsetX = scaleX(screenX);
        int offsetY = scaleY(screenY);

        if (panel.leftButton.onTouchUp(offsetX, offsetY)) {
            game.setScreen(new TimedGame(game));
            return true;
        }

        // Releases that miss leftButton return false and are reported as unhandled.
        return false;
    }
}
