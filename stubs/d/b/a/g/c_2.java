// Stand-in for gdx-pay's Offer, under the obfuscated name the game uses.
package d.b.a.g;

public class c_2 {
    public d_2 type;
    public String identifier;

    public c_2 a(d_2 type) {
        this.type = type;
        return this;
    }

    public c_2 a(String identifier) {
        this.identifier = identifier;
        return this;
    }
}
