// Stand-in for Play Games' client factories (Games), under the obfuscated name the game uses.
package d.e.b.a.h;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class b_2 {
    public static a_2 a(Activity activity, GoogleSignInAccount account) {
        return new a_2();
    }

    public static c_2 b(Activity activity, GoogleSignInAccount account) {
        return new c_2();
    }

    public static d_2 c(Activity activity, GoogleSignInAccount account) {
        return new d_2();
    }
}
