// Stand-in for AdMob's RewardedVideoAdListener, under the obfuscated name the game uses.
package d.e.b.a.a.g;

import d.e.b.a.i.a.Uf;

public interface c_2 {
    void A();

    void a(Uf reward); // onRewarded

    void b(int errorCode); // onRewardedVideoAdFailedToLoad

    void d();

    void e();

    void F(); // onRewardedVideoAdClosed

    void G();

    void J(); // onRewardedVideoAdLoaded
}
