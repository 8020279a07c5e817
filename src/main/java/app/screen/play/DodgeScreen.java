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
    public SawmillMode state5;

    public DodgeScreen(MainGame program, SawmillMode state5, int width, int height) {
        super(program, state5, width, height);
        this.state5 = state5;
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
        for (WormEntity saw : state5.saws) saw.drawFill(shapes);
        // Every saw gets drawFill before any saw gets drawOutline, so what drawOutline draws is
        // never covered by a later saw's drawFill.
        for (WormEntity saw : state5.saws) saw.drawOutline(shapes);
        if (state5.isPlaying()) state5.player.draw(shapes);
        state5.coin.draw(shapes);
        if (state5.isGameOver() || state5.isNewHighScore()) drawEarnedCoinDot();
        drawComponentOverlays(state5.components);
        shapes.g();

        buffer.a();
        drawOverlay();
        if (state5.isGameOver() || state5.isNewHighScore()) {
            drawResultButtons();
            drawResult();
            // Saws come after the result text, so they land above it.
            drawEnemies();
        }
        if (state5.isReady()) {
            drawArrows();
            drawMessage("Do not get hit...");
        }
        if (state5.isPlaying()) {
            drawEnemies();
            drawStatus();
        }
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);
        drawBorder(Themes.lightGray);
        shapes.g();
    }

    public final void drawEnemies() {
        for (WormEntity saw : state5.saws)
            saw.updateSprite(buffer);
    }
}
