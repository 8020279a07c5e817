package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.actor.Snake;
import app.game.TimedGame;
import app.game.mode.GameMode;

public class GameplayInput extends ScaledInputProcessor {

    public GameMode mode;
    public Snake player;

    public GameplayInput(MainGame game, GameMode mode, int baseWidth, int baseHeight) {
        super(game, baseWidth, baseHeight);
        this.mode = mode;
        player = mode.player;
    }

    @Override
    public boolean a (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);
        // Any touch while ready sets state 2, wherever it lands.
        if (mode.isReady()) {
            mode.state = 2;
        } else if (mode.isPlaying()) {
            // x exactly at width / 2 counts as the right half and turns left. The left half turns
            // right.
            if (x < width/2) player.turnRight();
            else player.turnLeft();
        } else if (mode.isGameOver() || mode.isNewHighScore()) {
            // There is no early exit, so every widget under the point gets the press, and so does
            // rewardPanel.
            mode.replayButton.onTouchDown(x, y);
            mode.shareButton.onTouchDown(x, y);
            mode.leaderboardsButton.onTouchDown(x, y);
            mode.homeButton.onTouchDown(x, y);
            mode.rewardPanel.onTouchDown(x, y);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean b (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);
        if (mode.isGameOver() || mode.isNewHighScore()) {
            // This button resets and sets state 2, then returns before the other buttons or
            // rewardPanel see the release.
            if (mode.replayButton.onTouchUp(x, y)) {
                mode.reset();
                mode.state = 2;
                return true;
            }
            // The share and leaderboard buttons do not return. The release still reaches the
            // buttons below and rewardPanel, and the method ends with false.
            if (mode.shareButton.onTouchUp(x, y)) {
                game.owner.shareScore(mode.getScoreLabel(), mode.displayName);
            }
            if (mode.leaderboardsButton.onTouchUp(x, y)) {
                game.owner.showLeaderboards();
            }
            if (mode.homeButton.onTouchUp(x, y)) {
                game.owner.hideBanner();
                game.setGame(new TimedGame(game));
                return true;
            }
            mode.rewardPanel.onTouchUp(x, y);
        }
        // The state is checked again after the game-over branch; a release during play always
        // stops turning.
        if (mode.isPlaying()) {
            player.stopTurning();
            return true;
        }
        return false;
    }

    @Override
    public boolean a (int x, int y, int pointer) {
        x = scaleX(x);
        y = scaleY(y);
        // The half is recomputed on every drag, so sliding across the midline reverses the turn
        // without a new press.
        if (mode.isPlaying()) {
            if (x < width/2) player.turnRight();
            else player.turnLeft();
        } else if (mode.isGameOver() || mode.isNewHighScore()) {
            mode.replayButton.onDrag(x, y);
            mode.shareButton.onDrag(x, y);
            mode.leaderboardsButton.onDrag(x, y);
            mode.homeButton.onDrag(x, y);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean b (int keycode) {
        // BACK does nothing, and reports false, while ready or playing.
        if (keycode == Keys.BACK) {
            if (mode.isGameOver() || mode.isNewHighScore()) {
                game.owner.hideBanner();
                game.setGame(new TimedGame(game));
                return true;
            }
        }
        return false;
    }

}
