/*
 * Forwards each a() call from the gesture layout to OverlayController.toggleRainbow and holds no
 * other state.
 */
package app.ads;

public class OverlayCallback implements e.b.a.d_2.b_2 {
    public final OverlayController overlay;

    public OverlayCallback(OverlayController overlay) {
        this.overlay = overlay;
    }

    @Override
    public void a() {
        overlay.toggleRainbow();
    }
}
