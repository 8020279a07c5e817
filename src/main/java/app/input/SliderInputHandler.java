/*
 * Routes input for a SkinsScreen whose skinGrid scrolls with a dragged pointer. Each press reaches
 * every widget in components and the grid's dispatchPress. Once dispatchDrag returns true for a
 * drag, that pointer is stored in activePointer, and its later drags call scrollBy with the scaled
 * y change since lastY. Its release resets activePointer to -1 and calls snapToBounds. A
 * leftButton hit then opens a new RaceGame, as BACK does; other releases return what
 * dispatchRelease reports.
 */
package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.RaceGame;
import app.game.ui.BaseWidget;
import app.ui.screens.SkinsScreen;

public class SliderInputHandler extends ScaledInputProcessor {

    public SkinsScreen slider;

    public SliderInputHandler(MainGame game, SkinsScreen slider, int screenWidth, int screenHeight) {
        super(game, screenWidth, screenHeight);
        this.slider = slider;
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

    /**
     * Holds the one pointer that scrolls, or -1; another pointer whose drag dispatchDrag accepts
     * takes over the role.
     */
    public int activePointer = -1;
    public int lastY;

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        int offsetX = scaleX(screenX);
        int offsetY = scaleY(screenY);

        for (BaseWidget widget : slider.components) {
            widget.onTouchDown(offsetX, offsetY);
        }

        slider.skinGrid.dispatchPress(offsetX, offsetY);

        return true;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        int offsetX = scaleX(screenX);
        int offsetY = scaleY(screenY);

        if (pointer == activePointer) {
            activePointer = -1;
            slider.skinGrid.snapToBounds();
        }

        if (slider.leftButton.onTouchUp(offsetX, offsetY)) {
            game.setScreen(new RaceGame(game));
            return true;
        }

        return slider.skinGrid.dispatchRelease(offsetX, offsetY);
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        int offsetX = scaleX(screenX);
        int offsetY = scaleY(screenY);

        if (pointer == activePointer) {
            // A scaled move of 2 or less does not scroll, though lastY is still updated.
            if (Math.abs(offsetY - lastY) > 2) {
                slider.skinGrid.scrollBy(offsetY - lastY);
            }
            lastY = offsetY;

        } else {
            if (slider.skinGrid.dispatchDrag(offsetX, offsetY)) {
                activePointer = pointer;
                lastY = offsetY;
            }
        }

        for (BaseWidget widget : slider.components) {
            widget.onDrag(offsetX, offsetY);
        }

        return true;
    }
}
