// Stand-in for libGDX's AndroidApplicationConfiguration under its obfuscated name (no option is read).
package d.b.a.b.a;

public class d_2 {
}
