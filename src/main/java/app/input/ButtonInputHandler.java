package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.TimedGame;
import app.game.ui.BaseWidget;
import app.ui.screens.HighScoresScreen;

public class ButtonInputHandler extends ScaledInputProcessor {

    public HighScoresScreen screen;

    public ButtonInputHandler(MainGame game, HighScoresScreen screen, int screenWidth, int screenHeight) {
        super(game, screenWidth, screenHeight);
        this.screen = screen;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        int x = scaleX(screenX);
        int y = scaleY(screenY);

        for (BaseWidget widget : screen.components) {
            widget.onTouchDown(x, y);
        }
        return true;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        int x = scaleX(screenX);
        int y = scaleY(screenY);

        for (BaseWidget widget : screen.components) {
            widget.onDrag(x, y);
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
        int x = scaleX(screenX);
        int y = scaleY(screenY);

        if (screen.backButton.onTouchUp(x, y)) {
            game.setScreen(new TimedGame(game));
            return true;
        }

        return false;
    }
}
