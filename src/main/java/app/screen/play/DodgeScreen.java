package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.game.actor.WormEntity;
import app.core.Themes;
import app.game.mode.SawmillMode;

/**
 * Sawmill screen. Saws, player and coin go to the shapes pass, saws and results to the buffer pass,
 * and the border comes last.
 */
public class DodgeScreen extends StateScreen {
    public SawmillMode sawmillMode;

    public DodgeScreen(MainGame program, SawmillMode sawmillMode, int width, int height) {
        super(program, sawmillMode, width, height);
        this.sawmillMode = sawmillMode;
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
        for (WormEntity saw : sawmillMode.saws) saw.drawFill(shapes);
        // Every saw gets drawFill before any saw gets drawOutline, so what drawOutline draws is
        // never covered by a later saw's drawFill.
        for (WormEntity saw : sawmillMode.saws) saw.drawOutline(shapes);
        if (sawmillMode.isPlaying()) sawmillMode.player.draw(shapes);
        sawmillMode.coin.draw(shapes);
        if (sawmillMode.isGameOver() || sawmillMode.isNewHighScore()) drawEarnedCoinDot();
        drawComponentOverlays(sawmillMode.components);
        shapes.g();

        buffer.a();
        drawPlayer();
        if (sawmillMode.isGameOver() || sawmillMode.isNewHighScore()) {
            drawResultButtons();
            drawResult();
            // Saws come after the result text, so they land above it.
            drawEnemies();
        }
        if (sawmillMode.isReady()) {
            drawArrows();
            drawMessage("Do not get hit...");
        }
        if (sawmillMode.isPlaying()) {
            drawEnemies();
            drawStatus();
        }
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);
        drawBorder(Themes.lightGray);
        shapes.g();
    }

    public final void drawEnemies() {
        for (WormEntity saw : sawmillMode.saws)
            saw.drawSprite(buffer);
    }
}
