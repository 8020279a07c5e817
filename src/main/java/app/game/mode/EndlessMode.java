/*
 * Runs the endless round. Each frame while playing, it steps a pickup, two moving walls, two
 * shooters, two ghosts and two sawmills against the score. It scores pickups and shooter hits on
 * grown ghosts, then ends the round on the first collision the player's head meets. The score
 * starts from the stored "highscoreEndless" value and onRoundEnd writes it back, so it carries on
 * from one round to the next, while coins start at zero. reset restores every hazard and reloads
 * both values, and reportResults passes the score on after the base class credits coins.
 */
package app.game.mode;

import app.ads.MainGame;
import app.game.actor.Ball;
import app.game.actor.Food;
import app.game.actor.MovingBarrier;
import app.game.actor.Snake2;
import app.game.actor.WormEntity;
import app.core.GameUtils;

public class EndlessMode extends GameMode {
    // Entities
    public Food pickup;
    /**
     * Each hazard comes in a pair. The pairs are built in initWorld, which the GameMode
     * constructor calls, so they exist before this class's constructor body runs.
     */
    public MovingBarrier topWall;
    public MovingBarrier bottomWall;
    public Ball shooterOne;
    public Ball shooterTwo;
    public Snake2 ghostOne;
    public Snake2 ghostTwo;
    public WormEntity sawmillOne;
    public WormEntity sawmillTwo;

    // Score
    public int score;
    /**
     * coins counts only pickups, while score also counts ghosts shot; getCoins doubles coins when
     * double coins were purchased.
     */
    public int coins;

    public EndlessMode(MainGame game, int w, int h) {
        super(game, w, h);
        modeType = GameMode.ModeType.ENDLESS;
        displayName = "Endless mode";
        modeId = "endless";

        // initWorld has already run by here, inside super(game, w, h); this line only seeds the
        // score with the stored value, which defaults to 0.
        score = ((d.b.a.b.a.w) GameUtils.preferences).a.getInt("highscoreEndless", 0);
        coins = 0;
    }

    @Override
    public void render(float dt) {
        // The base render advances the stage and the player for the current state first, so the
        // checks below see the player as it is in this frame.
        super.render(dt);

        if (isPlaying()) {
            pickup.tweens.a(dt);
            topWall.step(dt, score);
            bottomWall.step(dt, score);
            shooterOne.update(dt, player.position, score);
            shooterTwo.update(dt, player.position, score);
            ghostOne.update(dt, player.position, score);
            ghostTwo.update(dt, player.position, score);
            sawmillOne.update(dt, score);
            sawmillTwo.update(dt, score);

            // Pickup scoring runs before the death checks, so a pickup taken in the same frame as
            // a fatal hit still counts toward score and coins.
            if (pickup.isAlive() && d.b.a.e.c_2.a(player.hitBox, pickup.hitArea)) {
                pickup.collect(false);
                score++;
                cycleTheme();

                coins++;

                GameUtils.playSound(GameUtils.coinSound);
            }

            // These four checks cover every shooter and ghost pair and do not depend on each
            // other, so more than one can score in a single frame. Each needs the shooter to be
            // boosting and the ghost grown.
            if (shooterOne.boosting && ghostOne.isGrown() && shooterOne.collidesWith(ghostOne.hitCircle)) {
                ghostOne.spawnEffect();
                shooterOne.reset();
                score++;
                GameUtils.playSound(GameUtils.deadGhostSound);
            }

            if (shooterTwo.boosting && ghostOne.isGrown() && shooterTwo.collidesWith(ghostOne.hitCircle)) {
                ghostOne.spawnEffect();
                shooterTwo.reset();
                score++;
                GameUtils.playSound(GameUtils.deadGhostSound);
            }

            if (shooterOne.boosting && ghostTwo.isGrown() && shooterOne.collidesWith(ghostTwo.hitCircle)) {
                ghostTwo.spawnEffect();
                shooterOne.reset();
                score++;
                GameUtils.playSound(GameUtils.deadGhostSound);
            }

            if (shooterTwo.boosting && ghostTwo.isGrown() && shooterTwo.collidesWith(ghostTwo.hitCircle)) {
                ghostTwo.spawnEffect();
                shooterTwo.reset();
                score++;
                GameUtils.playSound(GameUtils.deadGhostSound);
            }

            // Only the first matching cause in this chain is recorded, in the order wall, shot,
            // ghost, saw. For example, a head touching a wall and a boosting shooter at once
            // counts as a wall death.
            if (topWall.collidesWith(player.headRect) || bottomWall.collidesWith(player.headRect)) {
                GameUtils.incrementInt("deathsByWall", 1);
                deathCause = "wall";
                deathMessage = "You just got walled!";
                GameUtils.playSound(GameUtils.deathWallSound);
            } else if ((shooterOne.boosting && shooterOne.collidesWith(player.headRect)) || (shooterTwo.boosting && shooterTwo.collidesWith(player.headRect))) {
                GameUtils.incrementInt("deathsByShot", 1);
                deathCause = "bullet";
                deathMessage = "Bulleeeeeeet!";
                GameUtils.playSound(GameUtils.deathShotSound);
            } else if (ghostOne.isGrown() && d.b.a.e.c_2.a(player.headRect, ghostOne.hitCircle) || ghostTwo.isGrown() && d.b.a.e.c_2.a(player.headRect, ghostTwo.hitCircle)) {
                GameUtils.incrementInt("deathsByGhost", 1);
                deathCause = "ghost";
                deathMessage = "Om nom nom nom!";
                GameUtils.playSound(GameUtils.deathGhostSound);
            } else if (sawmillOne.isActive() && d.b.a.e.c_2.a(player.headRect, sawmillOne.hitCircle) || sawmillTwo.isActive() && d.b.a.e.c_2.a(player.headRect, sawmillTwo.hitCircle)) {
                GameUtils.playSound(GameUtils.deathSawSound);
                deathCause = "saw";
                deathMessage = "I totally saw that coming!";
                GameUtils.incrementInt("deathsBySaw", 1);
            } else {
                // No collision, keep playing
                return;
            }

            // Reached only when one of the four branches above has set deathCause and
            // deathMessage, because the no-collision branch returns first.
            onRoundEnd();
        }
    }

