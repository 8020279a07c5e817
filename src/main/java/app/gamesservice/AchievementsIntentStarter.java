/*
 * Casts the result it receives to an Intent and starts it from the GamesManager's activity under
 * request code 9003; a non-Intent result throws ClassCastException.
 */
package app.gamesservice;

import android.content.Intent;

public class AchievementsIntentStarter implements d.e.b.a.l.e_2 {
    public final GamesManager manager;

    public AchievementsIntentStarter(GamesManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(Object result) {
        Intent intent = (Intent) result;
        GamesManager.getActivity(manager).startActivityForResult(intent, 9003);
    }
}
