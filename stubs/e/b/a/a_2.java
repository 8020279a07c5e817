// Stand-in for the konami-code library's touch listener on the wrapped content; the swipes are read by
// the layout (d_2) itself, so it consumes nothing.
package e.b.a;

import android.view.MotionEvent;
import android.view.View;

public class a_2 implements View.OnTouchListener {
    final b_2 builder;

    public a_2(b_2 builder) {
        this.builder = builder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
