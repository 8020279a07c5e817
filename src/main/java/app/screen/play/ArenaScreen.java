/*
 * Renders the arcade field each frame from the ArcadeMode state. One shape pass draws hazards,
 * player, pickups and panels. A sprite pass follows, and what it draws depends on whether the mode
 * is ready, playing, or over or on a new high score. A final shape pass puts the border above
 * everything. drawEffects holds the sprite draws that the playing and result states share.
 */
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

public class ArenaScreen extends StateScreen {
    public ArcadeMode arena;

    public ArenaScreen(MainGame game, ArcadeMode arena, int width, int height) {
        super(game, arena, width, height);
        this.arena = arena;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.begin(ShapeType.Filled);

        drawBackground();

        // Both saws are filled before either outline is drawn, so neither fill paints over the
        // other saw's outline.
        arena.leftSaw.drawFill(shapes);
        arena.rightSaw.drawFill(shapes);
        arena.leftSaw.drawOutline(shapes);
        arena.rightSaw.drawOutline(shapes);

        // The player shape appears only while playing, not in the ready or result states.
        if (arena.isPlaying()) {
            arena.player.draw(shapes);
        }

        arena.pickup.draw(shapes);

        // Power-up: filled core plus an outlined ring
        Pellet powerUp = arena.powerUp;
        shapes.setColor(powerUp.color);
        // Scaling by alpha shrinks the core as it fades: radius 12 at alpha 0.5 gives 6.
        shapes.circle(powerUp.position.a, powerUp.position.b, powerUp.radius * powerUp.alpha);
        // The ring is drawn as an outline whose radius follows pulse.scale. The type goes back
        // to Filled because the remaining shapes in this pass expect it.
        shapes.set(ShapeType.Line);
        shapes.circle(powerUp.position.a, powerUp.position.b, powerUp.pulse.scale * powerUp.alpha);
        shapes.set(ShapeType.Filled);

        arena.leftCannon.renderGlow(shapes);
        arena.rightCannon.renderGlow(shapes);

        arena.leftWall.drawHitboxes(shapes);
        arena.rightWall.drawHitboxes(shapes);

        if (arena.isGameOver() || arena.isNewHighScore()) {
            drawEarnedCoinDot();
        }

        drawComponentOverlays(arena.components);

        shapes.end();

        buffer.begin();

        drawOverlay();

        // drawEffects runs after drawResult, so the wall, cannon, saw and ghost sprites are drawn
        // over the result text.
        if (arena.isGameOver() || arena.isNewHighScore()) {
            drawResultButtons();

            drawResult();

            drawEffects();
        }

        if (arena.isReady()) {
            drawArrows();

            drawMessage("Do not get hit...");
        }

        if (arena.isPlaying()) {
            drawEffects();

            drawStatus();

            // Opacity comes from fade.a, so the message fades in and out.
            drawText(arena.message, GameUtils.mediumFont, Themes.lightGray, width / 2, height / 2, arena.fade.a,
                    ResultScreen.Alignment.CENTER);
        }

        buffer.end();

        // The border gets its own shape pass after the sprite batch ends, so it lies on top of all
        // sprites and text.
        shapes.begin(ShapeType.Filled);

        drawBorder(Themes.lightGray);

        shapes.end();
    }

    @Override
    public void dispose() {
        // Releases both renderers; no draw method can be used after this.
        shapes.dispose();
        buffer.dispose();
    }

    public final void drawEffects() {
        arena.rightWall.draw(buffer);
        arena.leftWall.draw(buffer);
        arena.leftCannon.render(buffer);
        arena.rightCannon.render(buffer);
        arena.leftSaw.updateSprite(buffer);
        arena.rightSaw.updateSprite(buffer);
        arena.leftGhost.render(buffer);
        arena.rightGhost.render(buffer);
    }
}
