// Stand-in for the konami-code library's layout builder (context, root view, callback), under the obfuscated name the game uses.
package e.b.a;

import android.content.Context;
import android.view.ViewGroup;

public class b_2 {
    public final Context a;
    public ViewGroup b;  // root content view
    public d_2.b_2 c;    // callback

    public b_2(Context context) {
        a = context;
    }
}
