// Stand-in for the Universal Tween Engine's TweenManager, under the obfuscated name the game uses.
package c.a;

import java.util.ArrayList;

public class m {
    /** the running tweens and timelines */
    public ArrayList<a_2<?>> a = new ArrayList<>();

    /** killAll() */
    public void a() {
        for (a_2<?> t : a) t.g();
        a.clear();
    }

    /** update(delta): moves every running tween on; finished and killed ones leave the list */
    public m a(float delta) {
        for (a_2<?> t : a.toArray(new a_2<?>[0])) if (!t.killed) t.seek(t.time + delta);
        a.removeIf(t -> t.killed || t.done);
        return this;
    }

    /** MainMenuInput calls killAll under this name, to stop the present's pulse before its claim */
    public void start() {
        a();
    }
}
