// Stand-in for AppCompat's AlertDialog, under the obfuscated name the game uses: a real android.app.AlertDialog.
package b.a.a;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class k extends android.app.AlertDialog {
    public final Context owner; // the context it was built for

    protected k(Context context) {
        super(context);
        owner = context;
    }

    // Builder
    public static class a_2 {
        public final AlertController.a_2 a;

        public a_2(Context context) {
            a = new AlertController.a_2(context);
        }

        // create
        public k a() {
            k dialog = new k(a.a);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            if (a.i != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.i, a.k);
            if (a.l != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.l, a.n);
            if (a.o != null) dialog.setButton(DialogInterface.BUTTON_NEUTRAL, a.o, a.q);
            // Unlike AppCompat's create, a cancelable dialog here is not also set to cancel on a
            // touch outside it.
            dialog.setCancelable(a.r);
            dialog.setOnCancelListener(a.s);
            dialog.setOnDismissListener(a.t);
            return dialog;
        }
    }
}
