// Stand-in for Play services' OnCompleteListener, under the obfuscated name the game uses.
package d.e.b.a.l;

public interface c_2<T> {
    void a(g<T> task);
}
