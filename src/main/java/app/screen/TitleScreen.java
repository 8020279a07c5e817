/*
 * Draws the theme picker in four passes: background and grid scrollbar, then the grid items, then
 * solid strips, coin bar, border and panels over them, and finally buttons, coin count, version
 * and progress text.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import app.ads.MainGame;
import app.core.GameUtils;
import app.core.Themes;
import app.ui.screens.ThemesScreen;

public class TitleScreen extends ResultScreen {
    public ThemesScreen model;

	public TitleScreen(MainGame game, ThemesScreen model, int width, int height) {
        super(game, width, height);

        this.model = model;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.begin(ShapeType.Filled);

        drawBackground();

        model.themeGrid.drawScrollbar(shapes);

        shapes.end();

        buffer.begin();

        model.themeGrid.drawItems(buffer);

        buffer.end();

        // The strips below y 140 and from y 860 upward are filled after the grid items, so items
        // scrolled past those bounds are covered; set(Filled) picks the fill type after a plain
        // begin().
        shapes.begin();
        shapes.set(ShapeType.Filled);
        shapes.setColor(Themes.textColor);
        shapes.rect(0, 0, width, 140);
        shapes.rect(0, 860, width, height - 860);

        // The coin bar and the coin count both take headerLabel.a truncated to int, so they move
        // together.
        drawCoinBar((int) model.headerLabel.a);

        drawBorder(Themes.lightGray);

        drawComponentOverlays(model.components);

        shapes.end();

        buffer.begin();

        drawButtons();

        drawComponentContents(model.components);

        drawCoinCount((int) model.headerLabel.a);

        drawVersion();

        // The x reduces to width + 40 - leftButton.x; with the button slid in to 80, the
        // right-aligned text ends 40 px before the right edge.
        drawText(model.getProgressText(), GameUtils.smallFont, Themes.lightGray, width - 40 + 50 + 30
                - (int) model.leftButton.x, 80, 1f, Alignment.RIGHT);

        buffer.end();
    }
}
