// Stand-in for the rate-this-app library's "ok" button listener: opens the store page and opts out.
package d.f.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class b_2 implements DialogInterface.OnClickListener {
    final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(g.e.a)));
        g.optOut(context);
        g.f.c();
    }
}
