// Stand-in for Play services' OptionalPendingResult, under the obfuscated name the game uses.
package d.e.b.a.d.a;

import com.google.android.gms.common.api.Result;

public abstract class g<R extends Result> extends f_2<R> {
}
