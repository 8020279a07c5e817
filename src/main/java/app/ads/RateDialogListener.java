/*
 * Reports each of the three rate-dialog choices to logcat under "RateThisApp" and to analytics
 * through logRateDialogSelected. The item id is "cancel" for a(), "no" for b() and "yes" for c().
 * The only field is the launcher used to look up the analytics object.
 */
package app.ads;

import android.util.Log;

import com.belsavex.hazard.AndroidLauncher;

import d.f.a.g;

public class RateDialogListener implements g.a_2
{
    public final AndroidLauncher launcher;

    public RateDialogListener(AndroidLauncher launcher)
    {
        this.launcher = launcher;
    }

    @Override
    public void a() {
        Log.d("RateThisApp", "onCancelClicked");
        AndroidLauncher.getAnalytics(launcher).logRateDialogSelected("cancel");
    }

    @Override
    public void b() {
        Log.d("RateThisApp", "onNoClicked");
        AndroidLauncher.getAnalytics(launcher).logRateDialogSelected("no");
    }

    @Override
    public void c() {
        Log.d("RateThisApp", "onYesClicked");
        AndroidLauncher.getAnalytics(launcher).logRateDialogSelected("yes");
    }
}
