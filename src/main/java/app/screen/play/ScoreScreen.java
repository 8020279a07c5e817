/*
 * Renders the endless mode from the EndlessMode state with the same three-pass layout as the other
 * play screens, and overrides the result text. Only isGameOver opens the result view here; unlike
 * the other play screens, there is no new-high-score check. drawResult reads the mode's titleAnim,
 * subtitleAnim and hintAnim values, so the result texts fade and slide as those values change.
 */
package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import app.ads.MainGame;
import app.core.GameUtils;
import app.core.Themes;
import app.game.mode.EndlessMode;
import app.screen.ResultScreen;

public class ScoreScreen extends StateScreen {
    public EndlessMode score;

    public ScoreScreen(MainGame game, EndlessMode score, int width, int height) {
        super(game, score, width, height);
        this.score = score;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.begin(ShapeType.Filled);

        drawBackground();

        score.sawmillOne.drawFill(shapes);
        score.sawmillTwo.drawFill(shapes);
        score.sawmillOne.drawOutline(shapes);
        score.sawmillTwo.drawOutline(shapes);

        if (score.isPlaying()) {
            score.player.draw(shapes);
        }

        score.pickup.draw(shapes);

        score.shooterOne.renderGlow(shapes);
        score.shooterTwo.renderGlow(shapes);
        score.topWall.drawHitboxes(shapes);
        score.bottomWall.drawHitboxes(shapes);

        drawComponentOverlays(score.components);

        // The coin dot is drawn after the component overlays, so it stays visible over them.
        if (score.isGameOver()) {
            drawEarnedCoinDot();
        }

        shapes.end();

        buffer.begin();

        drawOverlay();

        if (score.isGameOver()) {
            drawResultButtons();

            drawResult();

            // Runs after drawResult, so the effect sprites lie over the result text.
            drawEffects();
        }

        if (score.isReady()) {
            drawArrows();

            drawMessage("Do not get hit...");
        }

        if (score.isPlaying()) {
            drawEffects();

            drawStatus();
        }

        buffer.end();

        shapes.begin(ShapeType.Filled);

        drawBorder(Themes.lightGray);

        shapes.end();
    }

    @Override
    public void drawResult() {
        int titleY;

        // Time-attack runs place the title 160 px higher: with a height of 1000 it sits at 700
        // normally and at 860 in time attack.
        if (!score.isTimeAttack()) {
            titleY = height / 2 + 200;
        } else {
            titleY = height / 2 + 360;
        }

        // titleAnim.a is used as the text alpha, so the death message fades with it.
        drawText(score.deathMessage, GameUtils.mediumFont, Themes.lightGray,
                width / 2, titleY, score.titleAnim.a,
                ResultScreen.Alignment.CENTER);

        // "Score" and the high-score label slide in opposite directions by subtitleAnim.a and
        // meet at the centre when it is 0.
        drawText("Score", GameUtils.mediumFont, Themes.currentBackground,
                width / 2 + (int) score.subtitleAnim.a, height / 2 + 80, 1f, ResultScreen.Alignment.CENTER);

        // The high-score label sits 80 px below "Score", in the large font.
        drawText(score.getHighScoreLabel(), GameUtils.largeFont, Themes.currentBackground,
                width / 2 - (int) score.subtitleAnim.a,
                height / 2, 1f, ResultScreen.Alignment.CENTER);

        // Centred at width / 2 - 24 - hintAnim.a, so the hint stays 24 px left of centre once
        // the animation reaches 0.
        drawText("+" + score.getScoreText(), GameUtils.smallFont, Themes.lightGray,
                width / 2 - 20 - 4 - (int) score.hintAnim.a,
                height / 2 - 90, 1f, ResultScreen.Alignment.CENTER);
    }

    @Override
    public void dispose() {
        shapes.dispose();
        buffer.dispose();
    }

    /**
     * Same stacking as on the other play screens: walls, then shooters and saw sprites, with the
     * ghosts last on top.
     */
    public final void drawEffects() {
        score.bottomWall.draw(buffer);
        score.topWall.draw(buffer);
        score.shooterOne.render(buffer);
        score.shooterTwo.render(buffer);
        score.sawmillOne.updateSprite(buffer);
        score.sawmillTwo.updateSprite(buffer);
        score.ghostOne.render(buffer);
        score.ghostTwo.render(buffer);
    }
}
