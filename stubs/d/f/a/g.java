// Stand-in for the rate-this-app library's RateThisApp, under the obfuscated name the game uses.
// Keeps the library's bookkeeping in SharedPreferences: install date, launch count, opt-out, ask-later date.
package d.f.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.Date;

public class g {
    public static Date a;       // install date
    public static int b;        // launch count
    public static boolean c;    // opted out
    public static Date d_4;     // ask-later date
    public static b_2 e;        // config
    public static a_2 f;        // callback
    public static WeakReference<b.a.a.k> g;

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
    }

    // onStart: counts this launch and loads the stored state
    public static void c(Context context) {
        SharedPreferences p = prefs(context);
        SharedPreferences.Editor editor = p.edit();
        long now = new Date().getTime();
        if (p.getLong("install_date", 0) == 0) editor.putLong("install_date", now);
        editor.putInt("launch_times", p.getInt("launch_times", 0) + 1).apply();
        a = new Date(p.getLong("install_date", now));
        b = p.getInt("launch_times", 0);
        c = p.getBoolean("opt_out", false);
        d_4 = new Date(p.getLong("ask_later_date", 0));
        // a dialog held from an earlier activity is not shown in this one
        if (g != null && g.get() != null && g.get().owner != context) g = null;
    }

    // the user answered yes or no: never ask again
    static void optOut(Context context) {
        prefs(context).edit().putBoolean("opt_out", true).apply();
        c = true;
    }

    // the user asked to be reminded later: count again from now
    static void askLater(Context context) {
        long now = new Date().getTime();
        prefs(context).edit().putLong("ask_later_date", now).putInt("launch_times", 0).apply();
        d_4 = new Date(now);
        b = 0;
    }

    // Callback
    public interface a_2 {
        void a(); // cancel (later)

        void b(); // no

        void c(); // yes
    }

    // Config
    public static class b_2 {
        public String a;     // store url
        public int b;        // install days criterion
        public int c;        // launch times criterion
        public int d, e, f, g, h; // title, message, ok, no, cancel text ids (0 = default)
        public boolean i = true;  // cancelable

        public b_2(int installDays, int launchTimes) {
            b = installDays;
            c = launchTimes;
        }

        public static int a(b_2 config) {
            return config.d;
        }

        public static int b(b_2 config) {
            return config.e;
        }

        public static int c(b_2 config) {
            return config.h;
        }

        public static int d(b_2 config) {
            return config.g;
        }

        public static int e(b_2 config) {
            return config.f;
        }
    }
}
