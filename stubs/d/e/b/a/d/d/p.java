// Stand-in for Play services' PendingResultUtil, under the obfuscated name the game uses.
package d.e.b.a.d.d;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public class p {
    public static final b_2 a = s -> s.i != null ? new ResolvableApiException(s) : new ApiException(s);

    // StatusConverter
    public interface b_2 {
        ApiException a(Status status);
    }
}
