/*
 * Renders the head-start unlock screen for a PlayScreen model. The coin dot and the coin count
 * both take headerLabel.a as their vertical offset, so they move together. The three description
 * lines subtract footerLabel.a from the horizontal centre.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.GameUtils;
import app.core.Themes;
import app.ui.screens.PlayScreen;
import d.b.a.b.a.k;
import d.b.a.d.b.n;

public class HeadStartScreen extends ResultScreen {

    public PlayScreen model;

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

        drawCoinBar((int) model.headerLabel.a);
        drawBorder(Themes.lightGray);

        drawComponentOverlays(model.components);
        shapes.g();

        buffer.a();

        drawButtons();
        drawComponentContents(model.components);

        // The lines sit 40 apart at height / 2 + 240, + 200 and + 160. With width 720 and
        // footerLabel.a of 100, each is centred at x 260.
        drawText("Unlock head starts to start with", GameUtils.smallFont, Themes.lightGray, (width / 2 - (int) model.footerLabel.a), (height / 2) + 240, 1.f, Alignment.CENTER);
        drawText("a higher score and die even faster.", GameUtils.smallFont, Themes.lightGray, (width / 2 - (int) model.footerLabel.a), (height / 2) + 200, 1.f, Alignment.CENTER);
        drawText("Only works in classic and arcade mode.", GameUtils.smallFont, Themes.lightGray, (width / 2 - (int) model.footerLabel.a), (height / 2) + 160, 1.f, Alignment.CENTER);

        // This is drawn in the buffer pass after the texts, with the same offset drawCoinBar used
        // for its dot, so the number stays beside it.
        drawCoinCount((int) model.headerLabel.a);

        drawVersion();
        buffer.c();
    }

    public HeadStartScreen(MainGame owner, PlayScreen model, int width, int height) {
        super(owner, width, height);
        this.model = model;
    }
}
