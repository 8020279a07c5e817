// Stand-in for the Universal Tween Engine's Timeline, under the obfuscated name the game uses.
// A sequence plays its children one after another; beginParallel opens a nested group whose
// children play together, until end.
package c.a;

import java.util.ArrayList;

public class e_2 extends a_2<e_2> {
    final ArrayList<a_2<?>> kids = new ArrayList<>();
    float[] off;
    boolean parallel;
    e_2 parent, open = this;
    int iter = -1;

    /** createSequence() */
    public static e_2 k() {
        return new e_2();
    }

    /** push(tween) */
    public e_2 a(h tween) {
        open.kids.add(tween);
        return this;
    }

    /** pushPause(seconds) */
    public e_2 c(float seconds) {
        return a(new h(null, -1, 0).a(seconds));
    }

    /** beginParallel() */
    public e_2 j() {
        e_2 group = new e_2();
        group.parallel = true;
        group.parent = open;
        open.kids.add(group);
        open = group;
        return this;
    }

    /** end() */
    public e_2 l() {
        if (open == this) throw new RuntimeException("Nothing to end...");
        open = open.parent;
        return this;
    }

    @Override
    public boolean a(Object target) {
        for (a_2<?> t : kids) if (t.a(target)) return true;
        return false;
    }

    @Override
    void prepare() {
        off = new float[kids.size()];
        float at = 0;
        for (int q = 0; q < off.length; q++) {
            a_2<?> t = kids.get(q);
            t.prepare();
            off[q] = parallel ? 0 : at;
            at = parallel ? Math.max(at, t.total()) : at + t.total();
        }
        dur = at;
    }

    @Override
    void show(float iterationTime, int iteration, boolean forward) {
        if (iteration != iter) {
            // a new forward pass plays the children again from their start
            if (iter >= 0 && !(d_4 && iteration % 2 == 1)) for (a_2<?> t : kids) t.rewind();
            iter = iteration;
        }
        int size = kids.size();
        for (int q = 0; q < size && !killed; q++) {
            int index = forward ? q : size - 1 - q;
            kids.get(index).seek(iterationTime - off[index]);
        }
    }

    @Override
    void rewind() {
        super.rewind();
        for (a_2<?> t : kids) t.rewind();
    }
}
