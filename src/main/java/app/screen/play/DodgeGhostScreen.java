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

/**
 * Slaughterhouse screen combining saws, coins, guns, two doors and ghosts.
 */
public class DodgeGhostScreen extends StateScreen {
    public SlaughterhouseMode slaughterhouseMode;

    public DodgeGhostScreen(MainGame program, SlaughterhouseMode slaughterhouseMode, int width, int height) {
        super(program, slaughterhouseMode, width, height);
        this.slaughterhouseMode = slaughterhouseMode;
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
        for (WormEntity saw : slaughterhouseMode.saws) saw.drawFill(shapes);
        // As in DodgeScreen, all saws get drawFill before any saw gets drawOutline.
        for (WormEntity saw : slaughterhouseMode.saws) saw.drawOutline(shapes);
        if (slaughterhouseMode.isPlaying()) slaughterhouseMode.player.draw(shapes);
        for (Food coin : slaughterhouseMode.coinPickups) coin.draw(shapes);
        for (Ball cannon : slaughterhouseMode.guns) cannon.renderGlow(shapes);
        slaughterhouseMode.leftDoor.drawHitboxes(shapes);
        slaughterhouseMode.rightDoor.drawHitboxes(shapes);

        // Here the component overlays come before the score marker, so the marker draws over them.
        drawComponentOverlays(slaughterhouseMode.components);
        if (slaughterhouseMode.isGameOver() || slaughterhouseMode.isNewHighScore()) drawEarnedCoinDot();
        shapes.g();

        buffer.a();
        drawPlayer();
        if (slaughterhouseMode.isGameOver() || slaughterhouseMode.isNewHighScore()) {
            drawResultButtons();
            drawResult();
            drawEnemies();
        }
        if (slaughterhouseMode.isReady()) {
            drawArrows();
            drawMessage("Do not get hit...");
        }
        if (slaughterhouseMode.isPlaying()) {
            drawEnemies();
            drawStatus();
        }
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);
        drawBorder(Themes.lightGray);
        shapes.g();
    }

    /**
     * Order sets stacking: doors under guns, guns under saws, and ghosts on top. Ghosts are passed
     * only to buffer, never to shapes.
     */
    public final void drawEnemies() {
        slaughterhouseMode.rightDoor.draw(buffer);
        slaughterhouseMode.leftDoor.draw(buffer);
        for (Ball gun : slaughterhouseMode.guns) gun.render(buffer);
        for (WormEntity saw : slaughterhouseMode.saws) saw.drawSprite(buffer);
        for (Snake2 ghost : slaughterhouseMode.ghosts) ghost.render(buffer);
    }
}
