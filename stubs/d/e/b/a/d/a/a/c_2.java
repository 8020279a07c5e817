// Stand-in for Play services' BaseImplementation.ApiMethodImpl, under the obfuscated name the game uses.
package d.e.b.a.d.a.a;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class c_2<R extends Result> extends BasePendingResult<R> {
    // runs the call and sets its result
    public abstract void run();
}
