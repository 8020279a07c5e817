// Stand-in for AppCompat's AlertController; only its AlertParams (a_2) is used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    // AlertParams
    public static class a_2 {
        public final Context a;
        public CharSequence f; // title
        public CharSequence h; // message
        public CharSequence i; // positive text
        public DialogInterface.OnClickListener k;
        public CharSequence l; // negative text
        public DialogInterface.OnClickListener n;
        public CharSequence o; // neutral text
        public DialogInterface.OnClickListener q;
        public boolean r = true; // cancelable
        public DialogInterface.OnCancelListener s;
        public DialogInterface.OnDismissListener t;

        public a_2(Context context) {
            a = context;
        }
    }
}
