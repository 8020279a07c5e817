/*
 * Runs a classic round with the same walls, cannons, ghosts and saws as the arcade mode, but with
 * a Food pickup and no power-up, magnet or time scale. On each playing frame, render steps every
 * enemy with raw delta, scores the pickup, lets boosting cannons kill grown ghosts for a point,
 * then ends the round on the first contact found. score starts at getStartingScore() and also
 * counts ghost kills, while coins counts pickups only; the best is stored under highscore.
 */
package app.game.mode;

import app.core.GameUtils;
import app.game.actor.Food;
import app.game.actor.MovingBarrier;
import app.game.actor.Snake2;
import app.game.actor.WormEntity;
import app.game.actor.Ball;
import app.ads.MainGame;
import d.b.a.b.a.w;

public class ClassicMode extends GameMode {

	public Food pickup;
	public Ball leftCannon, rightCannon;
	public MovingBarrier leftWall, rightWall;
	public Snake2 leftGhost, rightGhost;
	public WormEntity leftSaw, rightSaw;
	/**
	 * score rises per pickup and per ghost kill, coins only per pickup, so score - coins is the
	 * starting score plus kills.
	 */
	public int score;
	public int coins;

	public ClassicMode(MainGame game, int width, int height) {
		super(game, width, height);
		modeType = ModeType.CLASSIC;
		displayName = "Classic mode";
		modeId = "classic";
		score = getStartingScore();
		coins = 0;
	}
	
	@Override
	public void initWorld(){
		super.initWorld();

		pickup = new Food(width, height);
		leftWall = new MovingBarrier(true, false, width, height, 0);
		rightWall = new MovingBarrier(false, true, width, height, 40);
		leftCannon = new Ball(width, height, 10);
		rightCannon = new Ball(width, height, 50);
		leftGhost = new Snake2(width, height, 20, 160.f);
		rightGhost = new Snake2(width, height, 60, 160.f);

		d.b.a.h.g leftTop = new d.b.a.h.g();
		d.b.a.h.g leftBottom = new d.b.a.h.g();
		d.b.a.h.g rightTop = new d.b.a.h.g();
		d.b.a.h.g rightBottom = new d.b.a.h.g();

		// Reading each pair of arrays index by index, the two saws get the same four points inset
		// 80 from each edge, the right one starting from (width - 80, height - 80) instead of (80,
		// 80).
		leftTop.a(new int[]{80, width - 80, width - 80, 80});
		leftBottom.a(new int[]{80, 80, height - 80, height - 80});
		rightTop.a(new int[]{width - 80, 80, 80, width - 80});
		rightBottom.a(new int[]{height - 80, height - 80, 80, 80});

		leftSaw = new WormEntity(width, height, 30, leftTop, leftBottom, 5.0f, 0, 1.5f);
		rightSaw = new WormEntity(width, height, 70, rightTop, rightBottom, 5.0f, 0, 1.5f);

        entities.add(leftGhost);
		entities.add(rightGhost);
		entities.add(leftSaw);
		entities.add(rightSaw);
		entities.add(leftCannon);
		entities.add(rightCannon);
		entities.add(leftWall);
		entities.add(rightWall);
		entities.add(pickup);
	}
	
	@Override
	public void onRoundEnd(){
		super.onRoundEnd();
		// The test is strictly greater, so a stored best of 12 and a score of 12 gives state 4 and
		// no write; state is set after super.onRoundEnd(), so this value is the one left.
		if (score > ((w) GameUtils.preferences).a.getInt("highscore", 0)){
			GameUtils.setInt("highscore", score);
			state = 3; // game over with a new high score
		} else state = 4; // game over
	}
	
	@Override
	public int getCoins(){
		// The doubling happens only here; reportResults uses the raw coins field.
		if (((w) GameUtils.preferences).a.getBoolean("purchasedDoubleCoins", false))
			return coins * 2;
		else return coins;
	}
	
	@Override
	public String getHighScoreLabel(){
		return "" + ((w) GameUtils.preferences).a.getInt("highscore", 0);
	}

