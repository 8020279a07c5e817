/*
 * Shows the shared custom toast layout with a given message; it touches views, so it must run on
 * the UI thread.
 */
package app.ads;

import android.view.Gravity;
import android.widget.Toast;

public class ToastShowTask implements Runnable {
    public final CustomToast holder;
    public final String message;

    public ToastShowTask(CustomToast holder, String message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        // Builds a new Toast on each run, reusing the one inflated view and replacing
        // holder.toast.
        holder.toast = new Toast(holder.activity.getApplicationContext());
        holder.toast.setGravity(Gravity.BOTTOM,0,80);
        holder.toast.setDuration(Toast.LENGTH_LONG);
        holder.toast.setView(holder.toastView);
        holder.toastText.setText(message);
        holder.toast.show();
    }
}
