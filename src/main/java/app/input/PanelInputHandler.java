/*
 * Handles input for a ThemesScreen with a vertically scrolling themeGrid. Presses go to every
 * widget in components and to the grid. The first drag the grid accepts through dispatchDrag
 * claims its pointer, and later drags from that pointer scroll the grid by the change in scaled y.
 * Releasing that pointer clears the claim and calls snapToBounds before the back button is
 * checked. BACK or a leftButton release opens a new RaceGame.
 */
package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.RaceGame;
import app.game.ui.BaseWidget;
import app.ui.screens.ThemesScreen;

public class PanelInputHandler extends ScaledInputProcessor {

    public ThemesScreen panel;

    public PanelInputHandler(MainGame game, ThemesScreen panel, int screenWidth, int screenHeight) {
        super(game, screenWidth, screenHeight);
        this.panel = panel;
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
     * -1 means no pointer is scrolling; lastY holds that pointer's previous scaled y.
     */
    public int activePointer = -1;
    public int lastY;

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        int offsetX = scaleX(screenX);
        int offsetY = scaleY(screenY);

        for (BaseWidget widget : panel.components) {
            widget.onTouchDown(offsetX, offsetY);
        }
        panel.themeGrid.dispatchPress(offsetX, offsetY);

        return true;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        int offsetX = scaleX(screenX);
        int offsetY = scaleY(screenY);

        if (pointer == activePointer) {
            activePointer = -1;
            panel.themeGrid.snapToBounds();
        }

        if (panel.leftButton.onTouchUp(offsetX, offsetY)) {
            game.setScreen(new RaceGame(game));
            return true;
        }

        return panel.themeGrid.dispatchRelease(offsetX, offsetY);
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        int offsetX = scaleX(screenX);
        int offsetY = scaleY(screenY);

        if (pointer == activePointer) {
            // Steps of 2 or less are skipped but lastY still moves: from lastY 100, a drag to 102
            // does not scroll and the next step is measured from 102.
            if (Math.abs(offsetY - lastY) > 2) {
                panel.themeGrid.scrollBy(offsetY - lastY);
            }
            lastY = offsetY;

        } else {
            if (panel.themeGrid.dispatchDrag(offsetX, offsetY)) {
                activePointer = pointer;
                lastY = offsetY;
            }
        }

        for (BaseWidget widget : panel.components) {
            widget.onDrag(offsetX, offsetY);
        }

        return true;
    }
}