    /**
     * Init entities & repeat patterns
     */
    @Override
    public void initWorld() {
        super.initWorld();
        pickup = new Food(width, height);
        topWall = new MovingBarrier(true, false, width, height, 0);
        bottomWall = new MovingBarrier(false, true, width, height, 40);
        shooterOne = new Ball(width, height, 10);
        shooterTwo = new Ball(width, height, 50);
        ghostOne = new Snake2(width, height, 20, 160);
        ghostTwo = new Snake2(width, height, 60, 160);

        d.b.a.h.g pathOneX = new d.b.a.h.g();
        d.b.a.h.g pathOneY = new d.b.a.h.g();
        d.b.a.h.g pathTwoX = new d.b.a.h.g();
        d.b.a.h.g pathTwoY = new d.b.a.h.g();

        // Read index by index, the x and y arrays give four corners 80 in from the edges. On a 480
        // by 800 screen, path one is (80,80), (400,80), (400,720), (80,720).
        pathOneX.a(new int[] {
                80, width - 80, width - 80, 80
        });

        pathOneY.a(new int[] {
                80, 80, height - 80, height - 80
        });

        // Path two lists the same four corners starting two entries later, at (400,720) on that
        // screen, so its first point is the corner diagonally opposite path one's first point.
        pathTwoX.a(new int[] {
                width - 80, 80, 80, width - 80
        });

        pathTwoY.a(new int[] {
                height - 80, height - 80, 80, 80
        });

        sawmillOne = new WormEntity(width, height, 30, pathOneX, pathOneY, 5f, 0, 1.5f);
        sawmillTwo = new WormEntity(width, height, 70, pathTwoX, pathTwoY, 5f, 0, 1.5f);

        // The player is not added here. entities is the list that onRoundEnd in GameMode walks
        // when a round ends.
        entities.add(ghostOne);
        entities.add(ghostTwo);
        entities.add(sawmillOne);
        entities.add(sawmillTwo);
        entities.add(shooterOne);
        entities.add(shooterTwo);
        entities.add(topWall);
        entities.add(bottomWall);
        entities.add(pickup);
    }

    @Override
    public void onRoundEnd() {
        super.onRoundEnd();

        // The stored value is written without being compared to the old one, and state is always
        // set to 4 afterwards, so this mode never reaches state 3.
        GameUtils.setInt("highscoreEndless", score);

        state = 4;
    }

    @Override
    public int getCoins() {
        // For example, 3 pickups pay 6 coins when purchasedDoubleCoins is set, and 3 otherwise.
        return ((d.b.a.b.a.w) GameUtils.preferences).a.getBoolean("purchasedDoubleCoins", false) ? coins * 2 : coins;
    }

    @Override
    public String getHighScoreLabel() {
        return "" + ((d.b.a.b.a.w) GameUtils.preferences).a.getInt("highscoreEndless", 0);
    }

    @Override
    public void reset() {
        super.reset();

        shooterOne.reset();
        shooterTwo.reset();
        ghostOne.reset();
        ghostTwo.reset();
        bottomWall.reposition();
        topWall.reposition();
        sawmillOne.reset();
        sawmillTwo.reset();

        pickup.collect(true);

        // Reloads the score that the previous onRoundEnd stored, so a new round continues from the
        // last round's total.
        score = ((d.b.a.b.a.w) GameUtils.preferences).a.getInt("highscoreEndless", 0);
        coins = 0;
    }

    @Override
    public void reportResults() {
        super.reportResults();
        // super.reportResults credits the coins and any challenge reward first; the same score
        // then goes to the three owner calls.
        game.owner.submitEndlessScore(score);
        game.owner.checkEndlessAchievements(score);
        game.owner.logEndlessScore(score);
    }

    @Override
    public int getScore() {
        return score;
    }

    @Override
    public String getScoreLabel() {
        return "" + score;
    }
}
