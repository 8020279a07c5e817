/*
 * Renders the bullets mode from the BulletsMode state. Shapes come first: player, pickup, moving
 * wall, projectile tails and panels. Sprites follow for the overlay, the projectile bodies and the
 * ready, playing or result views, and the border is drawn on top last. There are no saws, cannons
 * or ghosts, so there is no drawEffects step.
 */
package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import app.ads.MainGame;
import app.game.actor.ProjectileEntity;
import app.core.Themes;
import app.game.mode.BulletsMode;

public class WaveScreen extends StateScreen {
    public BulletsMode wave;

    public WaveScreen(MainGame game, BulletsMode wave, int width, int height) {
        super(game, wave, width, height);

        this.wave = wave;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.begin(ShapeType.Filled);

        drawBackground();

        if (wave.isPlaying()) {
            wave.player.draw(shapes);
        }

        wave.pickup.draw(shapes);

        wave.movingWall.draw(shapes);

        // Tails go in the shape pass and bodies in the later sprite pass, so each body is drawn
        // over its tail; an empty target list draws neither.
        for (ProjectileEntity target : wave.targets) {
            target.drawTail(shapes);
        }

        if (wave.isGameOver() || wave.isNewHighScore()) {
            drawEarnedCoinDot();
        }

        drawComponentOverlays(wave.components);

        shapes.end();

        buffer.begin();

        drawOverlay();

        for (ProjectileEntity target : wave.targets) {
            target.updateSprite(buffer);
        }

        if (wave.isGameOver() || wave.isNewHighScore()) {
            drawResultButtons();

            drawResult();
        }

        if (wave.isReady()) {
            drawArrows();

            drawMessage("Do not get hit...");
        }

        if (wave.isPlaying()) {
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
}
