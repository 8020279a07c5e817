/*
 * Draws one frame of the ghost-buster mode. The shapes pass draws the background, blocks, cannon
 * tails, the earned-coin dot and overlays. The buffer pass draws the player overlay, then the
 * state's text. Ghost and cannon sprites are drawn through drawEnemies in the game-over and
 * playing states. A final shapes pass draws the border.
 */
package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.game.actor.BoxEntity;
import app.game.actor.ProjectileEntity;
import app.game.actor.Snake2;
import app.core.Themes;
import app.game.mode.GhostBusterMode;

public class GhostScreen extends StateScreen {
    /**
     * Holds the same object as the inherited state field, typed as GhostBusterMode for blocks,
     * cannons and ghosts.
     */
    public GhostBusterMode state2;

    public GhostScreen(MainGame program, GhostBusterMode state2, int width, int height) {
        super(program, state2, width, height);
        this.state2 = state2;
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
        for (BoxEntity box : state2.blocks) box.draw(shapes);
        // Cannon tails go into the shapes pass, so the cannon sprites drawn later by drawEnemies
        // sit above them.
        for (ProjectileEntity cannon : state2.cannons) cannon.drawTail(shapes);
        if (state2.isGameOver() || state2.isNewHighScore()) drawEarnedCoinDot();
        drawComponentOverlays(state2.components);
        shapes.g();

        buffer.a();
        drawOverlay();
        if (state2.isGameOver() || state2.isNewHighScore()) {
            drawResultButtons();
            drawResult();
            drawEnemies();
        }
        if (state2.isReady()) {
            drawArrows();
            drawMessage("Shoot the ghost...");
        }
        if (state2.isPlaying()) {
            drawEnemies();
            drawStatus();
        }
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);
        drawBorder(Themes.lightGray);
        shapes.g();
    }

    /**
     * Ghosts come before the cannon sprites, so cannons cover ghosts where they overlap.
     */
    public final void drawEnemies() {
        for (Snake2 ghost : state2.ghosts)
            ghost.render(buffer);
        for (ProjectileEntity cannon : state2.cannons)
            cannon.updateSprite(buffer);
    }
}
