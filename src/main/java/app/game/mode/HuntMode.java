/*
 * Runs the hunt round. A Snake player chases seven Enemy targets for points, while two
 * PaddleEntity walls move and two Ball guns track the player. initWorld builds the world. render
 * moves every actor on each playing frame, scores the targets eaten, then checks for deaths.
 * onRoundEnd turns the highscore comparison into state 3 or 4. score and coins rise together by
 * each target's points, reset zeroes both, and reportResults passes the final score to game.owner.
 */
package app.game.mode;

import app.ads.MainGame;
import app.game.actor.Ball;
import app.game.actor.Enemy;
import app.game.actor.PaddleEntity;
import app.game.actor.Snake;
import app.core.GameUtils;
import d.b.a.b.a.w;
import com.badlogic.gdx.backends.android.AndroidSound;
import d.b.a.e.c_2;
import d.b.a.h.a_2;

public class HuntMode extends GameMode {

    /**
     * guns, targets and walls are only set in initWorld, so render and reset need initWorld to
     * have run first.
     */
    public a_2<Ball> guns;
    public a_2<Enemy> targets;
    public a_2<PaddleEntity> walls;

    /**
     * score and coins always grow by the same amount here; only getCoins can make them differ.
     */
    public int score;
    public int coins;

    public HuntMode(MainGame game, int width, int height) {
        super(game, width, height);
        modeType = ModeType.HUNT;
        displayName = "Hunt mode";
        modeId = "hunt";

        score = 0;
        coins = 0;
    }

    @Override
    public void initWorld() {
        super.initWorld();

        // The player is replaced with a Snake centred in the field. wallBounce is off, so leaving
        // the field ends the round through the isOutOfBounds check in render.
        this.player = new Snake(width, height, width / 2f, height /2f);
        this.player.wallBounce = false;

        // Seven targets: four NORMAL, two GOLDEN and one RAINBOW, each reporting its own
        // kind.points when eaten.
        this.targets = new a_2<>();
        targets.add(new Enemy(width, height, Enemy.Variant.NORMAL, true));
        targets.add(new Enemy(width, height, Enemy.Variant.NORMAL, true));
        targets.add(new Enemy(width, height, Enemy.Variant.NORMAL, true));
        targets.add(new Enemy(width, height, Enemy.Variant.NORMAL, true));
        targets.add(new Enemy(width, height, Enemy.Variant.GOLDEN, true));
        targets.add(new Enemy(width, height, Enemy.Variant.GOLDEN, true));
        targets.add(new Enemy(width, height, Enemy.Variant.RAINBOW, true));

        this.walls = new a_2<>();
        // Both walls are centred at width / 2, one at height / 4 and one at (height * 3) / 4, and
        // they differ in the last flag. On an 800-high field they sit at y = 200 and y = 600.
        walls.add(new PaddleEntity(width, height, width / 2, height / 4, 180, 20, 0, false));
        walls.add(new PaddleEntity(width, height, width / 2, (height * 3) / 4, 180, 20, 0, true));

        this.guns = new a_2<>();
        guns.add(new Ball(width, height, 0));
        guns.add(new Ball(width, height, 0));

        this.entities.a(targets);
        this.entities.a(walls);
        this.entities.a(guns);
    }

    @Override
    public void onRoundEnd() {
        super.onRoundEnd();

        // 3: new highscore, 4: game over
        if (score > ((w) GameUtils.preferences).a.getInt("highscoreHunt", 0)) {
            GameUtils.setInt("highscoreHunt", score);
            state = 3;
        } else {
            state = 4;
        }
    }

    @Override
    public int getCoins() {
        // Doubles the payout when the purchase flag is set: 5 coins collected gives 10, otherwise
        // 5.
        if (((w) GameUtils.preferences).a.getBoolean("purchasedDoubleCoins", false)) {
            return coins * 2;
        } else {
            return coins;
        }
    }

    @Override
    public String getHighScoreLabel() {
        // Shows the stored hunt highscore, or 0 if none has been saved.
        return d.a.a.a.a_2.a("").append(((w) GameUtils.preferences).a.getInt("highscoreHunt", 0)).toString();
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        // Nothing moves or collides unless the round is playing, so after onRoundEnd changes the
        // state the next frames stop here.
        if (!isPlaying()) return;

        // Update all entities
        for (Enemy e : targets) {
            // Enemies and guns get the player's current position; guns also get the score.
            e.update(delta, player.position);
        }

        for (PaddleEntity wall : walls) {
            wall.move(delta);
        }

        for (Ball gun : guns) {
            gun.update(delta, player.position, score);
        }

        // Did we eat the food?
        for (Enemy enemy : targets) {
            // Only visible enemies count. Several enemies can be eaten in one frame, and each adds
            // its points and cycles the theme.
            if (enemy.isVisible() && c_2.a(player.hitBox, enemy.getBox())) {
                enemy.playSpawn(false);
                score += enemy.kind.points;
                cycleTheme();
                coins += enemy.kind.points;
                enemy.playPickupSound();
            }
        }

        // deathSound doubles as a flag: it stays null until a death cause is found. The checks
        // below then run in priority order (wall, shot, leaving the field), and only the first
        // cause found is recorded.
        AndroidSound deathSound = null;

        // Did we collide with a wall?
        for (PaddleEntity wall : walls) {
            if (wall.collides(player.headRect)) {
                GameUtils.incrementInt("deathsByWall", 1);
                deathCause = "wall";
                deathMessage = "You just got walled!";
                deathSound = GameUtils.deathWallSound;
                break;
            }
        }

        if (deathSound == null) {
            // Did a gun hit us?
            for (Ball gun : guns) {
                // A gun kills only while boosting; touching it at other times is harmless.
                if (gun.boosting && gun.collidesWith(player.headRect)) {
                    GameUtils.incrementInt("deathsByShot", 1);
                    deathCause = "bullet";
                    deathMessage = "Bulleeeeeeet!";
                    deathSound = GameUtils.deathShotSound;
                    break;
                }
            }
        }

        // Leaving the arena counts as hitting a wall
        if (deathSound == null && player.isOutOfBounds()) {
            GameUtils.incrementInt("deathsByWall", 1);
            deathCause = "wall";
            deathMessage = "You just got walled!";
            deathSound = GameUtils.deathWallSound;
        }

        // onRoundEnd runs at most once per frame, after the one death sound has played.
        if (deathSound != null) {
            GameUtils.playSound(deathSound);
            onRoundEnd();
        }
    }

    @Override
    public void reportResults() {
        super.reportResults();

        // Runs after the base class has reported, with the score as it stood when the round ended.
        game.owner.submitHuntScore(score);
        game.owner.logHuntScore(score);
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
        // Base reset runs first, then every actor is restored. Zeroing score and coins last makes
        // the next round start from nothing.
        super.reset();

        for (Enemy enemy : targets) {
            enemy.playSpawn(true);
        }

        for (PaddleEntity wall : walls) {
            wall.reposition();
        }

        for (Ball gun : guns) {
            gun.reset();
        }

        score = 0;
        coins = 0;
    }
}
