// Stand-in for the rate-this-app library's "later" button listener: stores the ask-later date.
package d.f.a;

import android.content.Context;
import android.content.DialogInterface;

public class c_2 implements DialogInterface.OnClickListener {
    final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        g.askLater(context);
        g.f.a();
    }
}
