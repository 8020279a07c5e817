/*
 * Daily challenges stored in preferences. init registers nine modes, each with a per-step goal and
 * a label, then refresh rerolls six challenge slots when no curChallenge is stored or the expiry
 * has passed. Score targets and rewards both grow linearly with the challenge index. init must run
 * before refresh, computeScore or anything that reads keys.
 */
package game.challenge;

import app.core.StartupChecks;

import com.badlogic.gdx.Gdx;

import d.b.a.b.a.w;
import d.b.a.e.d_2;
import app.core.GameUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ChallengeManager {

	public HashMap<String, Integer> goals;
	public HashMap<String, String> labels;
	public ArrayList<String> keys;

	public String getChallenge(int index) {
		return ((w) GameUtils.preferences).a.getString("challenge_" + index, "");
	}

	public void init() {
		goals = new HashMap<String, Integer>();
		labels = new HashMap<String, String>();

		goals.put("classic", 10);
		labels.put("classic", "Classic");
		goals.put("arcade", 12);
		labels.put("arcade", "Arcade");
		goals.put("time_attack", 10);
		labels.put("time_attack", "Time Attack");
		goals.put("bullets", 8);
		labels.put("bullets", "Bullets");
		goals.put("sawmill", 5);
		labels.put("sawmill", "Sawmill");
		goals.put("ghost_buster", 3);
		labels.put("ghost_buster", "Ghost Buster");
		goals.put("maze", 4);
		labels.put("maze", "Maze");
		goals.put("hunt", 6);
		labels.put("hunt", "Hunt");
		goals.put("split", 9);
		labels.put("split", "Split");

		// keys follows HashMap iteration order rather than the put order above, so the list order
		// is not set by these lines.
		keys = new ArrayList<String>(goals.keySet());
		refresh();
	}

	public void refresh() {

		// Regenerates when no curChallenge is stored, or when StartupChecks.millisUntilChallengeExpires() returns a negative value.
		boolean refresh = ((w) GameUtils.preferences).a.contains("curChallenge") == false;
		if (refresh == false) {
			refresh = StartupChecks.millisUntilChallengeExpires() < 0;
			if (refresh) {
				Gdx.app.log("Hazards", "Challenge expired");
			}
		}

		if (refresh == false) {
			return;
		}

		GameUtils.setInt("curChallenge", 0);

		long now = System.currentTimeMillis();
		// The new expiry is the earlier of the stored expiry and now, plus 24 hours. For example,
		// an expiry 3 hours in the past yields one 21 hours from now, so skipped time is not
		// carried forward.
		now = ((w) GameUtils.preferences).a.getLong("challengeExpires", now);
		now = Math.min(now, System.currentTimeMillis());
		now += 24 * 60 * 60 * 1000L;
		GameUtils.setLong("challengeExpires", now);

		for (int i = 0; i <= 5; i++) {
			String key = "challenge_" + i;
			// Slots 0 to 5 each get a mode chosen through d_2.c. Nothing stops two slots from
			// getting the same mode.
			GameUtils.setString(key, keys.get(d_2.c(keys.size() - 1)));
		}
	}

	public int getCurrentChallenge() {
		return ((w) GameUtils.preferences).a.getInt("curChallenge", 0);
	}

	public int computeScore(String mode, int challenge) {
		// For example, arcade at index 2 needs 3 × 12 = 36. A mode missing from goals makes the
		// null unboxing throw.
		return (challenge + 1) * goals.get(mode);
	}

	public int computeReward(int challenge) {
		// Index 0 pays 250 and index 5 pays 1500.
		return (challenge + 1) * 250;
	}

	public boolean isFinalChallenge() {
		// refresh writes slots 0 to 5, so 6 is one past the last slot.
		return getCurrentChallenge() == 6;
	}

}
