// Stand-in for Play services' sign-in Storage, under the obfuscated name the game uses. Signed out unless
// an account was stored with storeAccount (a hook that only tests call); kept in SharedPreferences.
package d.e.b.a.b.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.HashSet;

public class n {
    final SharedPreferences prefs;

    n(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static n a(Context context) {
        return new n(context);
    }

    // Stores a signed-in account (valid for an hour) with the default games sign-in options.
    public static void storeAccount(Context context, String accountName) {
        new n(context).prefs.edit().putString("account", accountName)
                .putLong("expires", System.currentTimeMillis() / 1000L + 3600L)
                .putStringSet("scopes", new HashSet<>(GoogleSignInOptions.f.b())).apply();
    }

    // saved account, null = signed out
    public GoogleSignInAccount b() {
        String name = prefs.getString("account", null);
        return name == null ? null : new GoogleSignInAccount(name, prefs.getLong("expires", 0L));
    }

    // saved options, null when none
    public GoogleSignInOptions c() {
        return prefs.contains("scopes") ? new GoogleSignInOptions(prefs.getStringSet("scopes", null)) : null;
    }
}
