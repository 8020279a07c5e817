/*
 * Translates gameplay events and saved statistics into achievement calls on the GamesManager's
 * achievements client. Deaths feed three tiered counters per cause through incrementAchievement.
 * checkAllAchievements rereads stored death counts and high scores from GameUtils.preferences and
 * pushes them through setAchievementSteps and the per-mode threshold methods. Achievement ids are
 * string resources resolved through the launcher. Every call ends in a sign-in check and a null
 * check on the achievements client, so nothing is sent until SignInCompleteListener has set that
 * client.
 */
package app.gamesservice;

import com.belsavex.hazard.AndroidLauncher;
import com.belsavex.hazard.R;

import d.b.a.b.a.w;
import app.core.GameUtils;

public class AchievementManager {
	/**
	 * Used here only to resolve achievement id resources in getString.
	 */
	public AndroidLauncher launcher;
	/**
	 * Supplies both the sign-in state and the achievements client used by every call below.
	 */
	public GamesManager gamesManager;

	public AchievementManager(AndroidLauncher launcher, GamesManager gamesManager) {
		this.launcher = launcher;
		this.gamesManager = gamesManager;
	}

	/**
	 * Matches deathCause case-sensitively against four literals; since they differ, at most one
	 * branch runs, and any other cause does nothing. A null cause throws NullPointerException at
	 * the first equals. Each match adds 1 to all three tiers of that cause, so one wall death
	 * advances walled_1, walled_2 and walled_3 together.
	 */
	public void unlockDeathAchievements(String deathCause) {
		if (deathCause.equals("wall")) {
			incrementAchievement(getString(R.string.achievement_walled_1), 1);
			incrementAchievement(getString(R.string.achievement_walled_2), 1);
			incrementAchievement(getString(R.string.achievement_walled_3), 1);
		}
		if (deathCause.equals("bullet")) {
			incrementAchievement(getString(R.string.achievement_bullet_eater_1), 1);
			incrementAchievement(getString(R.string.achievement_bullet_eater_2), 1);
			incrementAchievement(getString(R.string.achievement_bullet_eater_3), 1);
		}
		if (deathCause.equals("ghost")) {
			incrementAchievement(getString(R.string.achievement_feeding_1), 1);
			incrementAchievement(getString(R.string.achievement_feeding_2), 1);
			incrementAchievement(getString(R.string.achievement_feeding_3), 1);
		}
		if (deathCause.equals("saw")) {
			incrementAchievement(getString(R.string.achievement_sawed_1), 1);
			incrementAchievement(getString(R.string.achievement_sawed_2), 1);
			incrementAchievement(getString(R.string.achievement_sawed_3), 1);
		}
	}

