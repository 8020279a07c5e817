// Stand-in for the Universal Tween Engine's MutableFloat (c.a.c.a_2); the game's own copy,
// accessor.MutableFloat, holds the value (field a) and acts as its own tween accessor.
package c.a.c;

public class a_2 extends accessor.MutableFloat {
    public a_2(float value) {
        super(value);
    }
}
