/*
 * Runs a round in which the snake must touch all twenty targets while two guards move, and the
 * score is the time that takes, where lower is better. initWorld replaces the player and builds
 * the targets and guards, which reset and render then rely on. In each playing frame, render adds
 * delta to elapsedTime, updates the targets with the player's position, moves the guards, then
 * fades out and counts each touched target. It ends the round on a guard hit or on leaving the
 * bounds. Once no target is visible and no death happened, render finishes the round itself as a
 * win, saves a faster time and reports the results.
 */
package app.game.mode;

import app.ads.MainGame;
import app.core.GameUtils;
import app.game.actor.Enemy;
import app.game.actor.PaddleEntity;
import app.game.actor.Snake;
import d.b.a.b.a.w;
import d.e.b.a.i.a._f;

/**
 * mode requiring all targets to be captured
 *
 */
public class TimedHuntMode extends GameMode {

	public d.b.a.h.a_2<Enemy> targets;
	public d.b.a.h.a_2<PaddleEntity> guards;
	
    public float elapsedTime;
    /**
     * Sum of the points of captured target kinds, before any doubling in getCoins.
     */
    public int coinCount;
    /**
     * Set only by the all-caught path in render; reset clears it, and getCoins and isWon read it.
     */
    public boolean huntWon;
    
    public TimedHuntMode(MainGame game, int width, int height) {
        super(game, width, height);

        modeType = ModeType.TIMED_HUNT;
        displayName = "Timed Hunt mode";
        modeId = "timed_hunt";
        
        elapsedTime = 0.0f;
        coinCount = 0;
        huntWon = false;
    }

    @Override
    public void reset() {
        super.reset();

        for(Enemy shape : targets) {
            shape.playSpawn(true);
        }
        
        for(PaddleEntity shutter : guards) {
        	shutter.reposition();
        }
        
        huntWon = false;
        
        elapsedTime = 0.0f;
        coinCount = 0;
    }

    @Override
    public void initWorld() {
        super.initWorld();

        // Replaces the player made by super.initWorld with one starting at the screen centre. With
        // wallBounce off, leaving the bounds ends the round, as checked in render.
        player = new Snake(width, height, width / 2.0f, height / 2.0f);
        player.wallBounce = false;

        targets = new d.b.a.h.a_2<Enemy>();
        
        // 12 normal, 6 golden and 2 rainbow targets, 20 in all, each of which must be caught to
        // win.
        for(int i = 0; i < 12; ++i) {
        	targets.add(new Enemy(width, height, Enemy.Variant.NORMAL, false));
        }
        for(int i = 0; i < 6; ++i) {
        	targets.add(new Enemy(width, height, Enemy.Variant.GOLDEN, false));
        }
        for(int i = 0; i < 2; ++i) {
        	targets.add(new Enemy(width, height, Enemy.Variant.RAINBOW, false));
        }

        guards = new d.b.a.h.a_2<PaddleEntity>();

    	// Two 180x20 guards at a quarter and three quarters of the height, differing only in the
    	// last flag.
    	guards.add(new PaddleEntity(width, height, width / 2, height / 4, 180, 20, 0, false));
    	guards.add(new PaddleEntity(width, height, width / 2, height * 3 / 4, 180, 20, 0, true));

    	entities.a(targets);
    	entities.a(guards);
    }

