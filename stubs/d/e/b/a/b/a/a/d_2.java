// Stand-in for Play services' GoogleSignInResult, under the obfuscated name the game uses.
package d.e.b.a.b.a.a;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class d_2 implements Result {
    public final GoogleSignInAccount account;
    public final Status status;

    public d_2(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