	/**
	 * Resyncs from locally stored values rather than live events. Each death counter is sent as a
	 * step count to all three tiers of its cause; the greater-than-zero guard means a stored 0, or
	 * a missing key defaulting to 0, sends nothing.
	 */
	public void checkAllAchievements() {
		// Deaths
		if (((w) GameUtils.preferences).a.getInt("deathsByWall",0) > 0) {
			setAchievementSteps(getString(R.string.achievement_walled_1), ((w) GameUtils.preferences).a.getInt("deathsByWall", 0));
			setAchievementSteps(getString(R.string.achievement_walled_2), ((w) GameUtils.preferences).a.getInt("deathsByWall", 0));
			setAchievementSteps(getString(R.string.achievement_walled_3), ((w) GameUtils.preferences).a.getInt("deathsByWall", 0));
		}

		// The shot counter feeds the bullet_eater tiers, the same tiers the "bullet" cause
		// increments in unlockDeathAchievements.
		if (((w) GameUtils.preferences).a.getInt("deathsByShot",0) > 0) {
			setAchievementSteps(getString(R.string.achievement_bullet_eater_1), ((w) GameUtils.preferences).a.getInt("deathsByShot", 0));
			setAchievementSteps(getString(R.string.achievement_bullet_eater_2), ((w) GameUtils.preferences).a.getInt("deathsByShot", 0));
			setAchievementSteps(getString(R.string.achievement_bullet_eater_3), ((w) GameUtils.preferences).a.getInt("deathsByShot", 0));
		}

		if (((w) GameUtils.preferences).a.getInt("deathsByGhost",0) > 0) {
			setAchievementSteps(getString(R.string.achievement_feeding_1), ((w) GameUtils.preferences).a.getInt("deathsByGhost", 0));
			setAchievementSteps(getString(R.string.achievement_feeding_2), ((w) GameUtils.preferences).a.getInt("deathsByGhost", 0));
			setAchievementSteps(getString(R.string.achievement_feeding_3), ((w) GameUtils.preferences).a.getInt("deathsByGhost", 0));
		}

		if (((w) GameUtils.preferences).a.getInt("deathsBySaw",0) > 0) {
			setAchievementSteps(getString(R.string.achievement_sawed_1), ((w) GameUtils.preferences).a.getInt("deathsBySaw", 0));
			setAchievementSteps(getString(R.string.achievement_sawed_2), ((w) GameUtils.preferences).a.getInt("deathsBySaw", 0));
			setAchievementSteps(getString(R.string.achievement_sawed_3), ((w) GameUtils.preferences).a.getInt("deathsBySaw", 0));
		}

		// Scores
		unlockClassicAchievements(((w) GameUtils.preferences).a.getInt("highscore", 0));
		// A missing high score key reads as 0, which is below every threshold in the methods
		// below, so nothing unlocks for that mode.
		unlockArcadeAchievements(((w) GameUtils.preferences).a.getInt("highscoreArcade", 0));
		unlockTimeAttackAchievements(((w) GameUtils.preferences).a.getFloat("highscoreTimeAttack", 0f));
		unlockShootingRangeAchievements(((w) GameUtils.preferences).a.getInt("highscoreShootingRange", 0));
		unlockSawmillAchievements(((w) GameUtils.preferences).a.getInt("highscoreSawmill", 0));
		unlockGhostBusterAchievements(((w) GameUtils.preferences).a.getInt("highscoreGhostbuster", 0));
		unlockMazeAchievements(((w) GameUtils.preferences).a.getInt("highscoreWalls", 0));
		// The timed hunt default is positive infinity rather than 0, so a missing key counts as
		// not achieved, while any stored finite time unlocks catch_em_all.
		unlockCatchEmAllAchievement(((w) GameUtils.preferences).a.getFloat("highscoreTimedHunt", Float.POSITIVE_INFINITY));
		unlockInfinityAchievement(((w) GameUtils.preferences).a.getInt("highscoreEndless", 0));
	}

	/**
	 * Each threshold is tested independently, so a score unlocks every tier at or below it: 45
	 * unlocks 10 through 40, and 95 stops at 80 because there is no 90 tier. Tiers already reached
	 * are requested again on every call.
	 */
	public void unlockClassicAchievements(int score) {
		if (score >= 10) {
			gamesManager.unlockAchievement(getString(R.string.achievement_classic_10));
		}
		if (score >= 20) {
			gamesManager.unlockAchievement(getString(R.string.achievement_classic_20));
		}
		if (score >= 30) {
			gamesManager.unlockAchievement(getString(R.string.achievement_classic_30));
		}
		if (score >= 40) {
			gamesManager.unlockAchievement(getString(R.string.achievement_classic_40));
		}
		if (score >= 50) {
			gamesManager.unlockAchievement(getString(R.string.achievement_classic_50));
		}
		if (score >= 60) {
			gamesManager.unlockAchievement(getString(R.string.achievement_classic_60));
		}
		if (score >= 70) {
			gamesManager.unlockAchievement(getString(R.string.achievement_classic_70));
		}
		if (score >= 80) {
			gamesManager.unlockAchievement(getString(R.string.achievement_classic_80));
		}
		if (score >= 100) {
			gamesManager.unlockAchievement(getString(R.string.achievement_classic_100));
		}
	}

	/**
	 * Same cumulative scheme; a score of 120 unlocks the 25, 50 and 100 tiers but not 150.
	 */
	public void unlockArcadeAchievements(int score) {
		if (score >= 25) {
			gamesManager.unlockAchievement(getString(R.string.achievement_arcade_25));
		}
		if (score >= 50) {
			gamesManager.unlockAchievement(getString(R.string.achievement_arcade_50));
		}
		if (score >= 100) {
			gamesManager.unlockAchievement(getString(R.string.achievement_arcade_100));
		}
		if (score >= 150) {
			gamesManager.unlockAchievement(getString(R.string.achievement_arcade_150));
		}
	}

	public void unlockInfinityAchievement(int score) {
		if (score >= 1000) {
			gamesManager.unlockAchievement(getString(R.string.achievement_to_infinity_and_beyond));
		}
	}

