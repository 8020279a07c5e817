// Stand-in for the rate-this-app library's dismiss listener: forgets the shown dialog.
package d.f.a;

import android.content.DialogInterface;

public class f_2 implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (g.g != null) g.g.clear();
    }
}
