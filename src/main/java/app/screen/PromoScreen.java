/*
 * Renders the main-menu promo screen for a MainMenuScreen model. Background, border and widget
 * overlays go through shapes, then the present box, logo, widget contents and version go through
 * buffer. When the saved crossPromotion preference is true, a full-screen rectangle in
 * Themes.shadowColor is drawn over all of that. The promo sprite, if set, comes after it.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.GameUtils;
import app.core.Themes;
import app.ui.screens.MainMenuScreen;
import d.b.a.b.a.k;
import d.b.a.b.a.w;
import d.b.a.d.b.n;

public class PromoScreen extends ResultScreen {

    public MainMenuScreen model;

    @Override
    public void render() {
        k gl = (k) Gdx.gl;

        // Clear to black, enable blending with SRC_ALPHA / ONE_MINUS_SRC_ALPHA.
        gl.a(0.0F, 0.0F, 0.0F, 1.0F);
        gl.a(GL20.GL_COLOR_BUFFER_BIT);

        gl.g(GL20.GL_BLEND);
        gl.e(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.a(n.a_2.Filled);

        drawBackground();
        drawBorder(Themes.lightGray);

        drawComponentOverlays(model.components);
        shapes.g();

        buffer.a();

        // The present box is drawn first in this pass, so the logo and widget contents land on top
        // of it.
        model.presentBox.draw(buffer);
        drawButtons();
        drawComponentContents(model.components);
        drawVersion();
        buffer.c();

        // The preference is read on every frame with false as the default, so a missing key means
        // no dim layer.
        if (((w) GameUtils.preferences).a.getBoolean("crossPromotion", false)) {
            gl.g(GL20.GL_BLEND);
            gl.e(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            shapes.f();
            shapes.b(n.a_2.Filled);
            shapes.g.b(Themes.shadowColor);
            shapes.a(0, 0, width, height);
            shapes.g();
            gl.e(GL20.GL_BLEND);
        }

        // The promo sprite is drawn last, above any dim, and only when one exists.
        if (Themes.promoSprite != null) {
            buffer.a();
            Themes.promoSprite.a(buffer);
            buffer.c();
        }
    }

    public PromoScreen(MainGame owner, MainMenuScreen model, int width, int height) {
        super(owner, width, height);
        this.model = model;
    }
}
