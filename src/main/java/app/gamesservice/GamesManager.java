/*
 * Owns the sign-in client plus the achievements and leaderboards clients used across the package.
 * Construction builds sign-in options, creates the client and immediately attempts a silent
 * sign-in, whose outcome reaches SignInCompleteListener, which fills or clears the achievements
 * and leaderboards fields. Until that listener has succeeded those fields are null, so
 * unlockAchievement, submitScore and AchievementManager's calls are dropped without error.
 * startSignInIntent launches an interactive sign-in under request code 9001.
 */
package app.gamesservice;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belsavex.hazard.AndroidLauncher;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import app.core.GameUtils;
import d.e.b.a.b.a.a.a.h;
import d.e.b.a.b.a.a.a.n;
import d.e.b.a.b.a.a.i;
import d.e.b.a.d.a.a.l;
import d.e.b.a.d.a.g;
import d.e.b.a.d.d.p;
import d.e.b.a.d.d.y;

import java.util.HashSet;

public class GamesManager {
    /**
     * Read field by field in the sign-in methods: a as the Context, c as the options and g as the
     * API client.
     */
    public d.e.b.a.b.a.a.b_2 signInClient;
    public AndroidLauncher activity;
    /**
     * Filled by SignInCompleteListener after a successful sign-in and set back to null on failure;
     * null before the first outcome arrives.
     */
    public d.e.b.a.h.a_2 achievements;
    public d.e.b.a.h.d_2 leaderboards;

    public GamesManager(AndroidLauncher activity) {
        this.activity = activity;

        // Options come from the preset GoogleSignInOptions.f and are checked non-null before the
        // client is built with them.
        GoogleSignInOptions gso = new GoogleSignInOptions.a_2(GoogleSignInOptions.f).a();
        GameUtils.checkNotNull(gso);
        signInClient = new d.e.b.a.b.a.a.b_2(activity, gso);

        // Must follow the signInClient assignment, because signInSilently reads that field;
        // constructing a GamesManager therefore always starts a sign-in attempt.
        signInSilently();
    }

    /**
     * Uses the same stored-account lookup as signInSilently, so it can be true while achievements
     * and leaderboards are still null, which is why callers also null-check those clients.
     */
    public final boolean isSignedIn() {
        return n.a(activity).b() != null;
    }

    /**
     * Starts a user interface (UI) flow for the user to sign in with user actions.
     */
    public final void startSignInIntent() {
        Activity activity = this.activity;
        d.e.b.a.b.a.a.b_2 signInClient = this.signInClient;
        Context context = signInClient.a;
        Intent intent;
        // The client's c() result minus one indexes the array i.a, so c() must be at least 1; case
        // 2 uses the plain intent, while the other mappings mark it with a distinct action.
        switch (i.a[signInClient.c() - 1]) {
            case 1:
                {
                    GoogleSignInOptions options = signInClient.c;
                    h.a.a("getFallbackSignInIntent()");
                    intent = h.a(context, options);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                }
            case 2:
                intent = h.a(context, signInClient.c);
                break;
            default:
                {
                    GoogleSignInOptions options = signInClient.c;
                    h.a.a("getNoImplementationSignInIntent()");
                    intent = h.a(context, options);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                }
        }
        // The result returns to the activity under request code 9001, apart from the 9003 and 9004
        // used by the achievements and leaderboard starters.
        activity.startActivityForResult(intent, 9001);
    }

    /**
     * Sign in silently if user previously signed in.
     */
    public void signInSilently() {
        d.e.b.a.b.a.a.b_2 signInClient = this.signInClient;
        d.e.b.a.d.a.e_2 apiClient = signInClient.g;
        Context context = signInClient.a;
        GoogleSignInOptions options = signInClient.c;
        // When c() reports 3, no silent call is made and the result is an immediate status 4,
        // unless a qualifying saved result is found first.
        boolean skipSilentSignIn = signInClient.c() == 3;
        h.a.a("silentSignIn()");
        h.a.a("getEligibleSavedSignInResult()");
        GameUtils.checkNotNull(options);
        GoogleSignInOptions savedOptions = n.a(context).c();
        d.e.b.a.b.a.a.d_2 savedResult = null;
        if (savedOptions != null) {
            Account savedAccount = savedOptions.j;
            // Null accounts on both sides count as a match; the saved b() entries must be a
            // superset of the requested ones, so a saved result with extra entries still qualifies
            // but one missing any is rejected.
            Account requestedAccount = options.j;
            // reuse the saved sign-in only if it matches the requested options
            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !options.l
                    && (!options.k || savedOptions.k && options.n.equals(savedOptions.n))
                    && new HashSet<>(savedOptions.b()).containsAll(new HashSet<>(options.b()))) {
                GoogleSignInAccount account = n.a(context).b();
                // skip accounts within 300 seconds of expiry
                if (account != null
                        && GoogleSignInAccount.a.a() / 1000L < account.i - 300L) {
                    // Example: if account.i is 1000, the saved result is reused only while the
                    // current value divided by 1000 is below 700.
                    savedResult = new d.e.b.a.b.a.a.d_2(account, Status.a);
                }
            }
        }
        g pendingResult;
        // All three outcomes become the same pending-result type, so a single completion path
        // handles a saved result, an immediate failure and a real silent sign-in call alike.
        if (savedResult != null) {
            h.a.a("Eligible saved sign in result found");
            pendingResult = (g) GameUtils.immediateResult(savedResult, apiClient);
        } else if (skipSilentSignIn) {
            pendingResult = (g) GameUtils.immediateResult(new d.e.b.a.b.a.a.d_2(null, new Status(4)), apiClient);
        } else {
            h.a.a("trySilentSignIn()");
            d.e.b.a.d.a.a.c_2 silentSignIn = apiClient.a(new d.e.b.a.b.a.a.a.i(apiClient, context, options));
            pendingResult = new l<>(silentSignIn);
        }
        d.e.b.a.b.a.a.b_2.a_2 resultConverter = d.e.b.a.b.a.a.b_2.j;
        p.b_2 statusConverter = p.a;
        d.e.b.a.l.h completionSource = new d.e.b.a.l.h<>();
        // The y wrapper feeds the pending result into completionSource's task, and the listener
        // registered on that task with the activity runs SignInCompleteListener for every branch
        // above, including the immediate ones.
        pendingResult.a(new y(pendingResult, completionSource, resultConverter, statusConverter));
        completionSource.a.a(activity, new SignInCompleteListener(this));
    }

    /**
     * Unlocks the specified achievement.
     * @param achievementId the ID to unlock. Should be obtained from resource file
     */
    public void unlockAchievement(String achievementId) {
        // A call made before sign-in completes is lost, not queued.
        if (isSignedIn()) {
            d.e.b.a.h.a_2 achievements = this.achievements;
            if (achievements != null) {
                achievements.a(achievementId);
            }
        }
    }

    /**
     * Submits the given score to the given leaderboard.
     * @param leaderboardId the leaderboard to submit to. Should be obtained from resource file
     * @param score the score to submit
     */
    public void submitScore(String leaderboardId, long score) {
        // Same guard as unlockAchievement: a score submitted before the listener sets leaderboards
        // is dropped.
        if (isSignedIn()) {
            d.e.b.a.h.d_2 leaderboards = this.leaderboards;
            if (leaderboards != null) {
                leaderboards.a(leaderboardId, score);
            }
        }
    }

    /**
     * Static accessor through which the intent starter callbacks reach the activity.
     */
    public static AndroidLauncher getActivity(GamesManager manager) {
        return manager.activity;
    }
}
