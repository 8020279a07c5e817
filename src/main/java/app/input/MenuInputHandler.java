package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.TimedGame;
import app.game.actor.Snake;
import app.game.mode.SplitMode;

public class MenuInputHandler extends ScaledInputProcessor {

    public Snake player, secondPlayer;
    public SplitMode mode;

    public MenuInputHandler(MainGame game, SplitMode mode, int screenWidth, int screenHeight) {
        super(game, screenWidth, screenHeight);
        this.mode = mode;
        player = mode.player;
        secondPlayer = mode.secondPlayer;
    }

    @Override
    public boolean b(int keycode) {
        // back key
        if (keycode == Keys.BACK) {
            if ((mode.isGameOver() || mode.isNewHighScore())) {
                game.owner.showInterstitial();
                game.setScreen(new TimedGame(game));
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        int x = scaleX(screenX);
        int y = scaleY(screenY);

        if (mode.isReady()) {
            // start playing
            mode.state = 2;
            return true;

        } else if (mode.isPlaying()) {

            if (x < width / 2) {
                player.turnRight();
                secondPlayer.turnRight();
                return true;
            }

            player.turnLeft();
            secondPlayer.turnLeft();
            return true;

        } else if (mode.isGameOver() || mode.isNewHighScore()) {
            mode.replayButton.onTouchDown(x, y);
            mode.shareButton.onTouchDown(x, y);
            mode.leaderboardsButton.onTouchDown(x, y);
            mode.homeButton.onTouchDown(x, y);
            mode.rewardPanel.onTouchDown(x, y);
            return true;
        }

        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        int x = scaleX(screenX);
        int y = scaleY(screenY);

        if ((mode.isGameOver() || mode.isNewHighScore())) {
            if (mode.replayButton.onTouchUp(x, y)) {
                mode.reset();
                // start playing
                mode.state = 2;
                return true;
            }

            if (mode.shareButton.onTouchUp(x, y)) {
                game.owner.shareScore(mode.getScoreLabel(), mode.displayName);
            }

            if (mode.leaderboardsButton.onTouchUp(x, y)) {
                game.owner.showLeaderboards();
            }

            if (mode.homeButton.onTouchUp(x, y)) {
                game.owner.showInterstitial();
                game.setScreen(new TimedGame(game));
                return true;
            }

            mode.rewardPanel.onTouchUp(x, y);
        }

        if (mode.isPlaying()) {
            player.stopTurning();
            secondPlayer.stopTurning();
            return true;
        }

        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        int x = scaleX(screenX);
        int y = scaleY(screenY);

        if (mode.isPlaying()) {
            if (x < width / 2) {
                player.turnRight();
                secondPlayer.turnRight();
                return true;
            }

            player.turnLeft();
            secondPlayer.turnLeft();
            return true;

        } else if (mode.isGameOver() || mode.isNewHighScore()) {
            mode.replayButton.onDrag(x, y);
            mode.shareButton.onDrag(x, y);
            mode.leaderboardsButton.onDrag(x, y);
            mode.homeButton.onDrag(x, y);
            return true;
        }

        return false;
    }
}
