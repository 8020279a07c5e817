// Stand-in for Play services' Objects.ToStringHelper, under the obfuscated name the game uses.
package d.e.b.a.d.d;

public class o {
    final StringBuilder text;

    public o(Object instance, Object unused) {
        text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
