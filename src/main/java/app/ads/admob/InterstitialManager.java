/*
 * Owns one interstitial for an ad unit. It requests the first ad at construction, then again
 * whenever AdListenerAdapter.a() fires or InterstitialShowTask finds its check false.
 * showWhenReady hands display to InterstitialShowTask on the UI thread.
 */
package app.ads.admob;

import com.belsavex.hazard.AndroidLauncher;

import d.e.b.a.a.i;

public class InterstitialManager {

    public AndroidLauncher launcher;
    public i interstitial;

    public InterstitialManager(AndroidLauncher launcher, String adUnitId) {
        this.launcher = launcher;

        interstitial = new i(this.launcher);
        interstitial.a(adUnitId);
        interstitial.a(new AdListenerAdapter(this));
        loadInterstitial();
    }

    public final void loadInterstitial() {
        d.e.b.a.a.d_2.a_2 builder = new d.e.b.a.a.d_2.a_2();
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.a.a("8521FE59DA33402AF66F618E3B3CB8F9");
        builder.a.a("C83AF140CD2E6BFF74222234F7812751");

        d.e.b.a.a.d_2 adRequest = builder.a();
        // Builds a new request on each call, with the same three fixed strings used by the banner
        // and rewarded requests.
        interstitial.a.a(adRequest.a);
    }

    public void showWhenReady() {
        try {
            launcher.runOnUiThread(new InterstitialShowTask(this));
        } catch (Exception e) {
            // Ignored.
        }
    }
}
