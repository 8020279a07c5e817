// Stand-in for Play Games' AchievementsClient, under the obfuscated name the game uses (plain: records each call in `calls`).
package d.e.b.a.h;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    // "unlock <id>", "increment <id> <steps>", "setSteps <id> <steps>", in call order
    public static final List<String> calls = new ArrayList<>();

    public void a(String id) {
        calls.add("unlock " + id);
    }

    public void a(String id, int steps) {
        calls.add("increment " + id + " " + steps);
    }

    public void b(String id, int steps) {
        calls.add("setSteps " + id + " " + steps);
    }

    // getAchievementsIntent
    public d.e.b.a.l.g<Intent> c() {
        return d.e.b.a.l.g.forResult(new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS"));
    }
}
