// Stand-in for Play services' GoogleApiClient, under the obfuscated name the game uses: runs enqueued calls on the main Looper.
package d.e.b.a.d.a;

import android.os.Handler;
import android.os.Looper;

public class e_2 {
    // enqueue
    public <A extends d.e.b.a.d.a.a.c_2> A a(final A call) {
        new Handler(Looper.getMainLooper()).post(call::run);
        return call;
    }
}