    @Override
    public void render(float delta) {
    	super.render(delta);

    	if(isPlaying()) {
            elapsedTime += delta;
            
            for(Enemy enemy : targets) {
            	enemy.update(delta, player.position);
            }
            
            for(PaddleEntity shutter: guards) {
            	shutter.move(delta);
            }

            for(Enemy shape : targets) {
                // A capture needs the target visible and c_2.a true for the player's hitBox and
                // the target's box.
                if(shape.isVisible() && d.b.a.e.c_2.a(player.hitBox, shape.getBox())) {
                    // stop running tweens and fade the captured target out
                    shape.tweens.a();
                    // Clearing active along with the fade tween takes the target out of play at
                    // once.
                    shape.active = false;
                    c.a.h tween = c.a.h.b(shape, 1, 0.25f);
                    tween.c(0.0f);
                    tween.B = c.a.l.d;
                    tween.a(shape.tweens);

                    cycleTheme();

                    coinCount += shape.kind.points;

                    shape.playPickupSound();
                }
            }
            
            boolean end = false;

            // Guards are checked before the bounds, and either one records the same wall death.
            for(PaddleEntity shutter : guards) {
            	if(shutter.collides(player.headRect)) {
            		end = true;
            		break;
            	}
            }
            
            if(!end && player.isOutOfBounds()) {
            	end = true;
            }
            
            if(end) {
                GameUtils.incrementInt("deathsByWall", 1);
                deathCause = "wall";
                deathMessage = "You just got walled!";
                GameUtils.playSound(GameUtils.deathWallSound);
                onRoundEnd();
            }
            
            // This runs after the death check in the same frame; a death then wins no round.
            boolean done = !end;

            // done stays true only when no target is visible; a single visible target keeps the
            // round going.
            for(Enemy shape : targets) {
                if(shape.isVisible()) {
                    done = false;
                    break;
                }
            }
            
            if(done) {
            	// super.onRoundEnd is called directly, so this class's onRoundEnd, which forces
            	// state 4, is bypassed on a win.
            	super.onRoundEnd();

                deathCause = "Timed hunt mode win.";
                deathMessage = "You just caught 'em all!";
            	huntWon = true;
            	
            	// The default is positive infinity, so with nothing stored any finish time is a
            	// new best. Because the test is strictly less, a tie keeps the old time and gives
            	// state 4.
            	float highscore = ((w) GameUtils.preferences).a.getFloat("highscoreTimedHunt", Float.POSITIVE_INFINITY);
                
                // 3: new high score, 4: game over
                if (elapsedTime < highscore) {
                    GameUtils.setFloat("highscoreTimedHunt", elapsedTime);
                    
                    state = 3;
                } else {
                    state = 4;
                }
            	
            	// Results are reported here, on a win only; this class does not override
            	// reportResults.
            	game.owner.submitTimedHuntScore(elapsedTime);
        		game.owner.checkTimedHuntAchievements(elapsedTime);
        		game.owner.logTimedHuntScore(elapsedTime);
            }
        }
    }

    @Override
    public void onRoundEnd() {
        super.onRoundEnd();
        // Any end other than a win is state 4, and no time is saved.
        state = 4;
    }

    @Override
    public int getScore() {
        return Math.round(elapsedTime);
    }

    @Override
    public String getScoreLabel() {
        // Same format as the stored best: 7.5 s becomes 750, shown as 7.50.
        String score = String.valueOf((long)(elapsedTime * 100.0f));
        score = _f.a(score, 3, "0");

        int length = score.length();

        score = score.substring(0, length-2) + "." + score.substring(length-2, length);

        return score;
    }

    @Override
    public String getHighScoreLabel() {
        float highScore = ((w) GameUtils.preferences).a.getFloat("highscoreTimedHunt", Float.POSITIVE_INFINITY);

        // N/A stays until a won hunt has stored a time, because the default read is positive
        // infinity.
        String label = "N/A";

        if (highScore != Float.POSITIVE_INFINITY) {
        	label = String.valueOf((long)(highScore * 100.0f));

            label = _f.a(label, 3, "0");

            int length = label.length();

            label = label.substring(0, length-2) + "." + label.substring(length-2, length);
        }

        return label;
    }

    @Override
    public int getCoins() {
        // The two doublings stack: 10 points with double coins and a win give 40.
        int coins = coinCount;

        if (((w) GameUtils.preferences).a.getBoolean("purchasedDoubleCoins", false)) {
            coins *= 2;
        }
        
        if(huntWon) {
        	coins *= 2;
        }

        return coins;
    }

    @Override
    public boolean isWon() {
        return huntWon;
    }
}
