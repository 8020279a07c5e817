package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.TimedGame;
import app.game.mode2.ArcadeMode;
import app.game.mode2.BulletsMode;
import app.game.mode2.ClassicMode;
import app.game.mode2.EndlessMode;
import app.game.mode2.GhostBusterMode;
import app.game.mode2.HuntMode;
import app.game.mode2.PracticeMode;
import app.game.mode2.SawmillMode;
import app.game.mode2.SlaughterhouseMode;
import app.game.mode2.SplitMode;
import app.game.mode2.TimeAttackMode;
import app.game.mode2.TimedHuntMode;
import app.game.mode2.MazeMode;
import app.ui.screens.GameModeScreen;
import app.game.ui.BaseWidget;

public class PaletteInput extends ScaledInputProcessor {

    public GameModeScreen screen;
    /**
     * -1 means no pointer is scrolling the grid; otherwise this holds the id of the one that is.
     */
    public int pointer = -1;
    public int lastY;

    public PaletteInput(MainGame game, GameModeScreen screen, int baseWidth, int baseHeight) {
        super(game, baseWidth, baseHeight);
        this.screen = screen;
    }

    @Override
    public boolean a (int x, int y, int pointer) {
        x = scaleX(x);
        y = scaleY(y);
        // Only the tracked pointer scrolls. Other fingers still reach the widgets below but never
        // move the grid.
        if (this.pointer == pointer) {
            int dist = y - lastY;
            // Moves of 2 or less are dropped, not added up, because lastY updates anyway. lastY
            // 100 then y 102 gives no scroll; y 105 next scrolls by 3.
            if (Math.abs(dist) > 2) screen.modeGrid.scroll(dist);
            lastY = y;
        } else {
            // Tracking starts on the first drag event inside the grid, not on touch-down, and that
            // first event does not scroll.
            if (screen.modeGrid.contains(x, y)) {
                this.pointer = pointer;
                lastY = y;
            }
        }
        for (BaseWidget widget : screen.components) widget.onDrag(x, y);
        return true;
    }

    @Override
    public boolean a (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);

        for (BaseWidget widget : screen.components) widget.onTouchDown(x, y);
        // The grid gets the press after every component.
        screen.modeGrid.press(x, y);

        return true;
    }

    @Override
    public boolean b (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);

        // Only releasing the tracked pointer ends the scroll, and it does so before any button is
        // checked, even when a button then switches screens.
        if (pointer == this.pointer) {
            this.pointer = -1;
            screen.modeGrid.release();
        }

        // The first button that reports a release picks the mode; buttons after it get no
        // onTouchUp.
        if (screen.backButton.onTouchUp(x, y)) {
            game.setGame(new TimedGame(game));
            return true;
        } else if (screen.practiceMode.onTouchUp(x, y)) {
            game.setGame(new PracticeMode(game));
            return true;
        } else if (screen.classicMode.onTouchUp(x, y)) {
            game.setGame(new ClassicMode(game));
            return true;
        } else if (screen.arcadeMode.onTouchUp(x, y)) {
            game.setGame(new ArcadeMode(game));
            return true;
        } else if (screen.timeAttackMode.onTouchUp(x, y)) {
            game.setGame(new TimeAttackMode(game));
            return true;
        } else if (screen.bulletsMode.onTouchUp(x, y)) {
            game.setGame(new BulletsMode(game));
            return true;
        } else if (screen.sawmillMode.onTouchUp(x, y)) {
            game.setGame(new SawmillMode(game));
            return true;
        } else if (screen.ghostBusterMode.onTouchUp(x, y)) {
            game.setGame(new GhostBusterMode(game));
            return true;
        } else if (screen.mazeMode.onTouchUp(x, y)) {
            game.setGame(new MazeMode(game));
            return true;
        } else if (screen.huntMode.onTouchUp(x, y)) {
            game.setGame(new HuntMode(game));
            return true;
        } else if (screen.timedHuntMode.onTouchUp(x, y)) {
            game.setGame(new TimedHuntMode(game));
            return true;
        } else if (screen.endlessMode.onTouchUp(x, y)) {
            game.setGame(new EndlessMode(game));
            return true;
        } else if (screen.splitMode.onTouchUp(x, y)) {
            game.setGame(new SplitMode(game));
            return true;
        } else if (screen.slaughterhouseMode.onTouchUp(x, y)) {
            game.setGame(new SlaughterhouseMode(game));
            return true;
        }

        return false;
    }

    @Override
    public boolean b (int keycode) {
        // BACK switches to TimedGame, but the result is false whether or not the key matched.
        if (keycode == Keys.BACK) game.setGame(new TimedGame(game));
        return false;
    }

}
