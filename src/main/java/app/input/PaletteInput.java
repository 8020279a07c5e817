/*
 * Handles the mode selection screen, where one pointer at a time can scroll modeGrid vertically
 * while the other controls still get every event. A drag by an untracked pointer becomes the
 * scrolling pointer once modeGrid.dispatchDrag accepts it. Later drags of that pointer scroll by
 * the change in y. Its release clears the tracking and calls snapToBounds before any button is
 * tested. A release on the back button or on a mode control replaces the game.
 */
package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.TimedGame;
import app.game.mode2.VariantAlpha;
import app.game.mode2.VariantBravo;
import app.game.mode2.VariantCharlie;
import app.game.mode2.VariantDelta;
import app.game.mode2.VariantEcho;
import app.game.mode2.VariantFoxtrot;
import app.game.mode2.VariantGolf;
import app.game.mode2.VariantHotel;
import app.game.mode2.VariantIndia;
import app.game.mode2.VariantJuliet;
import app.game.mode2.VariantKilo;
import app.game.mode2.VariantLima;
import app.game.mode2.VariantMike;
import app.ui.screens.GameModeScreen;
import app.game.ui.BaseWidget;

public class PaletteInput extends ScaledInputProcessor {

    public GameModeScreen screen;
    /**
     * -1 means no pointer is scrolling. Pointer ids start at 0, so they never match -1.
     */
    public int activePointer = -1;
    public int lastY;

    public PaletteInput(MainGame game, GameModeScreen screen, int baseWidth, int baseHeight) {
        super(game, baseWidth, baseHeight);
        this.screen = screen;
    }

    @Override
    public boolean a (int x, int y, int pointer) {
        x = scaleX(x);
        y = scaleY(y);
        if (this.activePointer == pointer) {
            int dist = y - lastY;
            // lastY moves on every drag even when the change is 2 or less, so each step is
            // measured from the previous event. Moves of 2 units per event never scroll, while a
            // move from y 100 to 105 scrolls by 5.
            if (Math.abs(dist) > 2) screen.modeGrid.scrollBy(dist);
            lastY = y;
        } else {
            if (screen.modeGrid.dispatchDrag(x, y)) {
                this.activePointer = pointer;
                lastY = y;
            }
        }
        // Components get the drag whether or not it scrolled the grid.
        for (BaseWidget widget : screen.components) widget.onDrag(x, y);
        return true;
    }

    @Override
    public boolean a (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);

        for (BaseWidget widget : screen.components) widget.onTouchDown(x, y);
        screen.modeGrid.dispatchPress(x, y);

        return true;
    }

    @Override
    public boolean b (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);

        // Tracking is released before the buttons are checked. A matching button returns early and
        // would otherwise leave activePointer set.
        if (pointer == this.activePointer) {
            this.activePointer = -1;
            screen.modeGrid.snapToBounds();
        }

        if (screen.backButton.onTouchUp(x, y)) {
            game.setGame(new TimedGame(game));
            return true;
        } else if (screen.practiceMode.onTouchUp(x, y)) {
            game.setGame(new VariantGolf(game));
            return true;
        } else if (screen.classicMode.onTouchUp(x, y)) {
            game.setGame(new VariantCharlie(game));
            return true;
        } else if (screen.arcadeMode.onTouchUp(x, y)) {
            game.setGame(new VariantAlpha(game));
            return true;
        } else if (screen.timeAttackMode.onTouchUp(x, y)) {
            game.setGame(new VariantKilo(game));
            return true;
        } else if (screen.bulletsMode.onTouchUp(x, y)) {
            game.setGame(new VariantBravo(game));
            return true;
        } else if (screen.sawmillMode.onTouchUp(x, y)) {
            game.setGame(new VariantHotel(game));
            return true;
        } else if (screen.ghostBusterMode.onTouchUp(x, y)) {
            game.setGame(new VariantEcho(game));
            return true;
        } else if (screen.mazeMode.onTouchUp(x, y)) {
            game.setGame(new VariantMike(game));
            return true;
        } else if (screen.huntMode.onTouchUp(x, y)) {
            game.setGame(new VariantFoxtrot(game));
            return true;
        } else if (screen.timedHuntMode.onTouchUp(x, y)) {
            game.setGame(new VariantLima(game));
            return true;
        } else if (screen.endlessMode.onTouchUp(x, y)) {
            game.setGame(new VariantDelta(game));
            return true;
        } else if (screen.splitMode.onTouchUp(x, y)) {
            game.setGame(new VariantJuliet(game));
            return true;
        } else if (screen.slaughterhouseMode.onTouchUp(x, y)) {
            game.setGame(new VariantIndia(game));
            return true;
        }

        return false;
    }

    @Override
    public boolean b (int keycode) {
        // BACK switches to a new TimedGame but still returns false, and every other key also
        // returns false.
        if (keycode == Keys.BACK) game.setGame(new TimedGame(game));
        return false;
    }

}