	@Override
	public void reportResults() {
		super.reportResults();

		game.owner.submitClassicScore(score);
		// The second argument is score minus coins: with getStartingScore() at 0, five pickups and
		// two ghost kills send 7 and 2.
		game.owner.logClassicLevelEnd(score, score - coins);
		game.owner.checkClassicAchievements(score);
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
	public void reset(){
		// Walls are repositioned rather than reset, the right one first; score returns to
		// getStartingScore(), not 0.
		super.reset();
		
		//public reset methods
		leftCannon.reset();
		rightCannon.reset();
		leftGhost.reset();
		rightGhost.reset();
		rightWall.reposition();
		leftWall.reposition();
		leftSaw.reset();
		rightSaw.reset();
		pickup.collect(true);
		score = getStartingScore();
		coins = 0;
	}

	@Override
	public void render(float delta) {
		super.render(delta);

		if (!isPlaying()) return;

		pickup.tweens.a(delta);

		// Every enemy gets raw delta, so nothing in this mode pauses them.
		leftWall.step(delta, score);
		rightWall.step(delta, score);

		leftCannon.update(delta, player.position, score);
		rightCannon.update(delta, player.position, score);

		leftGhost.update(delta, player.position, score);
		rightGhost.update(delta, player.position, score);

		leftSaw.update(delta, score);
		rightSaw.update(delta, score);

		// check snake <-> pickup collision
		if (pickup.isAlive())
			if (d.b.a.e.c_2.a(player.hitBox, pickup.hitArea)) {
				pickup.collect(false);
				score++;
				cycleTheme();
				coins++;
				GameUtils.playSound(GameUtils.coinSound);
			}

		// Each cannon and ghost pairing is tested in its own if; a hit needs the cannon boosting
		// and the ghost grown, resets that cannon and adds a point without a coin.
		if (leftCannon.boosting && leftGhost.isGrown() && (leftCannon.collidesWith(leftGhost.hitCircle))) {
			leftGhost.spawnEffect();
			leftCannon.reset();
			score++;
			GameUtils.playSound(GameUtils.deadGhostSound);
		}

		if (rightCannon.boosting && leftGhost.isGrown() && (rightCannon.collidesWith(leftGhost.hitCircle))) {
			leftGhost.spawnEffect();
			rightCannon.reset();
			score++;
			GameUtils.playSound(GameUtils.deadGhostSound);
		}
		
		if (leftCannon.boosting && rightGhost.isGrown() && (leftCannon.collidesWith(rightGhost.hitCircle))) {
			rightGhost.spawnEffect();
			leftCannon.reset();
			score++;
			GameUtils.playSound(GameUtils.deadGhostSound);
		}
		if (rightCannon.boosting && rightGhost.isGrown() && (rightCannon.collidesWith(rightGhost.hitCircle))) {
			rightGhost.spawnEffect();
			rightCannon.reset();
			score++;
			GameUtils.playSound(GameUtils.deadGhostSound);
		}

		// check if player has collided with anything
		if (leftWall.collidesWith(player.headRect) || (rightWall.collidesWith(player.headRect))) {
			// There is no player.ghostMode guard, so these checks run on every playing frame. The
			// else-if chain ends the round at most once.
			GameUtils.incrementInt("deathsByWall", 1);
			deathCause = "wall";
			deathMessage = "You just got walled!";
			GameUtils.playSound(GameUtils.deathWallSound);
			onRoundEnd();
		} else if ((leftCannon.boosting && leftCannon.collidesWith(player.headRect))
                || (rightCannon.boosting && rightCannon.collidesWith(player.headRect))) {
			GameUtils.incrementInt("deathsByShot", 1);
			deathCause = "bullet";
			deathMessage = "Bulleeeeeeet!";
			GameUtils.playSound(GameUtils.deathShotSound);
			onRoundEnd();
		} else if ((leftGhost.isGrown() && d.b.a.e.c_2.a(player.headRect, leftGhost.hitCircle)) || (rightGhost.isGrown() && d.b.a.e.c_2.a(player.headRect, rightGhost.hitCircle))) {
			// A ghost kills only while isGrown() is true, the same condition a cannon needs to
			// kill it.
			GameUtils.incrementInt("deathsByGhost", 1);
			deathCause = "ghost";
			deathMessage = "Om nom nom nom!";
			GameUtils.playSound(GameUtils.deathGhostSound);
			onRoundEnd();
		}else if (leftSaw.isActive() && d.b.a.e.c_2.a(player.headRect, leftSaw.hitCircle)
				|| (rightSaw.isActive() && d.b.a.e.c_2.a(player.headRect, rightSaw.hitCircle))){
			// In the condition above, && binds tighter than ||, so each saw's isActive guards
			// only its own hit test.
			GameUtils.playSound(GameUtils.deathSawSound);
			deathCause = "saw";
			deathMessage = "I totally saw that coming!";
			GameUtils.incrementInt("deathsBySaw", 1);
			onRoundEnd();
		}
	}
	
}
