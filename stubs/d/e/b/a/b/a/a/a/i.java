// Stand-in for Play services' silent sign-in call, under the obfuscated name the game uses:
// succeeds with the account held in the stand-in's storage (n), else fails with SIGN_IN_REQUIRED (4).
package d.e.b.a.b.a.a.a;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import d.e.b.a.b.a.a.d_2;

public class i extends d.e.b.a.d.a.a.c_2<d_2> {
    final Context context;

    public i(d.e.b.a.d.a.e_2 client, Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    @Override
    public void run() {
        GoogleSignInAccount account = n.a(context).b();
        a(account != null ? new d_2(account, Status.a) : new d_2(null, new Status(4)));
    }
}
