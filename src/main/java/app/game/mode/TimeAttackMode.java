/*
 * Runs a survival round scored in elapsed seconds, with two each of sweepers, guns, ghosts and
 * saws. initWorld creates them and must run before reset or render touch them. In each playing
 * frame, render adds delta to elapsedTime and gives every hazard the same level value, twice the
 * elapsed seconds truncated to an int; guns and ghosts also get the player's position. A boosting
 * gun that reaches a grown ghost resets itself and triggers that ghost's effect. The first hazard
 * found at the player's head sets the death cause and ends the round, and onRoundEnd then saves a
 * longer time as highscoreTimeAttack; the labels and coins are derived from elapsedTime.
 */
package app.game.mode;

import app.ads.MainGame;
import app.core.GameUtils;
import app.game.actor.Ball;
import app.game.actor.MovingBarrier;
import app.game.actor.Snake2;
import app.game.actor.WormEntity;
import d.b.a.b.a.w;
import d.e.b.a.i.a._f;

/**
 * game mode based on elapsing time
 *
 */
public class TimeAttackMode extends GameMode {

    /**
     * Seconds survived this round; the score, both labels, the coins and the saved best all come
     * from it.
     */
    public float elapsedTime;
    public WormEntity leftSaw;
    public WormEntity rightSaw;
    public Ball leftGun;
    public Ball rightGun;
    public Snake2 leftGhost;
    public Snake2 rightGhost;
    public MovingBarrier leftSweeper;
    public MovingBarrier rightSweeper;
    
    public TimeAttackMode(MainGame game, int width, int height) {
        super(game, width, height);

        modeType = ModeType.TIME_ATTACK;
        displayName = "Time Attack mode";
        modeId = "time_attack";

        elapsedTime = 0.0f;
    }

    @Override
    public void reset() {
        super.reset();

        leftGun.reset();
        rightGun.reset();
        
        leftGhost.reset();
        rightGhost.reset();

        rightSweeper.reposition();
        leftSweeper.reposition();
        
        leftSaw.reset();
        rightSaw.reset();
        elapsedTime = 0.0f;
    }

    @Override
    public void initWorld() {
        super.initWorld();

        leftSweeper = new MovingBarrier(true, false, width, height, 0);
        rightSweeper = new MovingBarrier(false, true, width, height, 40);

        leftGun = new Ball(width, height, 10);
        rightGun = new Ball(width, height, 50);
        
        leftGhost = new Snake2(width, height, 20, 160.0f);
        rightGhost = new Snake2(width, height, 60, 160.0f);
        
        // Saw paths keep 80 units from every edge.
        int margin = 80;

        // x and y waypoints of the rectangular paths the saws travel along
        d.b.a.h.g leftSawXs = new d.b.a.h.g();
        d.b.a.h.g leftSawYs = new d.b.a.h.g();
        d.b.a.h.g rightSawXs = new d.b.a.h.g();
        d.b.a.h.g rightSawYs = new d.b.a.h.g();

        // The four waypoints of each saw trace the same inset rectangle. The left saw starts at
        // (margin, margin) and the right saw at the opposite corner, and both go round in the same
        // direction. With a 480x800 screen the left path is (80,80), (400,80), (400,720),
        // (80,720).
        leftSawXs.a(new int[] { margin, width - margin, width - margin, margin });
        leftSawYs.a(new int[] { margin, margin, height - margin, height - margin });
        rightSawXs.a(new int[] { width - margin, margin, margin, width - margin });
        rightSawYs.a(new int[] { height - margin, height - margin, margin, margin });
        
        leftSaw = new WormEntity(width, height, 30, leftSawXs, leftSawYs, 5.0f, 0, 1.5f);
        rightSaw = new WormEntity(width, height, 70, rightSawXs, rightSawYs, 5.0f, 0, 1.5f);
        
        entities.add(leftGhost);
        entities.add(rightGhost);
        
        entities.add(leftSaw);
        entities.add(rightSaw);
        
        entities.add(leftGun);
        entities.add(rightGun);
        
        entities.add(leftSweeper);
        entities.add(rightSweeper);
    }

