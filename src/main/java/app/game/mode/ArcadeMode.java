/*
 * Runs one arcade round. initWorld builds two walls, two cannons, two ghosts, two saws, a pickup
 * and a power-up and adds them to entities. On each playing frame, render advances them, then
 * handles the pickup, the power-up, cannon kills on ghosts and deaths, in that order. Enemy steps
 * are multiplied by timeScale.a, which flashScreen drops to 0, while the pickup and power-up
 * tweens take raw delta. score starts at getStartingScore() and counts pickups and ghost kills,
 * while coins counts pickups only; onRoundEnd keeps the best under highscoreArcade and
 * reportResults passes the score to game.owner.
 */
package app.game.mode;

import app.core.GameUtils;
import app.game.actor.Ball;
import app.game.actor.Drifter;
import app.game.actor.MovingBarrier;
import app.game.actor.Pellet;
import app.game.actor.Snake2;
import app.game.actor.WormEntity;
import app.ads.MainGame;
import d.b.a.b.a.w;

public class ArcadeMode extends GameMode {

	public Drifter pickup;
	/**
	 * timeScale.a multiplies the delta given to each enemy in render, and fade is the value the
	 * showMessage steps are built on; reset sets them back to 1 and 0.
	 */
	public c.a.c.a_2 timeScale, fade;
	public Ball leftCannon, rightCannon;
	public MovingBarrier leftWall, rightWall;
	public String message;
	public Pellet powerUp;
	public Snake2 leftGhost, rightGhost;
	public WormEntity leftSaw, rightSaw;
	/**
	 * score rises by one per pickup and per ghost kill, while coins rises only per pickup, so
	 * score - coins is the starting score plus ghost kills.
	 */
	public int score;
	/**
	 * effects is advanced by render on every frame, even when not playing, and flashScreen
	 * attaches its timeScale step to it.
	 */
	public c.a.m effects;
	public int coins;

	public ArcadeMode(MainGame game, int width, int height) {
		super(game, width, height);
		modeType = ModeType.ARCADE;
		displayName = "Arcade mode";
		modeId = "arcade";
		score = getStartingScore();
		coins = 0;
	}
	
	/**
	 * Stores the text and builds one c.a.e_2 sequence of two c.a.h steps on fade, the first given
	 * c(1.f) and the second c(0.f), then hands the sequence to stage.
	 */
	public final void showMessage(String message){
		this.message = message;
		c.a.e_2 sequence = c.a.e_2.k();
		c.a.h tween = c.a.h.b(fade, -1, 1.f);
		tween.c(1.f);
		tween.B = c.a.l.f;
		sequence.a(tween);
		tween = c.a.h.b(fade, -1, 1.f);
		tween.c(0.f);
		tween.B = c.a.l.e;
		sequence.a(tween);
		sequence.a(stage);
	}
	
	@Override
	public void initWorld(){
		super.initWorld();

		pickup = new Drifter(width, height);
		powerUp = new Pellet(width, height);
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
		
		// Reading each pair of arrays index by index, leftTop/leftBottom give (80, 80), (width -
		// 80, 80), (width - 80, height - 80), (80, height - 80), and rightTop/rightBottom give the
		// same four points starting from (width - 80, height - 80).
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
		entities.add(powerUp);
	}
	
	@Override
	public void onRoundEnd(){
		// state is assigned after super.onRoundEnd(), so this value is the one left; the test is
		// strictly greater, so a stored best of 12 and a score of 12 gives state 4 and no write.
		super.onRoundEnd();
		if (score > ((w) GameUtils.preferences).a.getInt("highscoreArcade", 0)){
			GameUtils.setInt("highscoreArcade", score);
			state = 3; // game over with a new high score
		} else state = 4; // game over
	}
	
	@Override
	public int getCoins(){
		// Only this getter doubles; the coins field and reportResults keep the raw count, so 7
		// coins read as 14 here when purchasedDoubleCoins is set.
		if (((w) GameUtils.preferences).a.getBoolean("purchasedDoubleCoins", false))
			return coins * 2;
		else return coins;
	}
	
	@Override
	public String getHighScoreLabel(){
		return "" + ((w) GameUtils.preferences).a.getInt("highscoreArcade", 0);
	}
	
	@Override
	public void reset(){
		// effects, timeScale and fade are used below and are created only in registerRenderers, so
		// that call must come first or these lines throw NullPointerException.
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
		// The true flag is used here, while render passes false when the player takes the power-up
		// or pickup.
		powerUp.animate(true);
		pickup.collect(true);
		score = getStartingScore();
		coins = 0;
		effects.a();
		timeScale.a = 1.f;
		fade.a = 0.f;
	}

	/**
	 * Setting timeScale.a to 0 gives every enemy update in render a zero step; the c.a.h step on
	 * timeScale, given c(1.f), is attached to effects after effects.a() is called, as in reset.
	 */
	public final void flashScreen(){
		effects.a();
		timeScale.a = 0.f;
		c.a.h tween = c.a.h.b(timeScale, -1, 10.f);
		tween.c(1.f);
		tween.B = c.a.a.z.a;
		tween.a(effects);
	}

	@Override
	public void registerRenderers(){
		super.registerRenderers();

		// These three fields are created here, not in initWorld, and reset, render, flashScreen
		// and showMessage all dereference them.
		effects = new c.a.m();
		timeScale = new c.a.c.a_2(1.f);
		fade = new c.a.c.a_2(0.f);
	}

