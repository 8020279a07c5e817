/*
 * Keeps one rewarded ad for an ad unit, using the loading flag under lock so that loadAd sends no
 * second request until J or b(int) clears the flag. J also sets adLoaded, and F clears adLoaded
 * and calls loadAd again. A reward passed to a(Uf) is logged through the launcher; the other
 * callbacks do nothing.
 */
package app.ads.admob;

import android.os.Bundle;

import com.belsavex.hazard.AndroidLauncher;
import com.google.ads.mediation.admob.AdMobAdapter;

import d.e.b.a.i.a.NY;
import d.e.b.a.i.a.Uf;
import d.e.b.a.i.a.Wf;

public class RewardedAdManager implements d.e.b.a.a.g.c_2
{
    public String adUnitId;
    public boolean loading;

    // Current state
    public boolean adLoaded = false;

    // Utilities
    public final Object lock = new Object();

    // Android stuff
    public AndroidLauncher activity;
    public d.e.b.a.a.g.b_2 rewardedAd;

    public RewardedAdManager(AndroidLauncher activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;

        this.rewardedAd = NY.a().a(activity);
        ((Wf) this.rewardedAd).a(this);
        loadAd();
    }

    public final void loadAd() {
        synchronized (lock) {
            // A call made while loading is true does nothing, so calling F before J or b(int)
            // sends no request.
            if (this.loading) return;
            this.loading = true;
            Bundle extras = new Bundle();
            extras.putBoolean("_noRefresh", true);

            d.e.b.a.a.d_2.a_2 builder = new d.e.b.a.a.d_2.a_2();
            builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
            builder.a.a("8521FE59DA33402AF66F618E3B3CB8F9");
            builder.a.a("C83AF140CD2E6BFF74222234F7812751");
            builder.a(AdMobAdapter.class, extras);

            d.e.b.a.a.d_2 adRequest = builder.a();
            ((Wf) this.rewardedAd).a(this.adUnitId, adRequest);
        }
    }

    /**
     * Clears adLoaded and asks for a new ad. This only has an effect when J or b has already
     * cleared loading.
     */
    @Override
    public void F() {
        this.adLoaded = false;
        loadAd();
    }

    @Override
    public void G() {

    }

    @Override
    public void J() {
        // Clearing loading lets the next loadAd call send a request. adLoaded is written outside
        // the lock.
        synchronized (lock) {
            this.loading = false;
        }

        this.adLoaded = true;
    }

    @Override
    public void d() {

    }

    @Override
    public void A() {

    }

    @Override
    public void a(Uf rewardItem) {
        // Runs once for each reward passed to a(Uf); the reward item itself is never read.
        this.activity.logRewardedAdSelected();
    }

    @Override
    public void e() {

    }

    @Override
    public void b(int errorCode) {
        synchronized (lock) {
            this.loading = false;
        }
    }
}
