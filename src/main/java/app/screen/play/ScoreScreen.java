package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import app.ads.MainGame;
import app.core.GameUtils;
import app.core.Themes;
import app.game.mode.EndlessMode;
import app.screen.ResultScreen;

/**
 * Play screen for EndlessMode. Unlike the other modes, the result panel appears only on game over,
 * not on a new high score.
 */
public class ScoreScreen extends StateScreen {
    public EndlessMode endlessMode;

    public ScoreScreen(MainGame game, EndlessMode endlessMode, int width, int height) {
        super(game, endlessMode, width, height);
        this.endlessMode = endlessMode;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.begin(ShapeType.Filled);

        drawBackground();

        endlessMode.sawOne.drawFill(shapes);
        endlessMode.sawTwo.drawFill(shapes);
        endlessMode.sawOne.drawOutline(shapes);
        endlessMode.sawTwo.drawOutline(shapes);

        if (endlessMode.isPlaying()) {
            endlessMode.player.draw(shapes);
        }

        endlessMode.pickup.draw(shapes);

        endlessMode.shooterOne.renderGlow(shapes);
        endlessMode.shooterTwo.renderGlow(shapes);
        endlessMode.topWall.drawHitboxes(shapes);
        endlessMode.bottomWall.drawHitboxes(shapes);

        drawComponentOverlays(endlessMode.components);

        // Only isGameOver() is checked here; a new high score alone shows no panel.
        if (endlessMode.isGameOver()) {
            drawEarnedCoinDot();
        }

        shapes.end();

        buffer.begin();

        drawPlayer();

        if (endlessMode.isGameOver()) {
            drawResultButtons();

            drawResult();

            drawEnemies();
        }

        if (endlessMode.isReady()) {
            drawArrows();

            drawMessage("Do not get hit...");
        }

        if (endlessMode.isPlaying()) {
            drawEnemies();

            drawStatus();
        }

        buffer.end();

        shapes.begin(ShapeType.Filled);

        drawBorder(Themes.lightGray);

        shapes.end();
    }

    @Override
    public void drawResult() {
        // The title sits 200 px above centre, or 360 px above centre in time attack.
        int titleY;

        if (!endlessMode.isTimeAttack()) {
            titleY = height / 2 + 200;
        } else {
            titleY = height / 2 + 360;
        }

        drawText(endlessMode.deathMessage, GameUtils.mediumFont, Themes.lightGray,
                width / 2, titleY, endlessMode.titleAnim.a,
                ResultScreen.Alignment.CENTER);

        // "Score" and the high-score label slide in opposite directions by subtitleAnim.a and
        // meet at the centre when it is 0.
        drawText("Score", GameUtils.mediumFont, Themes.currentBackground,
                width / 2 + (int) endlessMode.subtitleAnim.a, height / 2 + 80, 1f, ResultScreen.Alignment.CENTER);

        drawText(endlessMode.getHighScoreLabel(), GameUtils.largeFont, Themes.currentBackground,
                width / 2 - (int) endlessMode.subtitleAnim.a,
                height / 2, 1f, ResultScreen.Alignment.CENTER);

        // Centred at width / 2 - 24 - hintAnim.a, so the hint stays 24 px left of centre once
        // the animation reaches 0.
        drawText("+" + endlessMode.getEarnedCoinsText(), GameUtils.smallFont, Themes.lightGray,
                width / 2 - 20 - 4 - (int) endlessMode.hintAnim.a,
                height / 2 - 90, 1f, ResultScreen.Alignment.CENTER);
    }

    @Override
    public void dispose() {
        shapes.dispose();
        buffer.dispose();
    }

    /**
     * Uses buffer, so it must only be called inside buffer.begin() and buffer.end().
     */
    public final void drawEnemies() {
        endlessMode.bottomWall.draw(buffer);
        endlessMode.topWall.draw(buffer);
        endlessMode.shooterOne.render(buffer);
        endlessMode.shooterTwo.render(buffer);
        endlessMode.sawOne.drawSprite(buffer);
        endlessMode.sawTwo.drawSprite(buffer);
        endlessMode.ghostOne.render(buffer);
        endlessMode.ghostTwo.render(buffer);
    }
}
