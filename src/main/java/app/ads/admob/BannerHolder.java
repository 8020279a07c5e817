/*
 * Creates the banner view for an ad unit, hidden and with a black background until BannerShowTask
 * makes it visible. BannerShowTask and BannerHideTask both work on this holder's adView.
 */
package app.ads.admob;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class BannerHolder {
    public Activity activity;
    public d.e.b.a.a.f_2 adView;

    public BannerHolder(Activity activity, String bannerAdUnitId)
    {
        this.activity = activity;
        this.adView = new d.e.b.a.a.f_2(activity);
        this.adView.setVisibility(View.INVISIBLE);
        this.adView.setBackgroundColor(Color.BLACK);
        this.adView.setAdUnitId(bannerAdUnitId);
        this.adView.setAdSize(d.e.b.a.a.e_2.g);
    }
}
