// Stand-in for androidx.collection's ArrayMap, under the obfuscated name the game uses.
package b.d;

public class b_2<K, V> extends java.util.HashMap<K, V> {
    public b_2(int capacity) {
        super(capacity);
    }
}
