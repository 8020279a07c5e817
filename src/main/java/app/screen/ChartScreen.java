/*
 * Renders the game-mode chart screen from a GameModeScreen model, using the drawing helpers of
 * ResultScreen. The background, the grid scrollbar and each item's overlay go through shapes, and
 * then the grid items go through buffer. Two bands are then painted over the strips above and
 * below the list, so content scrolled past them is hidden. The border, widget overlays, logo,
 * widget contents and version are drawn last, on top of everything.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.Themes;
import app.ui.screens.GameModeScreen;
import app.game.ui.BaseWidget;
import app.game.ui.ScrollList;
import d.b.a.b.a.k;
import d.b.a.d.b.n;

public class ChartScreen extends ResultScreen {

    public GameModeScreen model;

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

        ScrollList grid;
        int i;
        BaseWidget component;

        grid = model.modeGrid;

        grid.drawScrollbar(shapes);

        // Each item is placed from itemPositions at the same index before its overlay, so items
        // and itemPositions must match in length and order. An item whose alpha is 0 is still laid
        // out but gets no overlay.
        for (i = 0; i < grid.items.size(); i++) {
            component = grid.items.get(i);
            grid.layoutItem(component, grid.itemPositions.get(i));

            if (component.alpha != 0) {
                component.drawOverlay(shapes);
            }
        }

        this.shapes.g();
        buffer.a();

        grid.drawItems(buffer);

        buffer.c();

        // Mask the header and footer areas around the scrolling list.
        shapes.f();
        shapes.b(n.a_2.Filled);
        shapes.g.b(Themes.textColor);
        // The bands cover y 0 to 140 and 860 to the top, in the same Themes.textColor as
        // drawBackground, so the list shows only between 140 and 860.
        shapes.a(0, 0, width, 140);
        shapes.a(0, 860, width, height - 860);

        drawBorder(Themes.lightGray);

        drawComponentOverlays(model.components);
        this.shapes.g();

        buffer.a();

        drawButtons();
        drawComponentContents(model.components);
        drawVersion();

        buffer.c();
    }

    public ChartScreen(MainGame owner, GameModeScreen model, int width, int height) {
        super(owner, width, height);
        this.model = model;
    }
}
