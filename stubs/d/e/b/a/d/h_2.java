// Stand-in for Play services' GoogleSignatureVerifier (a plain stand-in: no package here carries Google's signature).
package d.e.b.a.d;

import android.content.Context;
import android.content.pm.PackageInfo;

public class h_2 {
    public static h_2 a(Context context) {
        return new h_2();
    }

    public boolean a(PackageInfo info) {
        return false;
    }
}
