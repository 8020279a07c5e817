// Stand-in for Play services' OnSuccessListener, under the obfuscated name the game uses.
package d.e.b.a.l;

public interface e_2 {
    void a(Object result);
}
