// Stand-in for AdMob's AdSize, under the obfuscated name the game uses.
package d.e.b.a.a;

public class e_2 {
    public static final e_2 g = new e_2(-1, -2); // smart banner: full width, automatic height
    public final int width, height;

    e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
