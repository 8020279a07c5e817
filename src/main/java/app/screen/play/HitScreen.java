package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.Themes;
import app.game.mode.TimeAttackMode;

/**
 * Time-attack screen with mirrored left and right saws, guns, sweepers and ghosts.
 */
public class HitScreen extends StateScreen {
    public TimeAttackMode timeAttackMode;

    public HitScreen(MainGame program, TimeAttackMode timeAttackMode, int width, int height) {
        super(program, timeAttackMode, width, height);
        this.timeAttackMode = timeAttackMode;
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
        timeAttackMode.leftSaw.drawFill(shapes);
        timeAttackMode.rightSaw.drawFill(shapes);
        // Both saws get drawFill before either gets drawOutline, so the outline stays on top.
        timeAttackMode.leftSaw.drawOutline(shapes);
        timeAttackMode.rightSaw.drawOutline(shapes);
        // Guns and sweepers follow the player, so they cover it.
        if (timeAttackMode.isPlaying()) timeAttackMode.player.draw(shapes);
        timeAttackMode.leftGun.renderGlow(shapes);
        timeAttackMode.rightGun.renderGlow(shapes);
        timeAttackMode.leftSweeper.drawHitboxes(shapes);
        timeAttackMode.rightSweeper.drawHitboxes(shapes);
        if (timeAttackMode.isGameOver() || timeAttackMode.isNewHighScore()) drawEarnedCoinDot();

        drawComponentOverlays(timeAttackMode.components);
        shapes.g();

        buffer.a();
        drawPlayer();
        if (timeAttackMode.isGameOver() || timeAttackMode.isNewHighScore()) {
            drawResultButtons();
            drawResult();
            drawEnemies();
        }
        if (timeAttackMode.isReady()) {
            drawArrows();
            drawMessage("Do not get hit...");
        }
        if (timeAttackMode.isPlaying()) {
            drawEnemies();
            drawStatus();
        }
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);
        drawBorder(Themes.lightGray);
        shapes.g();
    }

    /**
     * Sweepers come first and ghosts last, so ghosts stack above the rest. Ghosts are passed only
     * to buffer.
     */
    public final void drawEnemies() {
        timeAttackMode.rightSweeper.draw(buffer);
        timeAttackMode.leftSweeper.draw(buffer);

        timeAttackMode.leftGun.render(buffer);
        timeAttackMode.rightGun.render(buffer);

        timeAttackMode.leftSaw.drawSprite(buffer);
        timeAttackMode.rightSaw.drawSprite(buffer);

        timeAttackMode.leftGhost.render(buffer);
        timeAttackMode.rightGhost.render(buffer);
    }
}
