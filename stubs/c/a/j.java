// Stand-in for the Universal Tween Engine's TweenCallback, under the obfuscated name the game uses.
package c.a;

public interface j {
    /** onEvent(type, source): type is 1 begin, 2 start, 4 end or 8 complete. */
    void a(int type, a_2<?> source);
}
