// Stand-in for the Universal Tween Engine's BaseTween, under the obfuscated name the game uses.
// A tween or timeline runs on its own clock: delay, then b + 1 iterations (b < 0: forever) of
// length dur, g seconds apart, every other one backward when d_4 (yoyo) is set.
package c.a;

public abstract class a_2<T> {
    static final int BEGIN = 1, START = 2, END = 4, COMPLETE = 8;

    /** callback, and the events it gets (callback triggers, COMPLETE by default) */
    public j o_2;
    public int p = COMPLETE;
    /** started (handed to a manager) */
    public boolean j;
    /** repeat count, repeat delay, yoyo */
    public int b;
    public float g;
    public boolean d_4;

    float delay, dur, time, shown = Float.NaN;
    boolean begun, killed, done;
    int starts, ends;

    /** start(manager) */
    @SuppressWarnings("unchecked")
    public T a(m manager) {
        prepare();
        j = true;
        manager.a.add(this);
        return (T) this;
    }

    /** delay(seconds): adds to the delay before the first iteration */
    @SuppressWarnings("unchecked")
    public T a(float seconds) {
        delay += seconds;
        return (T) this;
    }

    /** repeatYoyo(count, delay), count -1 = forever */
    @SuppressWarnings("unchecked")
    public T a(int count, float repeatDelay) {
        if (j) throw new RuntimeException("You can't change the repetitions of a tween or timeline once it is started");
        b = count;
        g = repeatDelay;
        d_4 = true;
        return (T) this;
    }

    /** containsTarget(target) */
    public abstract boolean a(Object target);

    /** kill() */
    public void g() {
        killed = true;
    }

    void prepare() {
    }

    /** reads the start values once, when the delay is over */
    void begin() {
    }

    /** shows the state at iterationTime within one iteration (0..dur), going forward or backward */
    abstract void show(float iterationTime, int iteration, boolean forward);

    float total() {
        return b < 0 ? Float.POSITIVE_INFINITY : delay + dur * (b + 1) + g * b;
    }

    /** the tween's own clock is moved to t (forward, or backward inside a yoyo timeline) */
    void seek(float t) {
        float old = time, end = total();
        time = t;
        // nothing to show before the delay is over, unless coming back to it (yoyo timelines)
        if (killed || t < delay && (!begun || old <= delay)) return;
        if (!begun) {
            begun = true;
            begin();
            fire(BEGIN);
        }
        boolean fwd = t > old;
        float period = dur + g, at = t - delay;
        int startsDue = fwd ? count(at, period) : 0, endsDue = fwd ? count(at - dur, period) : 0;
        // events in time order: an iteration's end comes before the next one's start
        while (starts < startsDue && !killed)
            if (ends < starts && ends < endsDue) { ends++; fire(END); } else { starts++; fire(START); }
        float elapsed = Math.max(delay, Math.min(t, end)) - delay;
        if (elapsed != shown && !killed) {
            shown = elapsed;
            int iteration = period > 0 ? (int) (elapsed / period) : 0;
            if (b >= 0 && iteration > b) iteration = b;
            float iterationTime = Math.min(elapsed - iteration * period, dur);
            boolean back = d_4 && iteration % 2 == 1;
            show(back ? dur - iterationTime : iterationTime, iteration, fwd != back);
        }
        while (ends < endsDue && !killed) { ends++; fire(END); }
        if (fwd && t >= end && !done && !killed) { done = true; fire(COMPLETE); }
    }

    /** how many iteration starts lie at or before time at (since the delay) */
    int count(float at, float period) {
        if (at < 0) return 0;
        int all = b < 0 ? Integer.MAX_VALUE : b + 1;
        return period <= 0 ? (b < 0 ? 1 : all) : (int) Math.min(all, (long) (at / period) + 1);
    }

    /** back to the start of its clock, keeping the start values it read */
    void rewind() {
        time = 0;
        shown = Float.NaN;
        starts = ends = 0;
        done = false;
    }

    void fire(int type) {
        if (o_2 != null && (p & type) != 0) o_2.a(type, this);
    }
}
