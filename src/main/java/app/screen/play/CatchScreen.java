package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.game.actor.Ball;
import app.game.actor.Enemy;
import app.game.actor.PaddleEntity;
import app.core.Themes;
import app.game.mode.HuntMode;

/**
 * Catch screen. Targets get their own buffer pass between the background and the guns and walls,
 * so those later shapes cover the targets.
 */
public class CatchScreen extends StateScreen {
    public HuntMode huntMode;

    public CatchScreen(MainGame program, HuntMode huntMode, int width, int height) {
        super(program, huntMode, width, height);
        this.huntMode = huntMode;
    }

    @Override
    public void dispose() {
        shapes.dispose();
        buffer.b();
    }
    
    @Override
    public void render() {
        d.b.a.b.a.k gl = (d.b.a.b.a.k) Gdx.gl;

        // clear to black, then enable alpha blending
        gl.a(0f, 0f, 0f, 1f);
        gl.a(GL20.GL_COLOR_BUFFER_BIT);

        gl.g(GL20.GL_BLEND);
        gl.e(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.a(d.b.a.d.b.n.a_2.Filled);

        drawBackground();
        shapes.g();

        buffer.a();
        for (Enemy prey : huntMode.targets)
            prey.render(buffer);
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);

        for (Ball cannon : huntMode.guns)
            cannon.renderGlow(shapes);
        for (PaddleEntity paddle : huntMode.walls)
            paddle.drawBody(shapes);
        if (huntMode.isGameOver() || huntMode.isNewHighScore()) drawEarnedCoinDot();
        drawComponentOverlays(huntMode.components);
        shapes.g();

        buffer.a();
        drawPlayer();
        // Walls and guns are passed to buffer after the overlay, so what they draw lands above it.
        for (PaddleEntity paddle : huntMode.walls)
            paddle.drawSprites(buffer);
        for (Ball cannon : huntMode.guns)
            cannon.render(buffer);
        if (huntMode.isGameOver() || huntMode.isNewHighScore()) {
            drawResultButtons();
            drawResult();
        }
        if (huntMode.isReady()) {
            drawArrows();
            drawMessage("Catch 'em all...");
        }
        if (huntMode.isPlaying()) {
            // Only the status is drawn while playing. This screen has no drawEnemies.
            drawStatus();
        }
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);
        // The final border uses the current background color.
        drawBorder(Themes.currentBackground);
        shapes.g();
    }

}
