/*
 * Runs the ghost buster round with five ghosts that are given the player's position, four cannons
 * near the corners and eight fixed blocks. Each frame while playing, it steps the ghosts and
 * cannons, then looks for the first fatal contact and for launched cannons hitting grown ghosts.
 * The score counts ghosts shot and sets the coins paid. onRoundEnd compares it with the stored
 * "highscoreGhostbuster" value to choose state 3 or 4, and reset starts each round from zero.
 */
package app.game.mode;

import app.ads.MainGame;
import app.game.actor.BoxEntity;
import app.game.actor.ProjectileEntity;
import app.game.actor.Snake2;
import app.core.GameUtils;

/**
 * Ghosts die only from cannon shots. Touching a grown ghost, a block, or a launched cannon's shot
 * ends the round.
 */
public class GhostBusterMode extends GameMode {
    // Entities
    public d.b.a.h.a_2<BoxEntity> blocks;
    public d.b.a.h.a_2<Snake2> ghosts;
    public d.b.a.h.a_2<ProjectileEntity> cannons;
    // Score
    public int score;

    /**
     * initWorld has already filled the three lists inside super(game, w, h), so only the score is
     * set here.
     */
    public GhostBusterMode(MainGame game, int w, int h) {
        super(game, w, h);
        modeType = GameMode.ModeType.GHOSTBUSTER;
        displayName = "Ghost Buster mode";
        modeId = "ghost_buster";
        score = 0;
    }

    @Override
    public void render(float dt) {
        // The base render moves the player first, so the checks below use its position for this
        // frame.
        super.render(dt);

        if (isPlaying()) {
            for (Snake2 ghost : ghosts) {
                ghost.update(dt, player.position, score);
            }

            for (ProjectileEntity cannon : cannons) {
                cannon.update(dt, player.position);
            }

            // Deaths are checked ghosts first, then blocks, then launched cannons. Each branch
            // returns after onRoundEnd, so only one cause is recorded and the later checks are
            // skipped.
            for (Snake2 ghost: ghosts) {
                if (ghost.isGrown() && d.b.a.e.c_2.a(player.headRect, ghost.hitCircle)) {
                    GameUtils.incrementInt("deathsByGhost", 1);
                    deathCause = "ghost";
                    deathMessage = "Om nom nom nom!";
                    GameUtils.playSound(GameUtils.deathGhostSound);
                    onRoundEnd();

                    return;
                }
            }

            for (BoxEntity b : blocks) {
                if (d.b.a.e.c_2.a(player.headRect, b.hitBox)) {
                    GameUtils.incrementInt("deathsByWall", 1);
                    deathCause = "wall";
                    deathMessage = "You just got walled!";
                    GameUtils.playSound(GameUtils.deathWallSound);
                    onRoundEnd();

                    return;
                }
            }

            for (ProjectileEntity cannon : cannons) {
                // Only a cannon flagged launched can kill the player or score on ghosts.
                if (!cannon.launched) continue;

                // For each cannon, the player hit is tested before its ghost hits, so a shot
                // touching both in one frame kills without scoring. An earlier cannon in the list
                // can still score before a later one kills.
                if (cannon.collides(player.headRect)) {
                    GameUtils.incrementInt("deathsByShot", 1);
                    deathCause = "bullet";
                    deathMessage = "Bulleeeeeeet!";
                    GameUtils.playSound(GameUtils.deathShotSound);
                    onRoundEnd();

                    return;
                }

                // One shot can hit several ghosts in a frame. Each hit scores, calls cycleTheme
                // and calls respawn.
                for (Snake2 ghost: ghosts) {
                    if (ghost.isGrown() && cannon.collides(ghost.hitCircle)) {
                        ghost.spawnEffect();
                        score++;
                        cycleTheme();
                        cannon.respawn();
                        GameUtils.playSound(GameUtils.deadGhostSound);
                    }
                }
            }
        }
    }

    @Override
    public void onRoundEnd() {
        super.onRoundEnd();

        // Only a strictly higher score is saved and gives state 3. With 12 stored, a score of 12
        // gives state 4, while 13 gives state 3 and stores 13.
        if (score > ((d.b.a.b.a.w) GameUtils.preferences).a.getInt("highscoreGhostbuster", 0)) {
            GameUtils.setInt("highscoreGhostbuster", score);
            state = 3;
        } else {
            state = 4;
        }
    }

    @Override
    public int getCoins() {
        // Two coins per ghost, or four with the double coins purchase, so 5 ghosts pay 10 or 20.
        return ((d.b.a.b.a.w) GameUtils.preferences).a.getBoolean("purchasedDoubleCoins", false) ? score * 4 : score * 2;
    }

    @Override
    public String getHighScoreLabel() {
        return "" + ((d.b.a.b.a.w) GameUtils.preferences).a.getInt("highscoreGhostbuster", 0);
    }

    @Override
    public void reset() {
        super.reset();

        for (Snake2 g : ghosts) {
            g.reset();
        }

        // Cannons are put back with respawn, the same call that a scoring hit makes.
        for (ProjectileEntity c : cannons) {
            c.respawn();
        }

        // Blocks only have their alpha set back to 1, while ghosts and cannons use their own reset
        // calls.
        for (BoxEntity b : blocks) {
            b.alpha = 1;
        }

        // Unlike endless mode, the score starts from zero every round.
        score = 0;
    }

    /**
     * Init entities & repeat patterns
     */
    @Override
    public void initWorld() {
        super.initWorld();
        cannons = new d.b.a.h.a_2<>();
        // One cannon sits 50 in from each corner, for example at (50,50) and (430,50) on a
        // 480-wide screen.
        cannons.add(new ProjectileEntity(width, height, 50, 50));
        cannons.add(new ProjectileEntity(width, height, width - 50, 50));
        cannons.add(new ProjectileEntity(width, height, 50, height - 50));
        cannons.add(new ProjectileEntity(width, height, width - 50, height - 50));

        blocks = new d.b.a.h.a_2<>();
        // Two blocks per corner, at 60 and 90 in from the edges, with their last two arguments
        // swapped between 80,20 and 20,80.
        blocks.add(new BoxEntity(width, height, 60, 90, 80, 20));
        blocks.add(new BoxEntity(width, height, 90, 60, 20, 80));
        blocks.add(new BoxEntity(width, height, width - 60, 90, 80, 20));
        blocks.add(new BoxEntity(width, height, width - 90, 60, 20, 80));
        blocks.add(new BoxEntity(width, height, 60, height - 90, 80, 20));
        blocks.add(new BoxEntity(width, height, 90, height - 60, 20, 80));
        blocks.add(new BoxEntity(width, height, width - 60, height - 90, 80, 20));
        blocks.add(new BoxEntity(width, height, width - 90, height - 60, 20, 80));

        ghosts = new d.b.a.h.a_2<>();
        ghosts.add(new Snake2(width, height, 0, 140));
        ghosts.add(new Snake2(width, height, 0, 160));
        ghosts.add(new Snake2(width, height, 3, 180));
        ghosts.add(new Snake2(width, height, 6, 200));
        ghosts.add(new Snake2(width, height, 9, 220));

        // All three lists are passed to entities.a; the player is not among them.
        entities.a(ghosts);
        entities.a(cannons);
        entities.a(blocks);
    }

    @Override
    public void reportResults() {
        super.reportResults();
        // super.reportResults credits the coins and any challenge reward before the score is
        // submitted, checked and logged.
        game.owner.submitGhostBusterScore(score);
        game.owner.checkGhostBusterAchievements(score);
        game.owner.logGhostBusterScore(score);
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
