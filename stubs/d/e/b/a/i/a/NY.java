// Stand-in for AdMob's internal MobileAds singleton, under the obfuscated name the game uses.
package d.e.b.a.i.a;

import android.content.Context;

public class NY {
    static final NY instance = new NY();

    public static NY a() {
        return instance;
    }

    // getRewardedVideoAdInstance
    public d.e.b.a.a.g.b_2 a(Context context) {
        return new Wf();
    }
}