	@Override
	public void reportResults() {
		super.reportResults();

		game.owner.submitArcadeScore(score);
		// The second argument is score minus coins: with getStartingScore() at 0, five pickups and
		// two ghost kills give score 7 and coins 5, so 2 is sent.
		game.owner.logArcadeLevelEnd(score, score - coins);
		game.owner.checkArcadeAchievements(score);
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
		// effects advances before the isPlaying() check, so it keeps running after the round has
		// ended.
		effects.a(delta);

		if (!isPlaying()) return;

		// The pickup and power-up tweens take raw delta, so they keep moving while timeScale.a is
		// 0.
		pickup.tweens.a(delta);
		// The pull runs only while player.magnetCharges is positive. Each collected pickup uses up
		// one charge, down to a floor of 0.
		if (player.magnetCharges > 0) {
			// pull the pickup towards the player without overshooting
			d.b.a.e.j target = player.position;
			d.b.a.e.j toPlayer = target.b();
			toPlayer.c(pickup.position);
			toPlayer.e();
			pickup.direction.b(toPlayer);
			d.b.a.e.j step = pickup.direction.b();
			step.a *= delta;
			step.b *= delta;
			step.a(1000.f);
			pickup.velocity.b(step);
			d.b.a.e.j distance = new d.b.a.e.j(target);
			distance.c(pickup.position);
			float maxLength = distance.d();
			// Velocity longer than the distance left to the player is scaled down to that
			// distance.
			if (pickup.velocity.d() > maxLength) {
				float length = pickup.velocity.d();
				if (length != 0.f && length != maxLength) {
					// For example, a remaining gap of 4 and a velocity length of 10 scale the
					// velocity by 0.4, down to length 4.
					pickup.velocity.a(maxLength / length);
				}
			}
			pickup.translate(pickup.velocity.a, pickup.velocity.b);
			// The hit area follows the moved pickup, so the collision test below sees this frame's
			// position.
			pickup.hitArea.a(pickup.position);
		}
		powerUp.tweens.a(delta);

		// Each enemy gets delta * timeScale.a and the current score; at timeScale.a 0 they all
		// receive a zero step.
		leftWall.step(delta * timeScale.a, score);
		rightWall.step(delta * timeScale.a, score);

		leftCannon.update(delta * timeScale.a, player.position, score);
		rightCannon.update(delta * timeScale.a, player.position, score);

		leftGhost.update(delta * timeScale.a, player.position, score);
		rightGhost.update(delta * timeScale.a, player.position, score);

		leftSaw.update(delta * timeScale.a, score);
		rightSaw.update(delta * timeScale.a, score);

		// check snake <-> pickup collision
        if (pickup.isAlive()) {
            // Pickups are tested against player.hitBox, while the death checks below use
            // player.headRect.
            if (d.b.a.e.c_2.a(player.hitBox, pickup.hitArea)) {
                pickup.collect(false);
                score++;
                cycleTheme();
                if (player.magnetCharges > 0) player.magnetCharges--;
                coins++;
                GameUtils.playSound(GameUtils.coinSound);
            }
        }
		// handle power-up collision
		if (powerUp.ready && d.b.a.e.c_2.a(player.hitBox, powerUp.box)){
			powerUp.animate(false);
			if (d.b.a.e.d_2.c(99) == 0){
				// The combined branch applies Extended Reach, Ghost Mode and Magnetic together and
				// also calls flashScreen, so it includes Time Stop.
				player.startExtendedReach();
				player.startGhostMode();
				player.addMagnetCharges();
				flashScreen();
				showMessage("Power Overwhelming");
			} else {
				switch (d.b.a.e.d_2.c(3)){
					case 0:
						player.startExtendedReach();
						showMessage("Extended Reach");
						break;
					case 1:
						// Time Stop makes no player call; its effect is only flashScreen setting
						// timeScale.a to 0.
						flashScreen();
						showMessage("Time Stop");
						break;
					case 2:
						player.startGhostMode();
						showMessage("Ghost Mode");
						break;
					case 3:
						player.addMagnetCharges();
						showMessage("Magnetic");
						break;
				}
			}
			GameUtils.playSound(GameUtils.powerupSound);
		}

		//check bullet <-> left ghost collision
		if (leftCannon.boosting && leftGhost.isGrown() && (leftCannon.collidesWith(leftGhost.hitCircle))) {
			// Each cannon and ghost pairing is its own if, not an else-if; a hit needs the cannon
			// boosting and the ghost grown, resets that cannon and adds a point without a coin.
			leftGhost.spawnEffect();
			leftCannon.reset();
			score++;
			GameUtils.playSound(GameUtils.deadGhostSound);
		}
		//check bullet <-> left ghost collision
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
		if (!player.ghostMode) {
			// These checks run only while player.ghostMode is false, so Ghost Mode and the combined
			// power-up skip them. The else-if chain ends the round at most once per frame, with
			// the first match naming the cause.
			if (leftWall.collidesWith(player.headRect) || (rightWall.collidesWith(player.headRect))) {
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
				// In the condition above, && binds tighter than ||, so each saw's isActive
				// guards only its own hit test.
				GameUtils.playSound(GameUtils.deathSawSound);
				deathCause = "saw";
				deathMessage = "I totally saw that coming!";
				GameUtils.incrementInt("deathsBySaw", 1);
				onRoundEnd();
			}
		}
	}
	
}
