// Stand-in for AdMob's AdView, under the obfuscated name the game uses: a plain View; a load serves a blank ad.
package d.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class f_2 extends View {
    public String adUnitId;
    public e_2 adSize;
    public boolean loaded;

    public f_2(Context context) {
        super(context);
    }

    // loadAd: completes on the main Looper
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public void setAdSize(e_2 size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }
}
