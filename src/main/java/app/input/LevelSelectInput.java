/*
 * Handles input on the CustomizeScreen. Every component receives drags and presses. A release is
 * offered to the left and restore buttons and then to three labels, and each of these starts a
 * different game when it reports a hit. The BACK key leads to a new TimedGame, the same as the
 * left button.
 */
package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.ArcadeGame;
import app.game.PuzzleGame;
import app.game.SurvivalGame;
import app.game.TimedGame;
import app.ui.screens.CustomizeScreen;
import app.game.ui.BaseWidget;

public class LevelSelectInput extends ScaledInputProcessor {

    public CustomizeScreen screen;

    public LevelSelectInput(MainGame game, CustomizeScreen screen, int baseWidth, int baseHeight) {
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

        if (screen.leftButton.onTouchUp(x, y)) {
            game.setGame(new TimedGame(game));
            return true;
        }
        if (screen.restoreButton.onTouchUp(x, y)) {
            game.restorePurchases();
            return true;
        }
        // Only the first control whose onTouchUp returns true acts, because each branch returns.
        // Controls later in the order never see that release.
        if (screen.headStartsLabel.onTouchUp(x, y)) {
            game.setGame(new SurvivalGame(game));
            return true;
        } else if (screen.themesLabel.onTouchUp(x, y)) {
            game.setGame(new ArcadeGame(game));
            return true;
        } else if (screen.skinsLabel.onTouchUp(x, y)) {
            game.setGame(new PuzzleGame(game));
            return true;
        }

        // A release that none of the listed controls claims reports false.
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
