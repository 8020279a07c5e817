/*
 * Draws the high-score page each frame: a shape pass for the background, border and component
 * panels, then a text pass for buttons, the "Highscores" block and the "Deaths" block. Both blocks
 * lay out name/value pairs in two columns, with even indices on the left and odd ones on the
 * right, one row per pair and 40 px per row. The deaths block is pushed down by the number of
 * high-score rows, so the two loops must run in this order.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import app.ads.MainGame;
import app.core.GameUtils;
import app.core.Themes;
import app.ui.screens.HighScoresScreen;

public class HighscoreScreen extends ResultScreen {
    /**
     * Supplies the components, the mode and stat names and their value strings; each value list is
     * read with the same index as its name list, so it needs at least as many entries.
     */
    public HighScoresScreen data;

    public HighscoreScreen(MainGame game, HighScoresScreen data, int width, int height) {
        super(game, width, height);
        this.data = data;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.begin(ShapeType.Filled);

        drawBackground();

        drawBorder(Themes.lightGray);

        drawComponentOverlays(data.components);

        shapes.end();

        // Text goes in a second pass, after the shape renderer has ended, so it sits above the
        // panels.
        buffer.begin();

        drawButtons();

        drawComponentContents(data.components);

        drawVersion();

        drawText("Highscores", GameUtils.mediumFont, Themes.lightGray, width / 2 - data.getHeaderWidth(),
                height - 300, 1f, Alignment.CENTER);

        // Row index of the last highscore entry; the deaths section is placed below it
        int lastModeRow = 0;

        for (int i = 0; i < data.getModeNames().size; i++) {
            String modeName = data.getModeNames().get(i);
            String highScore = data.scoreValues.get(i);

            // Row is i / 2 and y is height - 375 - 40 * row; for i = 3 the pair lands in the right
            // column of row 1, at height - 415.
            lastModeRow = i / 2;

            // Every x also shifts by headerWidth * (row + 1) * 1.2, truncated to int. With a
            // header width of 0, the left name starts at 40, its value ends at width / 2 - 20, the
            // right name starts at width / 2 + 20 and its value ends at width - 40.
            if (i % 2 == 0) {
                drawText(modeName, GameUtils.smallFont, Themes.lightGray, 40 - (int) (data.getHeaderWidth()
                        * ((i / 2) + 1) * 1.2), height - 375 - 40 * (i / 2), 1f, Alignment.LEFT);

                drawText(highScore, GameUtils.smallFont, Themes.lightGray, width / 2 - 20 - (int) (data.getHeaderWidth()
                        * ((i / 2) + 1) * 1.2) * 2, height - 375 - 40 * (i / 2), 1f, Alignment.RIGHT);
            } else {
                drawText(modeName, GameUtils.smallFont, Themes.lightGray, width / 2 + 20 + (int) (data.getHeaderWidth()
                        * ((i / 2) + 1) * 1.2), height - 375 - 40 * (i / 2), 1f, Alignment.LEFT);

                drawText(highScore, GameUtils.smallFont, Themes.lightGray, width - 40 + (int) (data.getHeaderWidth()
                        * ((i / 2) + 1) * 1.2) * 2, height - 375 - 40 * (i / 2), 1f, Alignment.RIGHT);
            }
        }

        // With no mode names lastModeRow stays 0; with five it ends at 2, which puts this header
        // at height - 530.
        drawText("Deaths", GameUtils.mediumFont, Themes.lightGray, width / 2 - data.getHeaderWidth(),
                height - 450 - 40 * (lastModeRow), 1f, Alignment.CENTER);

        for (int i = 0; i < data.getStatNames().size; i++) {
            String statName = data.getStatNames().get(i);
            String statNumber = data.statValues.get(i);

            // Stat rows start at height - 525 and also add lastModeRow, so with five modes the
            // first stat row sits at height - 605.
            if (i % 2 == 0) {
                drawText(statName, GameUtils.smallFont, Themes.lightGray, 40 - (int) (data.getHeaderWidth()
                        * ((i / 2) + 1) * 1.2), height - 525 - 40 * ((i / 2) + lastModeRow), 1f, Alignment.LEFT);

                drawText(statNumber, GameUtils.smallFont, Themes.lightGray, width / 2 - 20 - (int) (data.getHeaderWidth()
                        * ((i / 2) + 1) * 1.2) * 2, height - 525 - 40 * ((i / 2) + lastModeRow), 1f, Alignment.RIGHT);
            } else {
                drawText(statName, GameUtils.smallFont, Themes.lightGray, width / 2 + 20 + (int) (data.getHeaderWidth()
                        * ((i / 2) + 1) * 1.2), height - 525 - 40 * ((i / 2) + lastModeRow), 1f, Alignment.LEFT);

                drawText(statNumber, GameUtils.smallFont, Themes.lightGray, width - 40 + (int) (data.getHeaderWidth()
                        * ((i / 2) + 1) * 1.2) * 2, height - 525 - 40 * ((i / 2) + lastModeRow), 1f, Alignment.RIGHT);
            }
        }

        buffer.end();
    }
}
