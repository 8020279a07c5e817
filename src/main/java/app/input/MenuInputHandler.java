/*
 * Controls a SplitMode round from touch and key input, branching on the screen's isReady,
 * isPlaying, isGameOver and isNewHighScore checks. Touches are scaled with scaleX and scaleY;
 * while playing, both snakes receive the same turn or stop call, so they steer in step. On the
 * result screens, presses, drags and releases go to the replay, share, leaderboards and home
 * buttons. A release there can restart the round, share the score, open leaderboards, or show an
 * interstitial and leave for a new TimedGame.
 */
package app.input;

import com.badlogic.gdx.Input.Keys;

import app.ads.MainGame;
import app.game.TimedGame;
import app.game.actor.Snake;
import app.game.mode.SplitMode;

public class MenuInputHandler extends ScaledInputProcessor {

    public Snake player, secondPlayer;
    public SplitMode screen;

    public MenuInputHandler(MainGame game, SplitMode screen, int screenWidth, int screenHeight) {
        super(game, screenWidth, screenHeight);
        this.screen = screen;
        // The snakes are captured once here; if the screen later swaps in new Snake objects, this
        // handler keeps steering the old ones.
        player = screen.player;
        secondPlayer = screen.secondPlayer;
    }

    @Override
    public boolean b(int keycode) {
        // back key
        if (keycode == Keys.BACK) {
            // BACK is consumed only on the result screens; while ready or playing it falls through
            // to return false.
            if ((screen.isGameOver() || screen.isNewHighScore())) {
                game.owner.showInterstitial();
                game.setScreen(new TimedGame(game));
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        int offsetX = scaleX(screenX);
        int offsetY = scaleY(screenY);

        if (screen.isReady()) {
            // start playing
            screen.state = 2;
            return true;

        } else if (screen.isPlaying()) {

            // The screen is split at half the scaled width: with width 720, a press at offsetX 300
            // turns both snakes right and one at 400 turns them left.
            if (offsetX < width / 2) {
                player.turnRight();
                secondPlayer.turnRight();
                return true;
            }

            player.turnLeft();
            secondPlayer.turnLeft();
            return true;

        } else if (screen.isGameOver() || screen.isNewHighScore()) {
            screen.replayButton.onTouchDown(offsetX, offsetY);
            screen.shareButton.onTouchDown(offsetX, offsetY);
            screen.leaderboardsButton.onTouchDown(offsetX, offsetY);
            screen.homeButton.onTouchDown(offsetX, offsetY);
            screen.rewardPanel.onTouchDown(offsetX, offsetY);
            return true;
        }

        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        int offsetX = scaleX(screenX);
        int offsetY = scaleY(screenY);

        if ((screen.isGameOver() || screen.isNewHighScore())) {
            // Replay resets the screen and sets state 2 straight away, so the new round does not
            // wait for a ready press.
            if (screen.replayButton.onTouchUp(offsetX, offsetY)) {
                screen.reset();
                // start playing
                screen.state = 2;
                return true;
            }

            // Share and leaderboards do not return, so the same release is still tested against
            // homeButton and rewardPanel.
            if (screen.shareButton.onTouchUp(offsetX, offsetY)) {
                game.owner.shareScore(screen.getScoreLabel(), screen.displayName);
            }

            if (screen.leaderboardsButton.onTouchUp(offsetX, offsetY)) {
                game.owner.showLeaderboards();
            }

            if (screen.homeButton.onTouchUp(offsetX, offsetY)) {
                game.owner.showInterstitial();
                game.setScreen(new TimedGame(game));
                return true;
            }

            screen.rewardPanel.onTouchUp(offsetX, offsetY);
        }

        if (screen.isPlaying()) {
            // Lifting any pointer while playing stops both snakes, so a turn lasts only while a
            // touch is held.
            player.stopTurning();
            secondPlayer.stopTurning();
            return true;
        }

        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        int offsetX = scaleX(screenX);
        int offsetY = scaleY(screenY);

        if (screen.isPlaying()) {
            if (offsetX < width / 2) {
                player.turnRight();
                secondPlayer.turnRight();
                return true;
            }

            player.turnLeft();
            secondPlayer.turnLeft();
            return true;

        } else if (screen.isGameOver() || screen.isNewHighScore()) {
            // rewardPanel gets presses and releases but no drags.
            screen.replayButton.onDrag(offsetX, offsetY);
            screen.shareButton.onDrag(offsetX, offsetY);
            screen.leaderboardsButton.onDrag(offsetX, offsetY);
            screen.homeButton.onDrag(offsetX, offsetY);
            return true;
        }

        return false;
    }
}
