// Stand-in for the konami-code library's KonamiCodeLayout, under the obfuscated name the game uses.
// Watches the touches passing through it (intercepting none) and calls the callback after the swipes
// up, up, down, down, left, right, left, right.
package e.b.a;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class d_2 extends FrameLayout {
    static final String CODE = "UUDDLRLR";
    final StringBuilder swipes = new StringBuilder();
    b_2 callback;
    float downX, downY;

    public d_2(Context context) {
        super(context);
    }

    public void setCallback(b_2 callback) {
        this.callback = callback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            swiped(event.getX() - downX, event.getY() - downY);
        }
        return super.dispatchTouchEvent(event);
    }

    void swiped(float dx, float dy) {
        float min = 40 * getResources().getDisplayMetrics().density;
        if (Math.max(Math.abs(dx), Math.abs(dy)) < min) return; // a tap, not a swipe
        swipes.append(Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 'L' : 'R') : (dy < 0 ? 'U' : 'D'));
        if (swipes.length() > CODE.length()) swipes.deleteCharAt(0);
        if (swipes.toString().equals(CODE)) {
            swipes.setLength(0);
            if (callback != null) callback.a();
        }
    }

    // Callback
    public interface b_2 {
        void a(); // the code was entered
    }
}
