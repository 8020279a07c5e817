// Stand-in for Play services' GoogleSignInClient, under the obfuscated name the game uses (sign-in is a plain stand-in).
package d.e.b.a.b.a.a;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class b_2 {
    public static final a_2 j = new a_2();
    public final Context a;
    public final GoogleSignInOptions c;
    public final d.e.b.a.d.a.e_2 g = new d.e.b.a.d.a.e_2();

    public b_2(Activity activity, GoogleSignInOptions options) {
        this.a = activity;
        this.c = options;
    }

    // implementation mode: 2 = Play services present (standard sign-in intent, silent sign-in tried)
    public int c() {
        return 2;
    }

    // GoogleSignInResult -> GoogleSignInAccount
    public static class a_2 {
        public GoogleSignInAccount a(d_2 result) {
            return result.account;
        }
    }
}
