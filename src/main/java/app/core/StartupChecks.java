package app.core;

import app.ads.VersionInfo;
import d.b.a.b.a.w;

/**
 * Start-up checks kept in preferences: the daily challenge window and the What's new screen.
 */
public class StartupChecks {

	/**
	 * Milliseconds left before the stored challengeExpires; negative once it has passed.
	 */
	public static long millisUntilChallengeExpires() {
		return ((w) GameUtils.preferences).a.getLong("challengeExpires", 0L) - System.currentTimeMillis();
	}

	/**
	 * True on the first start of a version newer than the last one whose What's new was shown;
	 * that version is then stored, so later starts of it return false.
	 */
	public static boolean isNewVersion(String versionName) {
		VersionInfo seen = new VersionInfo(((w) GameUtils.preferences).a.getString("lastVersion", "0.0.0"));
		VersionInfo current = new VersionInfo(versionName);
		boolean newer;
		if (current.major != seen.major)
			newer = current.major > seen.major;
		else if (current.minor != seen.minor)
			newer = current.minor > seen.minor;
		else
			newer = current.patch > seen.patch;

		if (newer)
			GameUtils.setString("lastVersion", versionName);
		return newer;
	}
}
