/*
 * Draws one frame of the practice mode. The shapes pass draws the player (only while playing), the
 * target and overlays. The buffer pass shows the arrows and message when ready. In every other
 * state it shows turning hints and the two wall sprites, whose values fall as titleAnim.a rises.
 * The player overlay comes next, then the result buttons with deathMessage on game over or a new
 * high score. No status or earned-coin dot is drawn here.
 */
package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.GameUtils;
import app.core.Assets;
import app.core.Themes;
import app.game.mode.PracticeMode;

public class TurnScreen extends StateScreen {
    /**
     * Holds the same object as the inherited state field, typed as PracticeMode for player and
     * target.
     */
    public PracticeMode state4;
    /**
     * Built once in the constructor from the arrow regions and reused every frame. Their
     * coordinates line up with the columns of the hint text.
     */
    public d.b.a.d.a.g leftWall, rightWall;

    public TurnScreen(MainGame program, PracticeMode state4, int width, int height) {
        super(program, state4, width, height);
        this.state4 = state4;

        leftWall = new d.b.a.d.a.g(Assets.leftRegion);
        // At 720 by 1280 these arguments are 144 and 760. The right wall gets 576 and 760.
        leftWall.a(width / 5f, height / 2f + 120f);

        rightWall = new d.b.a.d.a.g(Assets.rightRegion);
        rightWall.a(width * 4 / 5f, height / 2f + 120f);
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
        // The player enters the shapes pass only while playing. The target always does.
        if (state4.isPlaying()) state4.player.draw(shapes);
        state4.target.draw(shapes);
        drawComponentOverlays(state4.components);
        shapes.g();

        buffer.a();
        // Outside the ready state, each hint line and wall gets 1f - titleAnim.a. At titleAnim.a 0
        // that is 1, and at 1 it is 0.
        if (state4.isReady()) {
            drawArrows();
            drawMessage("Practice makes perfect...");
        } else {
            // Three lines per side, spaced 50 apart around the vertical middle. The right column
            // is at four fifths of the width and the left at one fifth.
            drawText("Hold on the", GameUtils.smallFont, Themes.lightGray, width * 4 / 5, height / 2 + 50, 1f - state4.titleAnim.a, Alignment.CENTER);
            drawText("right side", GameUtils.smallFont, Themes.lightGray, width * 4 / 5, height / 2, 1f - state4.titleAnim.a, Alignment.CENTER);
            drawText("to turn right.", GameUtils.smallFont, Themes.lightGray, width * 4 / 5, height / 2 - 50, 1f - state4.titleAnim.a, Alignment.CENTER);

            drawText("Hold on the", GameUtils.smallFont, Themes.lightGray, width / 5, height / 2 + 50, 1f - state4.titleAnim.a, Alignment.CENTER);
            drawText("left side", GameUtils.smallFont, Themes.lightGray, width / 5, height / 2, 1f - state4.titleAnim.a, Alignment.CENTER);
            drawText("to turn left.", GameUtils.smallFont, Themes.lightGray, width / 5, height / 2 - 50, 1f - state4.titleAnim.a, Alignment.CENTER);

            leftWall.d(1f - state4.titleAnim.a);
            leftWall.a(buffer);

            rightWall.d(1f - state4.titleAnim.a);
            rightWall.a(buffer);

            drawText("Crash into this wall to die.", GameUtils.smallFont, Themes.lightGray, width / 2, 80, 1f - state4.titleAnim.a, Alignment.CENTER);
        }

        // Drawn after the hints, so the player's tail or burst covers the hint text.
        drawOverlay();
        if (state4.isGameOver() || state4.isNewHighScore()) {
            drawResultButtons();
            // This is the same call as the drawResult override below, made directly instead of
            // through the method.
            drawText(state4.deathMessage, GameUtils.mediumFont, Themes.lightGray, width / 2, height / 2, state4.titleAnim.a, Alignment.CENTER);
        }
        buffer.c();

        shapes.a(d.b.a.d.b.n.a_2.Filled);
        drawBorder(Themes.lightGray);
        shapes.g();
    }

    /**
     * Replaces the base score-and-best layout with the death message alone.
     */
    @Override
    public void drawResult() {
        drawText(state4.deathMessage, GameUtils.mediumFont, Themes.lightGray, width / 2, height / 2, state4.titleAnim.a, Alignment.CENTER);
    }

}
