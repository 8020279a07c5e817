// Stand-in for androidx.collection's ArraySet, under the obfuscated name the game uses.
package b.d;

public class d_2<E> extends java.util.HashSet<E> {
    public d_2(int capacity) {
        super(capacity);
    }
}
