/*
 * Draws one frame of the split mode, where two players share the screen. The shapes pass draws
 * both players (only while playing), two coins, the splitter, gun glows, overlays and the coin
 * dot. The buffer pass draws both players' overlays through the overridden drawOverlay. It then
 * draws gun sprites in the game-over and playing states, plus the result, ready or status content.
 * The border comes last.
 */
package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.Themes;
import app.game.mode.SplitMode;

public class TwiceScreen extends StateScreen {
    /**
     * Holds the same object as the inherited state field, typed as SplitMode for the second
     * player, coins, splitter and guns.
     */
    public SplitMode state7;

    public TwiceScreen(MainGame program, SplitMode state7, int width, int height) {
        super(program, state7, width, height);
        this.state7 = state7;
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
        // The player and the second player enter the shapes pass only while playing. Coins,
        // splitter and guns always do.
        if (state7.isPlaying()) {
            state7.player.draw(shapes);
            state7.secondPlayer.draw(shapes);
        }
        state7.upperCoin.draw(shapes);
        state7.lowerCoin.draw(shapes);
        state7.splitter.draw(shapes);
        state7.rightGun.renderGlow(shapes);
        state7.leftGun.renderGlow(shapes);

        drawComponentOverlays(state7.components);
        // Drawn after the component overlays, so the dot is not covered by them.
        if (state7.isGameOver() || state7.isNewHighScore()) drawEarnedCoinDot();
        shapes.g();

        buffer.a();
        drawOverlay();
        // Gun sprites appear here and in the playing branch, right gun first, so they are hidden
        // only while ready.
        if (state7.isGameOver() || state7.isNewHighScore()) {
            drawResultButtons();
            drawResult();
            state7.rightGun.render(buffer);
            state7.leftGun.render(buffer);
        }
        if (state7.isReady()) {
            drawArrows();
            drawMessage("Do not get hit... Twice...");
        }
        if (state7.isPlaying()) {
            state7.rightGun.render(buffer);
            state7.leftGun.render(buffer);
            drawStatus();
        }
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);
        drawBorder(Themes.lightGray);
        shapes.g();
    }

    /**
     * Applies the base rule to both players: renderTail while playing or ready, renderBurst otherwise.
     */
    @Override
    public void drawOverlay() {
        if (state7.isPlaying() || state7.isReady()) {
            // The second player is drawn after the first in both branches, so it covers the first
            // where they overlap.
            state7.player.renderTail(buffer);
            state7.secondPlayer.renderTail(buffer);
        } else {
            state7.player.renderBurst(buffer);
            state7.secondPlayer.renderBurst(buffer);
        }
    }

}
