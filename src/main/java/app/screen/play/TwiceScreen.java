package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.Themes;
import app.game.mode.SplitMode;

/**
 * Split-mode screen with a second player. Both players follow the same state rules in the shapes
 * and buffer passes.
 */
public class TwiceScreen extends StateScreen {
    public SplitMode splitMode;

    public TwiceScreen(MainGame program, SplitMode splitMode, int width, int height) {
        super(program, splitMode, width, height);
        this.splitMode = splitMode;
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
        if (splitMode.isPlaying()) {
            splitMode.player.draw(shapes);
            splitMode.secondPlayer.draw(shapes);
        }
        splitMode.upperCoin.draw(shapes);
        splitMode.lowerCoin.draw(shapes);
        splitMode.splitter.draw(shapes);
        splitMode.rightGun.renderGlow(shapes);
        splitMode.leftGun.renderGlow(shapes);

        drawComponentOverlays(splitMode.components);
        if (splitMode.isGameOver() || splitMode.isNewHighScore()) drawEarnedCoinDot();
        shapes.g();

        buffer.a();
        drawPlayer();
        if (splitMode.isGameOver() || splitMode.isNewHighScore()) {
            drawResultButtons();
            drawResult();
            // Guns show at game over and while playing, but not while ready.
            splitMode.rightGun.render(buffer);
            splitMode.leftGun.render(buffer);
        }
        if (splitMode.isReady()) {
            drawArrows();
            drawMessage("Do not get hit... Twice...");
        }
        if (splitMode.isPlaying()) {
            splitMode.rightGun.render(buffer);
            splitMode.leftGun.render(buffer);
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
    public void drawPlayer() {
        if (splitMode.isPlaying() || splitMode.isReady()) {
            splitMode.player.renderTail(buffer);
            splitMode.secondPlayer.renderTail(buffer);
        } else {
            splitMode.player.renderBurst(buffer);
            splitMode.secondPlayer.renderBurst(buffer);
        }
    }

}
