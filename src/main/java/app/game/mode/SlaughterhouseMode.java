/*
 * Runs the slaughterhouse round, the busiest mode: four Ball guns, four Snake2 ghosts, six
 * WormEntity saws, two MovingBarrier doors and three Food coins. Each playing frame render
 * advances them all, then collects coins, resolves gun hits on ghosts and on the player, and
 * checks deaths in a fixed priority order. onRoundEnd records the highscore state. score counts
 * both coins and shot ghosts, while coins counts only coins, and getCoins triples the payout.
 */
package app.game.mode;

import app.ads.MainGame;
import app.game.actor.Ball;
import app.game.actor.Food;
import app.game.actor.MovingBarrier;
import app.game.actor.Snake2;
import app.game.actor.WormEntity;
import app.core.GameUtils;
import d.b.a.b.a.w;
import com.badlogic.gdx.backends.android.AndroidSound;
import d.b.a.e.c_2;
import d.b.a.h.a_2;
import d.b.a.h.g;

public class SlaughterhouseMode extends GameMode {

    /**
     * Collectable coins; kept apart from the coins counter field below.
     */
    public a_2<Food> coins2;
    public a_2<Ball> guns;
    public a_2<Snake2> ghosts;
    public a_2<WormEntity> saws;

    /**
     * The two doors differ only in their two leading flags.
     */
    public MovingBarrier leftDoor;
    public MovingBarrier rightDoor;

    /**
     * score grows by coins and by ghosts killed by guns; coins grows only by coins.
     */
    public int score;
    public int coins;

    public SlaughterhouseMode(MainGame game, int width, int height) {
        super(game, width, height);
        modeType = ModeType.SLAUGHTERHOUSE;
        displayName = "Slaughterhouse";
        modeId = "slaughterhouse";

        score = 0;
        coins = 0;
    }

    @Override
    public void initWorld() {
        super.initWorld();

        leftDoor = new MovingBarrier(true, false, width, height, 0);
        rightDoor = new MovingBarrier(false, true, width, height, 0);

        guns = new a_2<>();
        for (int i = 0; i < 4; i++) {
            guns.add(new Ball(width, height, 0));
        }

        ghosts = new a_2<>();
        for (int i = 0; i < 4; i++) {
            // Every ghost is built with the same values, including 160f.
            ghosts.add(new Snake2(width, height, 0, 160f));
        }

        coins2 = new a_2<>();
        for (int i = 0; i < 3; i++) {
            coins2.add(new Food(width, height));
        }

        this.saws = new a_2<>();
        int margin = 80;
        int[] xs = {
                margin, width - margin, width - margin, width - margin, margin, margin
        };
        int[] ys = {
                margin, margin, height / 2, height - margin, height - margin, height / 2
        };
        // On a 480×800 field the first pass turns xs into 400, 400, 400, 80, 80, 80 and ys into
        // 80, 400, 720, 720, 400, 80, so the first saw starts at (400, 80). After six one-step
        // rotations the sixth saw gets the original order and starts at (80, 80).
        for (int i = 0; i < xs.length; i++) {
            // Rotate both paths one step so each saw starts at another point
            int firstX = xs[0];
            System.arraycopy(xs, 1, xs, 0, xs.length - 1);
            xs[xs.length - 1] = firstX;
            g xPath = new g(xs);
            int firstY = ys[0];
            System.arraycopy(ys, 1, ys, 0, ys.length - 1);
            ys[ys.length - 1] = firstY;
            g yPath = new g(ys);
            // These saws are faster than the sawmill ones: 7.5 against 5, with 1.25 as the last
            // argument.
            this.saws.add(new WormEntity(width, height, 0, xPath, yPath, 7.5f, 0, 1.25f));
        }

        entities.a(guns);
        entities.a(ghosts);
        entities.a(saws);
        entities.add(leftDoor);
        entities.add(rightDoor);
        entities.a(coins2);
    }

    @Override
    public void onRoundEnd() {
        super.onRoundEnd();

        // 3: new highscore, 4: game over
        if (score > ((w) GameUtils.preferences).a.getInt("highscoreSlaughterhouse", 0)) {
            GameUtils.setInt("highscoreSlaughterhouse", score);
            state = 3;
        } else {
            state = 4;
        }
    }

    @Override
    public int getCoins() {
        int c;
        if (((w) GameUtils.preferences).a.getBoolean("purchasedDoubleCoins", false)) {
            c = coins * 2;
        } else {
            c = coins;
        }
        // Doubling comes before the tripling. For 4 coins the payout is 24 with the purchase flag
        // set, otherwise 12.
        return c * 3;
    }

