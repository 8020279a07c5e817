/*
 * Turns touches on a GameMode screen into actions chosen by its state. In the ready state a press
 * sets state 2. While playing, a press or drag on the left half of the base width turns the snake
 * right, the right half turns it left, and a release stops the turn. In the game-over and
 * new-high-score states the end-of-round buttons get the touches, and the home button or the BACK
 * key leads to a new TimedGame.
 */
package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.actor.Snake;
import app.game.TimedGame;
import app.game.mode.GameMode;

public class GameplayInput extends ScaledInputProcessor {

    public GameMode screen;
    public Snake player;

    public GameplayInput(MainGame game, GameMode screen, int baseWidth, int baseHeight) {
        super(game, baseWidth, baseHeight);
        this.screen = screen;
        // player is read once here, so this handler does not see a later change to screen.player.
        player = screen.player;
    }

    @Override
    public boolean a (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);
        if (screen.isReady()) {
            screen.state = 2;
        } else if (screen.isPlaying()) {
            // With a base width of 480, x 100 turns right and x 300 turns left. x 240 itself falls
            // in the right half.
            if (x < width/2) player.turnRight();
            else player.turnLeft();
        } else if (screen.isGameOver() || screen.isNewHighScore()) {
            // There is no early exit, so every widget under the point gets the press, and so does
            // rewardPanel.
            screen.replayButton.onTouchDown(x, y);
            screen.shareButton.onTouchDown(x, y);
            screen.leaderboardsButton.onTouchDown(x, y);
            screen.homeButton.onTouchDown(x, y);
            screen.rewardPanel.onTouchDown(x, y);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean b (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);
        if (screen.isGameOver() || screen.isNewHighScore()) {
            // This button resets and sets state 2, then returns before the other buttons or
            // rewardPanel see the release.
            if (screen.replayButton.onTouchUp(x, y)) {
                screen.reset();
                screen.state = 2;
                return true;
            }
            // The share and leaderboard buttons do not return. The release still reaches the
            // buttons below and rewardPanel, and the method ends with false.
            if (screen.shareButton.onTouchUp(x, y)) {
                game.owner.shareScore(screen.getScoreLabel(), screen.displayName);
            }
            if (screen.leaderboardsButton.onTouchUp(x, y)) {
                game.owner.showLeaderboards();
            }
            if (screen.homeButton.onTouchUp(x, y)) {
                game.owner.hideBanner();
                game.setGame(new TimedGame(game));
                return true;
            }
            screen.rewardPanel.onTouchUp(x, y);
        }
        // A release lands here after the end-screen block falls through. A release in the ready
        // state, or one not caught above, reports false.
        if (screen.isPlaying()) {
            player.stopTurning();
            return true;
        }
        return false;
    }

    @Override
    public boolean a (int x, int y, int pointer) {
        x = scaleX(x);
        y = scaleY(y);
        if (screen.isPlaying()) {
            // Drags test the half again on each move, so sliding across the middle switches the
            // turn direction without lifting the finger.
            if (x < width/2) player.turnRight();
            else player.turnLeft();
        } else if (screen.isGameOver() || screen.isNewHighScore()) {
            screen.replayButton.onDrag(x, y);
            screen.shareButton.onDrag(x, y);
            screen.leaderboardsButton.onDrag(x, y);
            screen.homeButton.onDrag(x, y);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean b (int keycode) {
        if (keycode == Keys.BACK) {
            if (screen.isGameOver() || screen.isNewHighScore()) {
                game.owner.hideBanner();
                game.setGame(new TimedGame(game));
                return true;
            }
        }
        return false;
    }

}
