/*
 * Runs the sawmill round: the player collects a single Food coin while ten WormEntity saws follow
 * fixed point paths. Each coin adds 1 to both score and coins. The first active saw to touch the
 * head ends the round, sets the highscore state and stops the frame. reset restores the saws and
 * the coin, and reportResults sends the score to game.owner for scoreboard, achievements and
 * logging.
 */
package app.game.mode;

import app.ads.MainGame;
import app.game.actor.Food;
import app.game.actor.WormEntity;
import app.core.GameUtils;
import d.b.a.b.a.w;
import d.b.a.e.c_2;
import d.b.a.h.a_2;
import d.b.a.h.g;

public class SawmillMode extends GameMode {

    public Food coin;
    public a_2<WormEntity> saws;

    public int score = 0;
    public int coins = 0;

    public SawmillMode(MainGame game, int width, int height) {
        super(game, width, height);
        modeType = ModeType.SAWMILL;
        displayName = "Sawmill mode";
        modeId = "sawmill";
        score = 0;
        coins = 0;
    }

    @Override
    public void initWorld() {
        super.initWorld();

        // One coin serves the whole round; reset and collection call collect on this same object.
        coin = new Food(width, height);
        entities.add(coin);

        this.saws = new a_2<>();
        g xPath = new g();
        g yPath = new g();

        // Rect path:
        xPath.a(new int[]{80, width - 80, width - 80, width - 80, 80, 80});
        yPath.a(new int[]{80, 80, height / 2, height - 80, height - 80, height / 2});
        addSaw(xPath, yPath, 0, 5f);
        xPath.a(0, xPath.a());
        yPath.a(0, yPath.a());
        addSaw(xPath, yPath, 0, 5f);
        xPath.a(0, xPath.a());
        yPath.a(0, yPath.a());
        addSaw(xPath, yPath, 0, 5f);
        xPath.a(0, xPath.a());
        yPath.a(0, yPath.a());
        addSaw(xPath, yPath, 0, 5f);
        xPath.a(0, xPath.a());
        yPath.a(0, yPath.a());
        addSaw(xPath, yPath, 0, 5f);
        xPath.a(0, xPath.a());
        yPath.a(0, yPath.a());
        addSaw(xPath, yPath, 0, 5f);
        // Empty both paths
        xPath.b = 0;
        yPath.b = 0;

        // Path A:
        xPath.a(new int[]{180, 180, width - 180, width - 180});
        yPath.a(new int[]{height - 180, (height * 3) / 4 - 90, height / 4 + 90, 180});
        addSaw(xPath, yPath, 1, 3f);
        yPath.b = 0;

        // Path B:
        yPath.a(new int[]{180, height / 4 + 90, (height * 3) / 4 - 90, height - 180});
        addSaw(xPath, yPath, 1, 3f);
        xPath.b = 0;

        // Path C:
        xPath.a(new int[]{width - 180, width - 180, 180, 180});
        addSaw(xPath, yPath, 1, 3f);
        yPath.b = 0;

        // Path D:
        yPath.a(new int[]{height - 180, (height * 3) / 4 - 90, height / 4 + 90, 180});
        addSaw(xPath, yPath, 1, 3f);

        entities.a(saws);
    }

    public final void addSaw(g xPath, g yPath, int level, float speed) {
        // Every saw is built with the same first argument 0 and last argument 1f; only the path,
        // speed and level change.
        saws.add(new WormEntity(width, height, 0, xPath, yPath, speed, level, 1f));
    }

    @Override
    public int getCoins() {
        // Same doubling rule as the other modes: 7 coins pays 14 with the purchase flag set.
        if (((w) GameUtils.preferences).a.getBoolean("purchasedDoubleCoins", false)) {
            return coins * 2;
        } else {
            return coins;
        }
    }

    @Override
    public String getHighScoreLabel() {
        return d.a.a.a.a_2.a("").append(((w) GameUtils.preferences).a.getInt("highscoreSawmill", 0)).toString();
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        if (!isPlaying()) return;

        coin.tweens.a(delta);

        // Update all enemies
        for (WormEntity saw : saws) {
            // Saws get the current score along with delta.
            saw.update(delta, score);
        }

        // Did we collect the coin?
        if (coin.isAlive() && c_2.a(player.hitBox, coin.hitArea)) {
            coin.collect(false);
            score++;
            cycleTheme();
            coins++;
            GameUtils.playSound(GameUtils.coinSound);
        }

        // Did a saw hit us?
        for (WormEntity saw : saws) {
            // Only saws whose isActive() is true can kill.
            if (saw.isActive() && c_2.a(player.headRect, saw.hitCircle)) {
                GameUtils.playSound(GameUtils.deathSawSound);
                deathCause = "saw";
                deathMessage = "I totally saw that coming!";
                GameUtils.incrementInt("deathsBySaw", 1);
                super.onRoundEnd();
                // 3: new highscore, 4: game over
                if (score > ((w) GameUtils.preferences).a.getInt("highscoreSawmill", 0)) {
                    GameUtils.setInt("highscoreSawmill", score);
                    state = 3;
                } else {
                    state = 4;
                }
                // Leaves the frame at the first fatal saw, so the death is handled only once.
                return;
            }
        }
    }

    @Override
    public void reportResults() {
        super.reportResults();

        // All three owner calls get the same final score.
        game.owner.submitSawmillScore(score);
        game.owner.checkSawmillAchievements(score);
        game.owner.logSawmillScore(score);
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

        for (WormEntity saw : saws) {
            saw.reset();
        }

        // collect(true) brings the coin back for the new round, unlike collect(false) during play.
        coin.collect(true);
        score = 0;
        coins = 0;
    }
}
