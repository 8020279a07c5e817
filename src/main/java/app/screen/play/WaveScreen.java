package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import app.ads.MainGame;
import app.game.actor.ProjectileEntity;
import app.core.Themes;
import app.game.mode.BulletsMode;

/**
 * Play screen for BulletsMode, with the same three passes as the other play screens.
 */
public class WaveScreen extends StateScreen {
    public BulletsMode bulletsMode;

    public WaveScreen(MainGame game, BulletsMode bulletsMode, int width, int height) {
        super(game, bulletsMode, width, height);

        this.bulletsMode = bulletsMode;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.begin(ShapeType.Filled);

        drawBackground();

        if (bulletsMode.isPlaying()) {
            bulletsMode.player.draw(shapes);
        }

        bulletsMode.pickup.draw(shapes);

        bulletsMode.wall.draw(shapes);

        // Tails are drawn in the shape pass and bodies in the later buffer pass, so each body
        // always appears over its tail.
        for (ProjectileEntity target : bulletsMode.cannons) {
            target.drawTail(shapes);
        }

        // Shown both after a game over and on a new high score.
        if (bulletsMode.isGameOver() || bulletsMode.isNewHighScore()) {
            drawEarnedCoinDot();
        }

        drawComponentOverlays(bulletsMode.components);

        shapes.end();

        buffer.begin();

        drawPlayer();

        for (ProjectileEntity target : bulletsMode.cannons) {
            target.drawSprite(buffer);
        }

        if (bulletsMode.isGameOver() || bulletsMode.isNewHighScore()) {
            drawResultButtons();

            drawResult();
        }

        if (bulletsMode.isReady()) {
            drawArrows();

            drawMessage("Do not get hit...");
        }

        if (bulletsMode.isPlaying()) {
            drawStatus();
        }

        buffer.end();

        // Drawn after the buffer pass so the light-gray border stays on top.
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
