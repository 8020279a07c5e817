// Stand-in for libGDX's Preferences (com.badlogic.gdx.Preferences) under its obfuscated name.
package d.b.a;

public interface k {
}
