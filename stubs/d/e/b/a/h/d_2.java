// Stand-in for Play Games' LeaderboardsClient, under the obfuscated name the game uses (plain: records each score in `calls`).
package d.e.b.a.h;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    // "<leaderboard id> <score>", in call order
    public static final List<String> calls = new ArrayList<>();

    public void a(String leaderboardId, long score) {
        calls.add(leaderboardId + " " + score);
    }

    // getAllLeaderboardsIntent
    public d.e.b.a.l.g<Intent> c() {
        return d.e.b.a.l.g.forResult(new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS"));
    }
}
