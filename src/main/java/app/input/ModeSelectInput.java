package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.TimedGame;
import app.ui.screens.SplashScreen;
import app.game.ui.BaseWidget;

public class ModeSelectInput extends ScaledInputProcessor {

    public SplashScreen screen;

    public ModeSelectInput(MainGame game, SplashScreen screen, int baseWidth, int baseHeight) {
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
        // Only the back button is checked on release. Other components get drag and press events
        // but never onTouchUp from this handler.
        if (screen.backButton.onTouchUp(x, y)) {
            game.setGame(new TimedGame(game));
            return true;
        }
        // A release that misses the back button is reported as unhandled.
        return false;
    }

    @Override
    public boolean b (int keycode) {
        // BACK leads to the same TimedGame as tapping the back button.
        if (keycode == Keys.BACK) {
            game.setGame(new TimedGame(game));
            return true;
        }
        return false;
    }

}
