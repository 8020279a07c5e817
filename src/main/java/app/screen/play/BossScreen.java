/*
 * Renders the classic-mode field from the ClassicMode state in three passes. Shapes come first:
 * saws, player, pickup, cannon glow, wall hitboxes and panels. The sprite pass follows, chosen by
 * the ready, playing or over state. The border goes on top last. Unlike the arcade screen, it has
 * no power-up and no in-play message.
 */
package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import app.ads.MainGame;
import app.core.Themes;
import app.game.mode.ClassicMode;

public class BossScreen extends StateScreen {
    public ClassicMode boss;

    public BossScreen(MainGame game, ClassicMode boss, int width, int height) {
        super(game, boss, width, height);
        this.boss = boss;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.begin(ShapeType.Filled);

        drawBackground();

        boss.leftSaw.drawFill(shapes);
        boss.rightSaw.drawFill(shapes);
        boss.leftSaw.drawOutline(shapes);
        boss.rightSaw.drawOutline(shapes);

        // Skipped outside the playing state, so the player is hidden while ready and on the result
        // view.
        if (boss.isPlaying()) {
            boss.player.draw(shapes);
        }

        boss.pickup.draw(shapes);
        boss.leftCannon.renderGlow(shapes);
        boss.rightCannon.renderGlow(shapes);

        boss.leftWall.drawHitboxes(shapes);
        boss.rightWall.drawHitboxes(shapes);

        // Unlike the arena screen, the component overlays come before the score panel, so the
        // panel is drawn over them.
        drawComponentOverlays(boss.components);

        if (boss.isGameOver() || boss.isNewHighScore()) {
            drawEarnedCoinDot();
        }

        shapes.end();

        buffer.begin();

        drawOverlay();

        // A new high score opens the same result view as game over; drawEffects comes after
        // drawResult, so the effect sprites overlay the result text.
        if (boss.isGameOver() || boss.isNewHighScore()) {
            drawResultButtons();

            drawResult();

            drawEffects();
        }

        if (boss.isReady()) {
            drawArrows();

            drawMessage("Do not get hit...");
        }

        if (boss.isPlaying()) {
            drawEffects();

            drawStatus();
        }

        buffer.end();

        // A separate shape pass after the sprite batch keeps the border above every sprite and
        // text.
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
     * Later calls cover earlier ones: walls first, then cannons, then saw sprites, with the ghosts
     * on top.
     */
    public final void drawEffects() {
        boss.rightWall.draw(buffer);
        boss.leftWall.draw(buffer);
        boss.leftCannon.render(buffer);
        boss.rightCannon.render(buffer);
        boss.leftSaw.updateSprite(buffer);
        boss.rightSaw.updateSprite(buffer);
        boss.leftGhost.render(buffer);
        boss.rightGhost.render(buffer);
    }
}
