// Stand-in for the Universal Tween Engine's TweenAccessor, under the obfuscated name the game uses.
package c.a;

public interface i {
    /** getValues: writes the target's current values for the tween type into out, returns their count. */
    int a(Object target, int type, float[] out);

    /** setValues: writes the tweened values back into the target. */
    void b(Object target, int type, float[] values);
}
