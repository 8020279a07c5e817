// Stand-in for Play services' internal sign-in helper, under the obfuscated name the game uses: the sign-in intent is a plain Intent.
package d.e.b.a.b.a.a.a;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class h {
    public static final Logger a = new Logger();

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public static class Logger {
        public void a(String message) {
            Log.d("GoogleSignInCommon", message);
        }
    }
}
