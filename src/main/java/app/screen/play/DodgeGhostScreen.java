/*
 * Draws one frame of the slaughterhouse mode. The shapes pass draws the fills and outlines of all
 * saws, the player, coins, gun glows, door hitboxes and overlays. The buffer pass draws the player
 * overlay, then the result, ready or status content. Enemy sprites go through drawEnemies only in
 * the game-over, new-high-score and playing states, so they are hidden while ready. The
 * shapes-pass parts of the enemies still draw in every state.
 */
package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.game.actor.Ball;
import app.game.actor.Food;
import app.game.actor.Snake2;
import app.game.actor.WormEntity;
import app.core.Themes;
import app.game.mode.SlaughterhouseMode;

public class DodgeGhostScreen extends StateScreen {
    /**
     * Holds the same object as the inherited state field, typed as SlaughterhouseMode to reach
     * saws, coins2, guns, doors and ghosts.
     */
    public SlaughterhouseMode state6;

    public DodgeGhostScreen(MainGame program, SlaughterhouseMode state6, int width, int height) {
        super(program, state6, width, height);
        this.state6 = state6;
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
        for (WormEntity saw : state6.saws) saw.drawFill(shapes);
        // As in DodgeScreen, all saws get drawFill before any saw gets drawOutline.
        for (WormEntity saw : state6.saws) saw.drawOutline(shapes);
        if (state6.isPlaying()) state6.player.draw(shapes);
        for (Food coin : state6.coins2) coin.draw(shapes);
        for (Ball cannon : state6.guns) cannon.renderGlow(shapes);
        // Door hitboxes are drawn every frame in the shapes pass. The door sprites appear only
        // through drawEnemies.
        state6.leftDoor.drawHitboxes(shapes);
        state6.rightDoor.drawHitboxes(shapes);

        // Here the component overlays come before the score marker, so the marker draws over them.
        drawComponentOverlays(state6.components);
        if (state6.isGameOver() || state6.isNewHighScore()) drawEarnedCoinDot();
        shapes.g();

        buffer.a();
        drawOverlay();
        if (state6.isGameOver() || state6.isNewHighScore()) {
            drawResultButtons();
            drawResult();
            drawEnemies();
        }
        if (state6.isReady()) {
            drawArrows();
            drawMessage("Do not get hit...");
        }
        if (state6.isPlaying()) {
            drawEnemies();
            drawStatus();
        }
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);
        drawBorder(Themes.lightGray);
        shapes.g();
    }

    /**
     * Later calls cover earlier ones: doors, then guns, then saws, then ghosts on top. Both render
     * branches use this same order.
     */
    public final void drawEnemies() {
        state6.rightDoor.draw(buffer);
        state6.leftDoor.draw(buffer);
        for (Ball gun : state6.guns) gun.render(buffer);
        for (WormEntity saw : state6.saws) saw.updateSprite(buffer);
        for (Snake2 ghost : state6.ghosts) ghost.render(buffer);
    }
}
