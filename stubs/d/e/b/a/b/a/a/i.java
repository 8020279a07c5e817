// Stand-in for the switch map of GoogleSignInClient's implementation mode (compiler-made in the library).
package d.e.b.a.b.a.a;

public class i {
    public static final int[] a = {1, 2, 3};
}
