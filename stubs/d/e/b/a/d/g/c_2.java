// Stand-in for Play services' DefaultClock, under the obfuscated name the game uses.
package d.e.b.a.d.g;

public class c_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
