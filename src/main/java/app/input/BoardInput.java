/*
 * Routes touches and the BACK key on a PlayScreen. Drags and presses go to the back button and to
 * every HeadstartButton in menuItems. A release on the back button, or the BACK key, replaces the
 * current game with a new RaceGame.
 */
package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.RaceGame;
import app.ui.screens.PlayScreen;
import app.game.ui.HeadstartButton;

public class BoardInput extends ScaledInputProcessor {

    public PlayScreen screen;

    public BoardInput(MainGame game, PlayScreen screen, int baseWidth, int baseHeight) {
        super(game, baseWidth, baseHeight);
        this.screen = screen;
    }

    @Override
    public boolean a (int x, int y, int pointer) {
        x = scaleX(x);
        y = scaleY(y);
        screen.backButton.onDrag(x, y);
        for (HeadstartButton button : screen.menuItems) button.onDrag(x, y);
        return true;
    }

    @Override
    public boolean a (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);
        screen.backButton.onTouchDown(x, y);
        for (HeadstartButton item : screen.menuItems) {
            // pressed is recomputed for every item on each press. A press outside an item, or on a
            // locked item that cannot be unlocked, clears any earlier pressed flag.
            item.pressed = item.bounds.a(x, y) && (item.unlocked || item.canUnlock);
        }
        return true;
    }

    @Override
    public boolean b (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);

        if (screen.backButton.onTouchUp(x, y)) {
            game.setGame(new RaceGame(game));
            return true;
        }

        for (HeadstartButton item : screen.menuItems) item.onTouchUp(x, y);
        return false;


    }

    @Override
    public boolean b (int keycode) {
        if (keycode == Keys.BACK) {
            game.setGame(new RaceGame(game));
            return true;
        }
        return false;
    }

}
