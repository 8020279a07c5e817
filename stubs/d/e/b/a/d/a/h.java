// Stand-in for Play services' internal pending result built for a GoogleApiClient, under the obfuscated name the game uses.
package d.e.b.a.d.a;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class h<R extends Result> extends BasePendingResult<R> {
    public h(e_2 client) {
    }
}
