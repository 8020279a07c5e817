package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.RaceGame;
import app.game.ui.BaseWidget;
import app.ui.screens.SkinsScreen;

public class SliderInputHandler extends ScaledInputProcessor {

    public SkinsScreen screen;

    public SliderInputHandler(MainGame game, SkinsScreen screen, int screenWidth, int screenHeight) {
        super(game, screenWidth, screenHeight);
        this.screen = screen;
    }

    @Override
    public boolean b(int keycode) {
        // back key
        if (keycode == Keys.BACK) {
            game.setScreen(new RaceGame(game));
            return true;
        }

        return false;
    }

    public int activePointer = -1;
    public int lastY;

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        int x = scaleX(screenX);
        int y = scaleY(screenY);

        for (BaseWidget widget : screen.components) {
            widget.onTouchDown(x, y);
        }

        screen.skinGrid.dispatchPress(x, y);

        return true;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        int x = scaleX(screenX);
        int y = scaleY(screenY);

        if (pointer == activePointer) {
            activePointer = -1;
            screen.skinGrid.snapToBounds();
        }

        if (screen.backButton.onTouchUp(x, y)) {
            game.setScreen(new RaceGame(game));
            return true;
        }

        return screen.skinGrid.dispatchRelease(x, y);
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        int x = scaleX(screenX);
        int y = scaleY(screenY);

        if (pointer == activePointer) {
            if (Math.abs(y - lastY) > 2) {
                screen.skinGrid.scrollBy(y - lastY);
            }
            lastY = y;

        } else {
            if (screen.skinGrid.dispatchDrag(x, y)) {
                activePointer = pointer;
                lastY = y;
            }
        }

        for (BaseWidget widget : screen.components) {
            widget.onDrag(x, y);
        }

        return true;
    }
}
