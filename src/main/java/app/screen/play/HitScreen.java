/*
 * Draws one frame of the time-attack mode. This mode uses fixed left and right pairs of saws,
 * guns, sweepers and ghosts instead of lists. The shapes pass draws saw fills and outlines, the
 * player, gun glows and sweeper hitboxes. The buffer pass draws the result, ready or status
 * content. Sprites for every pair come through drawEnemies, and the border comes last.
 */
package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.Themes;
import app.game.mode.TimeAttackMode;

public class HitScreen extends StateScreen {
    /**
     * Holds the same object as the inherited state field, typed as TimeAttackMode to reach the
     * paired actors.
     */
    public TimeAttackMode state8;

    public HitScreen(MainGame program, TimeAttackMode state8, int width, int height) {
        super(program, state8, width, height);
        this.state8 = state8;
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
        state8.leftSaw.drawFill(shapes);
        state8.rightSaw.drawFill(shapes);
        // Both saws get drawFill before either gets drawOutline, so the outline stays on top.
        state8.leftSaw.drawOutline(shapes);
        state8.rightSaw.drawOutline(shapes);
        // Guns and sweepers follow the player, so they cover it.
        if (state8.isPlaying()) state8.player.draw(shapes);
        state8.leftGun.renderGlow(shapes);
        state8.rightGun.renderGlow(shapes);
        // Sweeper hitboxes are drawn in every state. Their sprites appear only through
        // drawEnemies.
        state8.leftSweeper.drawHitboxes(shapes);
        state8.rightSweeper.drawHitboxes(shapes);
        if (state8.isGameOver() || state8.isNewHighScore()) drawEarnedCoinDot();

        drawComponentOverlays(state8.components);
        shapes.g();

        buffer.a();
        drawOverlay();
        if (state8.isGameOver() || state8.isNewHighScore()) {
            drawResultButtons();
            drawResult();
            drawEnemies();
        }
        if (state8.isReady()) {
            drawArrows();
            drawMessage("Do not get hit...");
        }
        if (state8.isPlaying()) {
            drawEnemies();
            drawStatus();
        }
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);
        drawBorder(Themes.lightGray);
        shapes.g();
    }

    /**
     * The right sweeper is drawn before the left, and the guns before the left gun's partner.
     * Ghosts come last, so they cover sweepers, guns and saws. Both render branches call this.
     */
    public final void drawEnemies() {
        state8.rightSweeper.draw(buffer);
        state8.leftSweeper.draw(buffer);

        state8.leftGun.render(buffer);
        state8.rightGun.render(buffer);

        state8.leftSaw.updateSprite(buffer);
        state8.rightSaw.updateSprite(buffer);

        state8.leftGhost.render(buffer);
        state8.rightGhost.render(buffer);
    }
}
