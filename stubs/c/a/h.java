// Stand-in for the Universal Tween Engine's Tween, under the obfuscated name the game uses.
package c.a;

import java.util.HashMap;
import java.util.Map;

public class h extends a_2<h> {
    /** registered accessors by target class; a target's superclasses are looked up too */
    public static final Map<Class<?>, i> w = new HashMap<>();

    /** equation, target values */
    public k B = l.d;
    public float[] I = new float[4];

    final Object target;
    final int type;
    i acc;
    int valueCount;
    final float[] from = new float[4], out = new float[4];

    h(Object target, int type, float duration) {
        this.target = target;
        this.type = type;
        dur = duration;
    }

    /** call(callback): fires the callback when reached */
    public static h a(j callback) {
        h t = new h(null, -1, 0);
        t.o_2 = callback;
        t.p = START;
        return t;
    }

    /** set(target, type): jumps to the target values */
    public static h a(Object target, int type) {
        return new h(target, type, 0);
    }

    /** to(target, type, duration) */
    public static h b(Object target, int type, float duration) {
        return new h(target, type, duration);
    }

    /** target(value) */
    public h c(float value) {
        I[0] = value;
        return this;
    }

    @Override
    public boolean a(Object t) {
        return target != null && target == t;
    }

    @Override
    void begin() {
        if (target == null) return;
        for (Class<?> c = target.getClass(); c != null && acc == null; c = c.getSuperclass()) acc = w.get(c);
        if (acc == null && target instanceof i) acc = (i) target;
        if (acc == null) throw new RuntimeException("No TweenAccessor was found for the target");
        valueCount = acc.a(target, type, from);
    }

    @Override
    void show(float iterationTime, int iteration, boolean forward) {
        if (acc == null) return;
        float f = dur > 0 ? iterationTime / dur : 1;
        for (int q = 0; q < valueCount; q++)
            out[q] = f >= 1 ? I[q] : f <= 0 ? from[q] : from[q] + (I[q] - from[q]) * B.a(f);
        acc.b(target, type, out);
    }
}
