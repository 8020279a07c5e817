// Stand-in for AdMob's AdListener, under the obfuscated name the game uses (ads are plain stand-ins).
package d.e.b.a.a;

public abstract class b_2 {
    // onAdClosed
    public void a() {
    }

    // another callback the game overrides empty; the stand-in never calls it
    public void e() {
    }
}
