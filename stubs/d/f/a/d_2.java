// Stand-in for the rate-this-app library's "no" button listener: opts out.
package d.f.a;

import android.content.Context;
import android.content.DialogInterface;

public class d_2 implements DialogInterface.OnClickListener {
    final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        g.optOut(context);
        g.f.b();
    }
}
