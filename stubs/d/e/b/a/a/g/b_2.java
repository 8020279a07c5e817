// Stand-in for AdMob's RewardedVideoAd, under the obfuscated name the game uses.
package d.e.b.a.a.g;

public interface b_2 {
}
