/*
 * Receives the outcome of GamesManager.signInSilently and publishes it into the manager's shared
 * fields. On success it builds the games clients for the returned account; on failure it nulls
 * both clients, which turns every achievement and leaderboard call into a no-op.
 */
package app.gamesservice;

import android.view.Gravity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import d.e.b.a.l.g;

public class SignInCompleteListener implements d.e.b.a.l.c_2<GoogleSignInAccount> {
    public final GamesManager manager;

    public SignInCompleteListener(GamesManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(g<GoogleSignInAccount> task) {
        if (task.d()) {
            GoogleSignInAccount account = task.b();
            d.e.b.a.h.c_2 gamesClient = d.e.b.a.h.b_2.b(manager.activity, account);
            // Popups are attached to the activity's decor view before their position is set.
            gamesClient.a(manager.activity.getWindow().getDecorView());
            // popup gravity: top, centered horizontally
            gamesClient.a(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            manager.achievements = d.e.b.a.h.b_2.a(manager.activity, account);
            manager.leaderboards = d.e.b.a.h.b_2.c(manager.activity, account);
        } else {
            manager.achievements = null;
            manager.leaderboards = null;
        }
    }
}
