// Stand-in for AdMob's RewardedVideoAd, under the obfuscated name the game uses: a load serves a blank ad
// (onLoaded on the main Looper); showing it rewards, then closes.
package d.e.b.a.i.a;

import android.os.Handler;
import android.os.Looper;

import d.e.b.a.a.d_2;
import d.e.b.a.a.g.c_2;

public class Wf implements d.e.b.a.a.g.b_2 {
    c_2 listener;
    boolean loaded;

    // isLoaded
    public boolean a() {
        return loaded;
    }

    // setRewardedVideoAdListener
    public void a(c_2 listener) {
        this.listener = listener;
    }

    // loadAd
    public void a(String adUnitId, d_2 request) {
        post(() -> {
            loaded = true;
            listener.J();
        });
    }

    // show
    public void b() {
        if (!loaded) return;
        loaded = false;
        post(() -> {
            listener.a(new Uf("reward", 1));
            listener.F();
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
