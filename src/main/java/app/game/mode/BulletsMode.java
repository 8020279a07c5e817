/*
 * Runs a shooting-range round with one respawning pickup, one BoxEntity wall and six
 * ProjectileEntity targets held in targets. On each playing frame, render updates the targets with
 * player.position, scores a pickup, then ends the round on contact with the wall or any
 * projectile. score and coins rise together and are zeroed together, so they stay equal; the best
 * is kept under highscoreShootingRange.
 */
package app.game.mode;

import app.core.GameUtils;
import app.game.actor.BoxEntity;
import app.game.actor.ProjectileEntity;
import app.game.actor.RespawnEntity;
import app.ads.MainGame;
import d.b.a.b.a.w;

public class BulletsMode extends GameMode {
	
	public RespawnEntity pickup;
    public BoxEntity movingWall;
	public d.b.a.h.a_2<ProjectileEntity> targets;
    public int score;
	public int coins;

	public BulletsMode(MainGame game, int width, int height) {
		super(game, width, height);
		modeType = ModeType.BULLETS;
		displayName = "Bullets mode";
		modeId = "bullets";
		score = 0;
		coins = 0;
	}

	@Override
	public void initWorld(){
		super.initWorld();
		pickup = new RespawnEntity(width, height);
		movingWall = new BoxEntity(width, height, width / 2, 190, width, 20);
		targets = new d.b.a.h.a_2<>();
		// The third argument, 120 + i * 80, runs 120, 200, 280, 360, 440, 520, and the fourth is
		// 100 for all six.
		for (int i = 0; i < 6; i++) {
			targets.add(new ProjectileEntity(width, height, 120 + i * 80, 100));
		}
		entities.add(pickup);
		entities.add(movingWall);
		entities.a(targets);
	}
	
	@Override
	public void onRoundEnd(){
		super.onRoundEnd();
		// The test is strictly greater, so a tie with the stored best leaves it unchanged and
		// gives state 4.
		if (score > ((w) GameUtils.preferences).a.getInt("highscoreShootingRange", 0)){
			GameUtils.setInt("highscoreShootingRange", score);
			state = 3; // game over with a new high score
		} else state = 4; // game over
	}
	
	@Override
	public int getCoins(){
		if (((w) GameUtils.preferences).a.getBoolean("purchasedDoubleCoins", false))
			return coins * 2;
		else return coins;
	}
	
	@Override
	public String getHighScoreLabel(){
		return "" + ((w) GameUtils.preferences).a.getInt("highscoreShootingRange", 0);
	}
	
	@Override
	public void reset(){
		super.reset();
		
		// Unlike the other modes, score restarts at 0 rather than getStartingScore(); the wall's
		// alpha returns to 1 and each target respawns.
		movingWall.alpha = 1.f;
		for (ProjectileEntity cannon: targets)
			cannon.respawn();
		pickup.collect(true);
		score = 0;
		coins = 0;
	}

	@Override
	public void reportResults() {
		super.reportResults();

		// Only the score is sent, since coins always equals score in this mode.
		game.owner.logBulletsScore(score);
		game.owner.submitBulletsScore(score);
		game.owner.checkBulletsAchievements(score);
	}

	@Override
	public int getScore() {
		return score;
	}

	@Override
	public String getScoreLabel() {
		return "" + score;
	}

	@Override
	public void render(float delta) {
		super.render(delta);

        if (!isPlaying()) return;

		pickup.tweens.a(delta);
		// Targets get raw delta; this mode has no time scale.
		for (ProjectileEntity entity : targets)
			entity.update(delta, player.position);

		// check snake <-> pickup collision
		if (pickup.isAlive())
			if (d.b.a.e.c_2.a(player.hitBox, pickup.hitArea)) {
				pickup.collect(false);
				score++;
				cycleTheme();
				coins++;
				GameUtils.playSound(GameUtils.coinSound);
			}

		// check if player has collided with anything
        if (d.b.a.e.c_2.a(player.headRect, movingWall.hitBox)) {
            // The wall is checked first. Projectiles are tested only when the wall did not hit.
            // There is no player.ghostMode guard here.
            GameUtils.incrementInt("deathsByWall", 1);
            deathCause = "wall";
            deathMessage = "You just got walled!";
            GameUtils.playSound(GameUtils.deathWallSound);
            onRoundEnd();
        } else for (ProjectileEntity entity : targets)
            if (entity.collides(player.headRect)) {
				GameUtils.incrementInt("deathsByShot", 1);
				deathCause = "bullet";
				deathMessage = "Bulleeeeeeet!";
                GameUtils.playSound(GameUtils.deathShotSound);
				onRoundEnd();
                // break stops at the first projectile hit, so the death counter and onRoundEnd run
                // once per frame.
                break;
            }
	}

}
