/*
 * Draws one frame of the hunt mode in three passes. A shapes pass draws the background, then a
 * buffer pass draws the targets. A second shapes pass draws gun glows, paddles, the earned-coin
 * dot and component overlays. A second buffer pass draws sprites and the text for the current
 * state. A final shapes pass draws the border. Each later pass covers the earlier ones, so the
 * targets sit under the paddles and guns.
 */
package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.game.actor.Ball;
import app.game.actor.Enemy;
import app.game.actor.PaddleEntity;
import app.core.Themes;
import app.game.mode.HuntMode;

public class CatchScreen extends StateScreen {
    /**
     * Holds the same object as the inherited state field, since both come from the same
     * constructor argument. It is typed as HuntMode so render can read targets, guns and walls.
     */
    public HuntMode state3;

    public CatchScreen(MainGame program, HuntMode state3, int width, int height) {
        super(program, state3, width, height);
        this.state3 = state3;
    }

    @Override
    public void dispose() {
        shapes.dispose();
        buffer.b();
    }
    
    @Override
    public void render() {
        // The cast throws ClassCastException if Gdx.gl is any other implementation.
        d.b.a.b.a.k gl = (d.b.a.b.a.k) Gdx.gl;

        // clear to black, then enable alpha blending
        gl.a(0f, 0f, 0f, 1f);
        gl.a(GL20.GL_COLOR_BUFFER_BIT);

        gl.g(GL20.GL_BLEND);
        gl.e(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.a(d.b.a.d.b.n.a_2.Filled);

        drawBackground();
        shapes.g();

        // The targets get their own buffer pass between two shapes passes, so they cover the
        // background but lie under the glows and paddles drawn next.
        buffer.a();
        for (Enemy prey : state3.targets)
            prey.render(buffer);
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);

        for (Ball cannon : state3.guns)
            cannon.renderGlow(shapes);
        for (PaddleEntity paddle : state3.walls)
            paddle.drawBody(shapes);
        // The coin dot uses the same condition as the result block below, so the dot and the "+"
        // score text appear together.
        if (state3.isGameOver() || state3.isNewHighScore()) drawEarnedCoinDot();
        drawComponentOverlays(state3.components);
        shapes.g();

        buffer.a();
        drawOverlay();
        for (PaddleEntity paddle : state3.walls)
            paddle.updateSprites(buffer);
        for (Ball cannon : state3.guns)
            cannon.render(buffer);
        if (state3.isGameOver() || state3.isNewHighScore()) {
            drawResultButtons();
            drawResult();
        }
        if (state3.isReady()) {
            drawArrows();
            drawMessage("Catch 'em all...");
        }
        if (state3.isPlaying()) {
            drawStatus();
        }
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);
        // The final border uses the current background color.
        drawBorder(Themes.currentBackground);
        shapes.g();
    }

}
