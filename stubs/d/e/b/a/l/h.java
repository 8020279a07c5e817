// Stand-in for Play services' TaskCompletionSource, under the obfuscated name the game uses.
package d.e.b.a.l;

public class h<T> {
    public final g<T> a = new g<>();

    public void setResult(T result) {
        a.complete(result, null);
    }

    public void setException(Exception e) {
        a.complete(null, e);
    }
}
