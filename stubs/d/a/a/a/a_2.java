// Stand-in for the string-builder helper the game uses under this obfuscated name.
package d.a.a.a;

public class a_2 {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
