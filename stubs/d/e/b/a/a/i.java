// Stand-in for AdMob's InterstitialAd, under the obfuscated name the game uses: a load serves a blank ad,
// and showing it closes it at once and tells the listener (onAdClosed).
package d.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    public final Impl a = new Impl();
    public String adUnitId;
    b_2 listener;

    public i(Context context) {
    }

    // setAdListener
    public void a(b_2 listener) {
        this.listener = listener;
    }

    // setAdUnitId
    public void a(String id) {
        adUnitId = id;
    }

    public class Impl {
        boolean loaded;

        // loadAd: completes on the main Looper
        public void a(d_2.Params request) {
            new Handler(Looper.getMainLooper()).post(() -> loaded = true);
        }

        // isLoaded
        public boolean b() {
            return loaded;
        }

        // show
        public void c() {
            if (!loaded) return;
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.a();
            });
        }
    }
}
