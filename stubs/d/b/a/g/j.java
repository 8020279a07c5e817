// Stand-in for gdx-pay's Transaction, under the obfuscated name the game uses.
package d.b.a.g;

public class j {
    public String a; // product identifier

    public j(String identifier) {
        a = identifier;
    }
}
