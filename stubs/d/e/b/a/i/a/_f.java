// Stand-in for AdMob's internal utility/logging class, under the obfuscated name the game uses.
package d.e.b.a.i.a;

import android.util.Log;

public class _f {
    // left-pads s with pad until it is at least minLength long
    public static String a(String s, int minLength, String pad) {
        StringBuilder sb = new StringBuilder(s);
        while (sb.length() < minLength && !pad.isEmpty()) sb.insert(0, pad);
        return sb.toString();
    }

    public static void i(String message) {
        Log.i("Ads", message);
    }

    public static void n(String message) {
        Log.e("Ads", message);
    }
}
