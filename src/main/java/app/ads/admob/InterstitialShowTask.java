/*
 * Calls the interstitial's c() when its b() check passes; otherwise it shows the banner and
 * requests another interstitial.
 */
package app.ads.admob;

public class InterstitialShowTask implements Runnable {
    public final InterstitialManager manager;

    public InterstitialShowTask(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.interstitial.a.b())
            manager.interstitial.a.c();
        else {
            manager.launcher.showBanner();
            manager.loadInterstitial();
        }
    }
}
