/*
 * Calls the rewarded ad's b() only when its a() check returns true; otherwise the run does
 * nothing.
 */
package app.ads.admob;

import d.e.b.a.i.a.Wf;

public class RewardedShowTask implements Runnable {
    public final RewardedAdManager manager;

    public RewardedShowTask(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (((Wf) manager.rewardedAd).a()) {
            ((Wf) manager.rewardedAd).b();
        }
    }
}
