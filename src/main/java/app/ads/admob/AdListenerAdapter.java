/*
 * Requests a fresh interstitial from InterstitialManager whenever a() is called; e() does nothing.
 */
package app.ads.admob;

public class AdListenerAdapter extends d.e.b.a.a.b_2 {
    public final InterstitialManager manager;

    public AdListenerAdapter(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.loadInterstitial();
    }

    @Override
    public void e() {

    }
}
