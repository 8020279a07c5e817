/*
 * Renders the customize screen for a CustomizeScreen model in the usual order from ResultScreen.
 * Background, coin dot, border and widget overlays go through shapes, then the logo, widget
 * contents, coin count and version go through buffer.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.Themes;
import app.ui.screens.CustomizeScreen;
import d.b.a.b.a.k;
import d.b.a.d.b.n;

public class StatsScreen extends ResultScreen {

    public CustomizeScreen model;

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

        // The same titleLabel.a must reach drawCoinCount, or the dot and the number
        // separate.
        drawCoinBar((int) model.titleLabel.a);
        drawBorder(Themes.lightGray);

        drawComponentOverlays(model.components);
        shapes.g();

        buffer.a();

        // The coin count is drawn after the widget contents, so it sits above them.
        drawButtons();
        drawComponentContents(model.components);
        drawCoinCount((int) model.titleLabel.a);

        drawVersion();
        buffer.c();
    }

    public StatsScreen(MainGame owner, CustomizeScreen model, int width, int height) {
        super(owner, width, height);
        this.model = model;
    }
}
