/*
 * Runs a scoreless practice round: a BoxEntity built at y = 150 across the full width ends the
 * round when the snake's head reaches it. Score, coins and highscore text are fixed at 0 or empty,
 * so practice never counts toward records.
 */
package app.game.mode;

import app.ads.MainGame;
import app.game.actor.BoxEntity;
import app.core.GameUtils;
import d.b.a.e.c_2;

public class PracticeMode extends GameMode {

    public BoxEntity target;

    public PracticeMode(MainGame game, int width, int height) {
        super(game, width, height);
        modeType = ModeType.PRACTICE;
        displayName = "Practice mode";
        modeId = "practice";
    }

    @Override
    public void initWorld() {
        super.initWorld();

        this.target = new BoxEntity(width, height, width / 2, 150, width, 20);
    }

    @Override
    public String getScoreText() {
        return "";
    }

    @Override
    public int getCoins() {
        return 0;
    }

    @Override
    public String getHighScoreLabel() {
        return "";
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        if (!isPlaying()) return;

        // Calls super.onRoundEnd directly and then sets state 4 after notifying game.owner. A
        // practice death therefore always ends as game over and never as a new highscore.
        if (c_2.a(this.player.headRect, target.hitBox)) {
            GameUtils.incrementInt("deathsByWall", 1);
            deathCause = "wall";
            deathMessage = "You just got walled!";
            GameUtils.playSound(GameUtils.deathWallSound);
            super.onRoundEnd();
            game.owner.reportPracticeDeath();
            // 4: game over
            state = 4;
        }
    }

    @Override
    public int getScore() {
        return 0;
    }

    @Override
    public String getScoreLabel() {
        return "";
    }
}
