/*
 * At construction, wraps the activity's content view in two extra layers. When the gesture
 * callback fires, it flips a stored "konami" flag that switches rainbow mode. toggleRainbow reads
 * the flag and shows a toast. On activation it also logs the event and reports an achievement,
 * then writes the flipped flag and plays a sound.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.belsavex.hazard.AndroidLauncher;
import com.belsavex.hazard.R;

import app.core.GameUtils;
import app.gamesservice.GamesManager;
import d.b.a.b.a.w;

public class OverlayController {

    public AndroidLauncher launcher;

    public OverlayController(AndroidLauncher launcher)
    {
        this.launcher = launcher;
        e.b.a.b_2 overlay = new e.b.a.b_2(launcher);
        overlay.b = launcher.findViewById(android.R.id.content);
        overlay.c = new OverlayCallback(OverlayController.this);
        // Wrap the current content view in a touch-listening layer
        View content = overlay.b.getChildAt(0);
        // The view must leave its parent before addView on touchLayer, because Android rejects a
        // child that already has a parent; setContentView must also have run so that child 0
        // exists.
        overlay.b.removeView(content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout touchLayer = new FrameLayout(overlay.a);
        touchLayer.addView(content, params);
        touchLayer.setOnTouchListener(new e.b.a.a_2(overlay));
        e.b.a.d_2 gestureLayout = new e.b.a.d_2(overlay.a);
        gestureLayout.addView(touchLayer);
        overlay.b.addView(gestureLayout, params);
        gestureLayout.setCallback(overlay.c);
    }

    public final void toggleRainbow() {
        boolean rainbow = ((w) GameUtils.preferences).a.getBoolean("konami", false);

        if (rainbow) {
            launcher.showToast("Rainbow deactivated.");
        } else {
            launcher.logKonamiCode();
            launcher.showToast("Rainbow activated.");
            GamesManager games = launcher.playServices;
            String achievementId = launcher.getString(R.string.achievement_rainbow);
            if (games.isSignedIn()) {
                d.e.b.a.h.a_2 achievements = games.achievements;
                if (achievements != null) {
                    achievements.a(achievementId);
                }
            }
        }

        // Written after the branch, so the toast always names the new state: a stored false turns
        // rainbow on.
        GameUtils.setBoolean("konami", !rainbow);
        GameUtils.playSound(GameUtils.selectSound);
    }

}
