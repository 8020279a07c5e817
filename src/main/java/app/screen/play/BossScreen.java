package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import app.ads.MainGame;
import app.core.Themes;
import app.game.mode.ClassicMode;

/**
 * Play screen for ClassicMode.
 */
public class BossScreen extends StateScreen {
    public ClassicMode classicMode;

    public BossScreen(MainGame game, ClassicMode classicMode, int width, int height) {
        super(game, classicMode, width, height);
        this.classicMode = classicMode;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.begin(ShapeType.Filled);

        drawBackground();

        classicMode.leftSaw.drawFill(shapes);
        classicMode.rightSaw.drawFill(shapes);
        // Centres come after both saw bodies so neither body hides the other centre.
        classicMode.leftSaw.drawOutline(shapes);
        classicMode.rightSaw.drawOutline(shapes);

        if (classicMode.isPlaying()) {
            classicMode.player.draw(shapes);
        }

        classicMode.pickup.draw(shapes);
        classicMode.leftCannon.renderGlow(shapes);
        classicMode.rightCannon.renderGlow(shapes);

        classicMode.leftWall.drawHitboxes(shapes);
        classicMode.rightWall.drawHitboxes(shapes);

        // Unlike the arena screen, the component overlays come before the score panel, so the
        // panel is drawn over them.
        drawComponentOverlays(classicMode.components);

        if (classicMode.isGameOver() || classicMode.isNewHighScore()) {
            drawEarnedCoinDot();
        }

        shapes.end();

        buffer.begin();

        drawPlayer();

        // Effects are drawn both at game over and during play.
        if (classicMode.isGameOver() || classicMode.isNewHighScore()) {
            drawResultButtons();

            drawResult();

            drawEnemies();
        }

        if (classicMode.isReady()) {
            drawArrows();

            drawMessage("Do not get hit...");
        }

        if (classicMode.isPlaying()) {
            drawEnemies();

            drawStatus();
        }

        buffer.end();

        shapes.begin(ShapeType.Filled);

        drawBorder(Themes.lightGray);

        shapes.end();
    }

    @Override
    public void dispose() {
        shapes.dispose();
        buffer.dispose();
    }

    /**
     * Uses buffer, so it must run inside buffer.begin() and buffer.end().
     */
    public final void drawEnemies() {
        classicMode.rightWall.draw(buffer);
        classicMode.leftWall.draw(buffer);
        classicMode.leftCannon.render(buffer);
        classicMode.rightCannon.render(buffer);
        classicMode.leftSaw.drawSprite(buffer);
        classicMode.rightSaw.drawSprite(buffer);
        classicMode.leftGhost.render(buffer);
        classicMode.rightGhost.render(buffer);
    }
}
