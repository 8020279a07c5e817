// Stand-in for Play services' PendingResult, under the obfuscated name the game uses.
package d.e.b.a.d.a;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class f_2<R extends Result> {
    // addStatusListener: called with the status once the result is set
    public abstract void a(a_2 listener);

    // the result, or null while pending
    public abstract R await();

    // StatusListener
    public interface a_2 {
        void a(Status status);
    }
}
