/*
 * Hides the shared banner view with INVISIBLE, which keeps its layout space; post it to the UI
 * thread.
 */
package app.ads.admob;

import android.view.View;

public class BannerHideTask implements Runnable {
    public final BannerHolder holder;

    public BannerHideTask(BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adView.setVisibility(View.INVISIBLE);
    }
}
