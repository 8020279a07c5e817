package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import app.ads.MainGame;
import app.game.actor.Pellet;
import app.core.GameUtils;
import app.core.Themes;
import app.game.mode.ArcadeMode;
import app.screen.ResultScreen;

/**
 * Play screen for ArcadeMode: a shape pass for actors, a text and effects pass, then a final
 * border pass.
 */
public class ArenaScreen extends StateScreen {
    public ArcadeMode arcadeMode;

    public ArenaScreen(MainGame game, ArcadeMode arcadeMode, int width, int height) {
        super(game, arcadeMode, width, height);
        this.arcadeMode = arcadeMode;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.begin(ShapeType.Filled);

        drawBackground();

        arcadeMode.leftSaw.drawFill(shapes);
        arcadeMode.rightSaw.drawFill(shapes);
        // Both saw centres come after both saw bodies, so neither body covers the other saw's
        // centre.
        arcadeMode.leftSaw.drawOutline(shapes);
        arcadeMode.rightSaw.drawOutline(shapes);

        if (arcadeMode.isPlaying()) {
            arcadeMode.player.draw(shapes);
        }

        arcadeMode.pickup.draw(shapes);

        // Power-up: filled core plus an outlined ring
        Pellet powerUp = arcadeMode.powerUp;
        shapes.setColor(powerUp.color);
        shapes.circle(powerUp.position.a, powerUp.position.b, powerUp.radius * powerUp.alpha);
        // The ring is drawn as an outline whose radius follows pulse.scale. The type goes back
        // to Filled because the remaining shapes in this pass expect it.
        shapes.set(ShapeType.Line);
        shapes.circle(powerUp.position.a, powerUp.position.b, powerUp.pulse.scale * powerUp.alpha);
        shapes.set(ShapeType.Filled);

        arcadeMode.leftCannon.renderGlow(shapes);
        arcadeMode.rightCannon.renderGlow(shapes);

        arcadeMode.leftWall.drawHitboxes(shapes);
        arcadeMode.rightWall.drawHitboxes(shapes);

        // The score panel is shown after a game over and also on a new high score.
        if (arcadeMode.isGameOver() || arcadeMode.isNewHighScore()) {
            drawEarnedCoinDot();
        }

        drawComponentOverlays(arcadeMode.components);

        shapes.end();

        buffer.begin();

        drawPlayer();

        if (arcadeMode.isGameOver() || arcadeMode.isNewHighScore()) {
            drawResultButtons();

            drawResult();

            drawEnemies();
        }

        if (arcadeMode.isReady()) {
            drawArrows();

            drawMessage("Do not get hit...");
        }

        if (arcadeMode.isPlaying()) {
            drawEnemies();

            drawStatus();

            // Opacity comes from fade.a, so the message fades in and out.
            drawText(arcadeMode.message, GameUtils.mediumFont, Themes.lightGray, width / 2, height / 2, arcadeMode.fade.a,
                    ResultScreen.Alignment.CENTER);
        }

        buffer.end();

        // This last pass draws the light-gray border over everything drawn in the buffer pass.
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
     * Uses buffer, so it must only be called between buffer.begin() and buffer.end().
     */
    public final void drawEnemies() {
        arcadeMode.rightWall.draw(buffer);
        arcadeMode.leftWall.draw(buffer);
        arcadeMode.leftCannon.render(buffer);
        arcadeMode.rightCannon.render(buffer);
        arcadeMode.leftSaw.drawSprite(buffer);
        arcadeMode.rightSaw.drawSprite(buffer);
        arcadeMode.leftGhost.render(buffer);
        arcadeMode.rightGhost.render(buffer);
    }
}
