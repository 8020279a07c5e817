/*
 * Renders the skin shop for a SkinsScreen model. The skin grid scrollbar and items come first,
 * then bands over the header and footer so scrolled items hide behind them. After that come the
 * coin dot, border, widgets, logo, coin count, version and progress text. headerLabel.a is the
 * vertical offset shared by the coin dot and count.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.GameUtils;
import app.core.Themes;
import app.ui.screens.SkinsScreen;
import d.b.a.b.a.k;
import d.b.a.d.b.n;

public class ShopScreen extends ResultScreen {

    public SkinsScreen model;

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

        model.skinGrid.drawScrollbar(shapes);
        shapes.g();

        buffer.a();
        model.skinGrid.drawItems(buffer);
        buffer.c();

        // Mask the header and footer areas around the scrolling grid.
        shapes.f();
        shapes.b(n.a_2.Filled);
        shapes.g.b(Themes.textColor);
        shapes.a(0, 0, width, 140);
        shapes.a(0, 860, width, height - 860);

        drawCoinBar((int) model.headerLabel.a);
        drawBorder(Themes.lightGray);

        drawComponentOverlays(model.components);
        shapes.g();

        buffer.a();
        drawButtons();
        drawComponentContents(model.components);

        drawCoinCount((int) model.headerLabel.a);
        drawVersion();

        int x;

        // x = width - 40 + 80 - leftButton.x, and the progress text is right-aligned at it. For
        // width 720 and leftButton.x 100 that is 660, so the text moves with the left button.
        x = (width - 2 * 20) + 4 * 20 - (int) model.leftButton.x;
        drawText(model.getProgressText(), GameUtils.smallFont, Themes.lightGray, x, 80, 1.f, Alignment.RIGHT);

        buffer.c();
    }

    public ShopScreen(MainGame owner, SkinsScreen model, int width, int height) {
        super(owner, width, height);
        this.model = model;
    }
}
