// Stand-in for AdMob's RewardItem, under the obfuscated name the game uses.
package d.e.b.a.i.a;

public class Uf {
    public final String type;
    public final int amount;

    public Uf(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