    @Override
    public void render(float delta) {
    	super.render(delta);
    	
    	if(isPlaying()) {
    		// Time advances only while playing, so non-playing frames add nothing to the score.
    		elapsedTime += delta;
            
            // The level passed to every hazard is (int)(elapsedTime*2), one step per half second;
            // at 3.7 s it is 7.
            leftSweeper.step(delta, (int) (elapsedTime * 2.0f));
            rightSweeper.step(delta, (int) (elapsedTime * 2.0f));
    		
            leftGun.update(delta, player.position, (int) (elapsedTime * 2.0f));
            rightGun.update(delta, player.position, (int) (elapsedTime * 2.0f));
            
            leftGhost.update(delta, player.position, (int) (elapsedTime * 2.0f));
            rightGhost.update(delta, player.position, (int) (elapsedTime * 2.0f));
            
            leftSaw.update(delta, (int) (elapsedTime * 2.0f));
            rightSaw.update(delta, (int) (elapsedTime * 2.0f));
            
            // All four gun/ghost pairings are tested. A hit needs the gun boosting and the ghost
            // grown, and it resets only the gun, while the ghost gets spawnEffect.
            if(leftGun.boosting && leftGhost.isGrown() && leftGun.collidesWith(leftGhost.hitCircle)) {
            	leftGhost.spawnEffect();
                leftGun.reset();
                GameUtils.playSound(GameUtils.deadGhostSound);
            }
            
            if(rightGun.boosting && leftGhost.isGrown() && rightGun.collidesWith(leftGhost.hitCircle)) {
            	leftGhost.spawnEffect();
                rightGun.reset();
                GameUtils.playSound(GameUtils.deadGhostSound);
            }
            
            if(leftGun.boosting && rightGhost.isGrown() && leftGun.collidesWith(rightGhost.hitCircle)) {
            	rightGhost.spawnEffect();
                leftGun.reset();
                GameUtils.playSound(GameUtils.deadGhostSound);
            }
            
            if(rightGun.boosting && rightGhost.isGrown() && rightGun.collidesWith(rightGhost.hitCircle)) {
            	rightGhost.spawnEffect();
                rightGun.reset();
                GameUtils.playSound(GameUtils.deadGhostSound);
            }
            
            // Causes are tried in a fixed order: sweeper, gun, ghost, saw. Only the first match is
            // counted and shown, so a frame touching two hazards reports one. If nothing matches,
            // the method returns before onRoundEnd.
            if(leftSweeper.collidesWith(player.headRect) || rightSweeper.collidesWith(player.headRect)) {
                GameUtils.incrementInt("deathsByWall", 1);
                deathCause = "wall";
                deathMessage = "You just got walled!";
                GameUtils.playSound(GameUtils.deathWallSound);
            } else if((leftGun.boosting && leftGun.collidesWith(player.headRect)) || (rightGun.boosting && rightGun.collidesWith(player.headRect))) {
                GameUtils.incrementInt("deathsByShot", 1);
                deathCause = "bullet";
                deathMessage = "Bulleeeeeeet!";
                GameUtils.playSound(GameUtils.deathShotSound);
            } else if((leftGhost.isGrown() && d.b.a.e.c_2.a(player.headRect, leftGhost.hitCircle)) ||
            		(rightGhost.isGrown() && d.b.a.e.c_2.a(player.headRect, rightGhost.hitCircle))) {
            	GameUtils.incrementInt("deathsByGhost", 1);
            	deathCause = "ghost";
                deathMessage = "Om nom nom nom!";
                GameUtils.playSound(GameUtils.deathGhostSound);
            } else if((leftSaw.isActive() && d.b.a.e.c_2.a(player.headRect, leftSaw.hitCircle)) ||
            		(rightSaw.isActive() && d.b.a.e.c_2.a(player.headRect, rightSaw.hitCircle))) {
            	GameUtils.playSound(GameUtils.deathSawSound);
                deathCause = "saw";
                deathMessage = "I totally saw that coming!";
                GameUtils.incrementInt("deathsBySaw", 1);
            } else {
                return;
            }

            onRoundEnd();
        }
    }

    @Override
    public void onRoundEnd() {
        super.onRoundEnd();

        // The time must be strictly longer than the stored best, which defaults to 0, so the first
        // ended round with any positive time sets a record.
        if (elapsedTime > ((w) GameUtils.preferences).a.getFloat("highscoreTimeAttack", 0.0f)) {
            // open the editor, store the new best time and flush it
            w store = (w) GameUtils.preferences;
            store.a();
            store.b.putFloat("highscoreTimeAttack", elapsedTime);
            ((w) GameUtils.preferences).b();

            // 3: new high score, 4: game over
            state = 3;
        } else {
            state = 4;
        }
    }

	@Override
	public void reportResults() {
		super.reportResults();
		// The same float time goes to all three owner calls.
		game.owner.submitTimeAttackScore(elapsedTime);
		game.owner.checkTimeAttackAchievements(elapsedTime);
		game.owner.logTimeAttackScore(elapsedTime);
	}

    @Override
    public int getScore() {
        // Rounded to the nearest whole second; 12.5 gives 13.
        return Math.round(elapsedTime);
    }

    @Override
    public String getScoreLabel() {
        // Hundredths are truncated, not rounded: 12.349 s becomes 1234. The dot goes before the
        // last two characters, so 1234 reads 12.34. substring needs the string returned by _f.a to
        // be at least two characters long.
        String score = String.valueOf((long)(elapsedTime * 100.0f));
        score = _f.a(score, 3, "0");

        int length = score.length();

        score = score.substring(0, length-2) + "." + score.substring(length-2, length);

        return score;
    }
    
    @Override
    public String getHighScoreLabel() {
        // The same formatting is applied to the stored best, which defaults to 0.
        float highScore = ((w) GameUtils.preferences).a.getFloat("highscoreTimeAttack", 0.0f);

        String label = String.valueOf((long)(highScore * 100.0f));

        label = _f.a(label, 3, "0");

        int length = label.length();

        label = label.substring(0, length-2) + "." + label.substring(length-2, length);

        return label;
    }

    @Override
    public int getCoins() {
        if (((w) GameUtils.preferences).a.getBoolean("purchasedDoubleCoins", false)) {
            // One coin per 2.5 s, or per 1.25 s with double coins; with truncation, 10 s gives 4,
            // or 8 when doubled.
            return (int) (elapsedTime / 1.25f);
        }
        else {
            return (int) (elapsedTime / 2.5f);
        }
    }
}
