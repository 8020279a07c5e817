/*
 * Each run builds a new request with three fixed strings added through builder.a, passes it to
 * adView.a and then makes the view visible, so every show builds a new request.
 */
package app.ads.admob;

import android.view.View;

public class BannerShowTask implements Runnable {
    public final BannerHolder holder;

    public BannerShowTask(BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        d.e.b.a.a.d_2.a_2 builder = new d.e.b.a.a.d_2.a_2();
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.a.a("8521FE59DA33402AF66F618E3B3CB8F9");
        builder.a.a("C83AF140CD2E6BFF74222234F7812751");
        d.e.b.a.a.d_2 adRequest = builder.a();
        holder.adView.a(adRequest);

        holder.adView.setVisibility(View.VISIBLE);
    }
}
