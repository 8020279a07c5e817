package app.game.mode;

import app.ads.MainGame;
import app.game.actor.BoxEntity;
import app.game.actor.SeekerEntity;
import app.game.actor.SideSpawnEntity;
import app.game.actor.Snake;
import app.core.GameUtils;
import d.b.a.b.a.w;
import d.b.a.e.c_2;

/**
 * Split mode has two snakes: player at three quarters of the height and secondPlayer at one
 * quarter, separated by a 40-high bar spanning the full width at mid-height.
 */
public class SplitMode extends GameMode {

    public SeekerEntity leftGun;
    public SeekerEntity rightGun;
    public SideSpawnEntity upperCoin;
    public SideSpawnEntity lowerCoin;
    public BoxEntity splitter;
    public Snake secondPlayer;

    public int score;
    public int coins;

    public SplitMode(MainGame game, int width, int height) {
        super(game, width, height);
        modeType = ModeType.SPLIT;
        displayName = "Split mode";
        modeId = "split";

        score = 0;
        coins = 0;
    }

    @Override
    public void initWorld() {
        super.initWorld();

        // On an 800-high field, player starts at y = 600, secondPlayer at y = 200, and the splitter
        // is centred on y = 400.
        this.player = new Snake(width, height, width / 2f, (height * 3) / 4f);
        this.secondPlayer = new Snake(width, height, width / 2f, height / 4f);
        this.upperCoin = new SideSpawnEntity(width, height, true);
        this.lowerCoin = new SideSpawnEntity(width, height, false);
        this.leftGun = new SeekerEntity(width, height, true);
        this.rightGun = new SeekerEntity(width, height, false);
        this.splitter = new BoxEntity(width, height, width / 2, height / 2, width, 40);

        entities.add(upperCoin);
        entities.add(lowerCoin);
        entities.add(leftGun);
        entities.add(rightGun);
        // secondPlayer is not added to entities; render drives it directly in every state.
        entities.add(splitter);
    }

    @Override
    public void onRoundEnd() {
        super.onRoundEnd();

        // 3: new highscore, 4: game over
        if (score > ((w) GameUtils.preferences).a.getInt("highscoreSplit", 0)) {
            GameUtils.setInt("highscoreSplit", score);
            state = 3;
        } else {
            state = 4;
        }
    }

    @Override
    public int getCoins() {
        if (((w) GameUtils.preferences).a.getBoolean("purchasedDoubleCoins", false)) {
            return coins * 2;
        } else {
            return coins;
        }
    }

    @Override
    public String getHighScoreLabel() {
        return d.a.a.a.a_2.a("").append(((w) GameUtils.preferences).a.getInt("highscoreSplit", 0)).toString();
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        if (this.isReady()) {
            // Ready state: move the second snake
            secondPlayer.move(delta);
        } else if (this.isPlaying()) {
            secondPlayer.update(delta);
            lowerCoin.tweens.a(delta);
            upperCoin.tweens.a(delta);
            // leftGun follows player and rightGun follows secondPlayer.
            leftGun.update(delta, player.position, score);
            rightGun.update(delta, secondPlayer.position, score);

            // Either snake can collect either coin and be hit by either gun.
            checkCollisions(player);
            checkCollisions(secondPlayer);
        } else if (this.isGameOver() || this.isNewHighScore()) {
            // Round over: spin the second snake
            secondPlayer.spin(delta);
        }
    }

    public final void checkCollisions(Snake snake) {
        // Once one snake has ended the round, the other one checks nothing more in that frame.
        if (!isPlaying()) return;
        // Coins are collected before the splitter test, so a coin picked up in the frame of death
        // still counts towards the score read by onRoundEnd.
        tryCollectCoin(snake, upperCoin);
        tryCollectCoin(snake, lowerCoin);
        if (c_2.a(snake.headRect, splitter.hitBox)) {
            GameUtils.incrementInt("deathsByWall", 1);
            deathCause = "wall";
            deathMessage = "You just got walled!";
            GameUtils.playSound(GameUtils.deathWallSound);
            onRoundEnd();
            // This return skips the gun checks after a splitter death.
            return;
        }

        checkShot(snake, leftGun);
        checkShot(snake, rightGun);
    }

    public final void checkShot(Snake snake, SeekerEntity gun) {
        // Only a firing gun kills, and only while the round is on; contact at other times is harmless.
        if (isPlaying() && gun.boosting && gun.collidesWith(snake.headRect)) {
            GameUtils.incrementInt("deathsByShot", 1);
            deathCause = "bullet";
            deathMessage = "Bulleeeeeeet!";
            GameUtils.playSound(GameUtils.deathShotSound);
            onRoundEnd();
        }
    }

    public final void tryCollectCoin(Snake snake, SideSpawnEntity coin) {
        if (coin.isAlive() && c_2.a(snake.hitBox, coin.hitArea)) {
            coin.collect(false);
            score++;
            cycleTheme();
            coins++;
            GameUtils.playSound(GameUtils.coinSound);
        }
    }

    @Override
    public void reportResults() {
        super.reportResults();

        game.owner.submitSplitScore(score);
        game.owner.logSplitScore(score);
    }

    @Override
    public int getScore() {
        return score;
    }

    @Override
    public String getScoreLabel() {
        return d.a.a.a.a_2.a("").append(score).toString();
    }

    @Override
    public void reset() {
        super.reset();

        splitter.alpha = 1f;
        secondPlayer.reset();
        upperCoin.collect(true);
        lowerCoin.collect(true);
        leftGun.reset();
        rightGun.reset();

        score = 0;
        coins = 0;
    }
}