	/**
	 * Shares the 5, 15, 30 and 50 tiers with the sawmill and maze methods; comparisons are
	 * inclusive, so exactly 30 unlocks three tiers.
	 */
	public void unlockGhostBusterAchievements(int score) {
		if (score >= 5) {
			gamesManager.unlockAchievement(getString(R.string.achievement_ghost_buster_5));
		}
		if (score >= 15) {
			gamesManager.unlockAchievement(getString(R.string.achievement_ghost_buster_15));
		}
		if (score >= 30) {
			gamesManager.unlockAchievement(getString(R.string.achievement_ghost_buster_30));
		}
		if (score >= 50) {
			gamesManager.unlockAchievement(getString(R.string.achievement_ghost_buster_50));
		}
	}

	public void unlockSawmillAchievements(int score) {
		if (score >= 5) {
			gamesManager.unlockAchievement(getString(R.string.achievement_sawmill_5));
		}
		if (score >= 15) {
			gamesManager.unlockAchievement(getString(R.string.achievement_sawmill_15));
		}
		if (score >= 30) {
			gamesManager.unlockAchievement(getString(R.string.achievement_sawmill_30));
		}
		if (score >= 50) {
			gamesManager.unlockAchievement(getString(R.string.achievement_sawmill_50));
		}
	}

	public void unlockMazeAchievements(int score) {
		if (score >= 5) {
			gamesManager.unlockAchievement(getString(R.string.achievement_maze_5));
		}
		if (score >= 15) {
			gamesManager.unlockAchievement(getString(R.string.achievement_maze_15));
		}
		if (score >= 30) {
			gamesManager.unlockAchievement(getString(R.string.achievement_maze_30));
		}
		if (score >= 50) {
			gamesManager.unlockAchievement(getString(R.string.achievement_maze_50));
		}
	}

	/**
	 * Treats the value purely as a flag: anything other than positive infinity, including 0,
	 * unlocks, and no threshold is compared.
	 */
	public void unlockCatchEmAllAchievement(float score) {
		if(score != Float.POSITIVE_INFINITY) {
			gamesManager.unlockAchievement(getString(R.string.achievement_catch_em_all));
		}
	}

	/**
	 * Compares float values, so 59.9 unlocks the 10 and 30 tiers but not 60.
	 */
	public void unlockTimeAttackAchievements(float score) {
		if (score >= 10) {
			gamesManager.unlockAchievement(getString(R.string.achievement_time_attack_10));
		}
		if (score >= 30) {
			gamesManager.unlockAchievement(getString(R.string.achievement_time_attack_30));
		}
		if (score >= 60) {
			gamesManager.unlockAchievement(getString(R.string.achievement_time_attack_60));
		}
		if (score >= 120) {
			gamesManager.unlockAchievement(getString(R.string.achievement_time_attack_120));
		}
	}

	public void unlockShootingRangeAchievements(int score) {
		if (score >= 10) {
			gamesManager.unlockAchievement(getString(R.string.achievement_bullets_10));
		}
		if (score >= 25) {
			gamesManager.unlockAchievement(getString(R.string.achievement_bullets_25));
		}
		if (score >= 50) {
			gamesManager.unlockAchievement(getString(R.string.achievement_bullets_50));
		}
		if (score >= 100) {
			gamesManager.unlockAchievement(getString(R.string.achievement_bullets_100));
		}
	}


	/**
	 * Every achievement id passes through here, so launcher must be set before any unlock or
	 * increment.
	 */
	public final String getString(int id) {
		return launcher.getString(id);
	}

	/**
	 * Receives the stored totals from checkAllAchievements and hands them to the client's b
	 * method; the local copy of gamesManager is read once for both the sign-in check and the
	 * client.
	 */
	public final void setAchievementSteps(String achievementId,int number) {
		GamesManager gamesManager = this.gamesManager;
		if (gamesManager.isSignedIn()) {
			d.e.b.a.h.a_2 achievements = gamesManager.achievements;
			if (achievements != null) {
				achievements.b(achievementId,number);
			}
		}
	}

	/**
	 * Called with 1 per death from unlockDeathAchievements and forwards it to the client's
	 * two-argument a method, distinct from the one-argument a that unlockAchievement calls.
	 */
	public final void incrementAchievement(String achievementId,int number) {
		GamesManager gamesManager = this.gamesManager;
		if (gamesManager.isSignedIn()) {
			d.e.b.a.h.a_2 achievements = gamesManager.achievements;
			if (achievements != null) {
				achievements.a(achievementId,number);
			}
		}
	}
}