    @Override
    public String getHighScoreLabel() {
        return d.a.a.a.a_2.a("").append(((w) GameUtils.preferences).a.getInt("highscoreSlaughterhouse", 0)).toString();
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        if (!isPlaying()) return;

        // Update all entities
        for (Food coin : coins2) {
            coin.tweens.a(delta);
        }

        // Both doors get the score, as do the guns, ghosts and saws below.
        leftDoor.step(delta, score);
        rightDoor.step(delta, score);

        for (Ball gun : guns) {
            gun.update(delta, player.position, score);
        }

        for (Snake2 ghost : ghosts) {
            ghost.update(delta, player.position, score);
        }

        for (WormEntity saw : saws) {
            saw.update(delta, score);
        }

        // Did we eat a coin?
        for (Food coin : coins2) {
            // Coins are checked before any death, so a coin taken in a fatal frame still counts.
            if (coin.isAlive() && c_2.a(player.hitBox, coin.hitArea)) {
                coin.collect(false);
                score++;
                cycleTheme();
                coins++;
                GameUtils.playSound(GameUtils.coinSound);
            }
        }

        // Did a gun hit a ghost or us?
        AndroidSound deathSound = null;
        for (Ball gun : guns) {
            for (Snake2 ghost : ghosts) {
                // A boosting gun that hits a grown ghost adds 1 to score but not to coins, and is
                // reset right away.
                if (gun.boosting && ghost.isGrown() && gun.collidesWith(ghost.hitCircle)) {
                    ghost.spawnEffect();
                    gun.reset();
                    score++;
                    GameUtils.playSound(GameUtils.deadGhostSound);
                }
            }
            // The break stops the outer loop as well, so guns after the fatal one neither hit
            // ghosts nor are checked this frame.
            if (gun.boosting && gun.collidesWith(player.headRect)) {
                GameUtils.incrementInt("deathsByShot", 1);
                deathCause = "bullet";
                deathMessage = "Bulleeeeeeet!";
                deathSound = GameUtils.deathShotSound;
                break;
            }
        }

        // Did we collide with a barrier?
        if (deathSound == null) {
            // Checked only when no shot has killed; either door counts as a wall.
            if (leftDoor.collidesWith(player.headRect) || rightDoor.collidesWith(player.headRect)) {
                GameUtils.incrementInt("deathsByWall", 1);
                deathCause = "wall";
                deathMessage = "You just got walled!";
                deathSound = GameUtils.deathWallSound;
            }
        }

        // Did a ghost eat us?
        if (deathSound == null) {
            for (Snake2 ghost : ghosts) {
                // Only grown ghosts kill, the same condition that lets guns shoot them.
                if (ghost.isGrown() && c_2.a(player.headRect, ghost.hitCircle)) {
                    GameUtils.incrementInt("deathsByGhost", 1);
                    deathCause = "ghost";
                    deathMessage = "Om nom nom nom!";
                    deathSound = GameUtils.deathGhostSound;
                    break;
                }
            }
        }

        // Did a saw hit us?
        if (deathSound == null) {
            for (WormEntity saw : saws) {
                // The saw branch plays its own sound and calls onRoundEnd itself without setting
                // deathSound. The final block below therefore does not end the round a second
                // time.
                if (saw.isActive() && c_2.a(player.headRect, saw.hitCircle)) {
                    GameUtils.playSound(GameUtils.deathSawSound);
                    deathCause = "saw";
                    deathMessage = "I totally saw that coming!";
                    GameUtils.incrementInt("deathsBySaw", 1);
                    onRoundEnd();
                    break;
                }
            }
        }

        // Covers shot, wall and ghost deaths, each of which only set deathSound above.
        if (deathSound != null) {
            GameUtils.playSound(deathSound);
            onRoundEnd();
        }
    }

    @Override
    public void reportResults() {
        super.reportResults();

        // Sends the final score once to the scoreboard and once to the log.
        game.owner.submitSlaughterhouseScore(score);
        game.owner.logSlaughterhouseScore(score);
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
        // Base reset first, then the guns, ghosts, doors and saws are restored. collect(true)
        // brings back all three coins, and both counters start again from 0.
        super.reset();

        for (Ball gun : guns) {
            gun.reset();
        }

        for (Snake2 ghost : ghosts) {
            ghost.reset();
        }

        rightDoor.reposition();
        leftDoor.reposition();

        for (WormEntity saw : saws) {
            saw.reset();
        }

        for (Food coin : coins2) {
            coin.collect(true);
        }

        score = 0;
        coins = 0;
    }
}
