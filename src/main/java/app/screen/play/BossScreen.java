package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import app.ads.MainGame;
import app.core.Themes;
import app.game.mode.ClassicMode;

/**
 * Play screen for ClassicMode.
 */
public class BossScreen extends StateScreen {
    public ClassicMode boss;

    public BossScreen(MainGame game, ClassicMode boss, int width, int height) {
        super(game, boss, width, height);
        this.boss = boss;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.begin(ShapeType.Filled);

        drawTheme();

        boss.leftSaw.draw(shapes);
        boss.rightSaw.draw(shapes);
        // Centres come after both saw bodies so neither body hides the other centre.
        boss.leftSaw.drawCenter(shapes);
        boss.rightSaw.drawCenter(shapes);

        if (boss.isPlaying()) {
            boss.arena.draw(shapes);
        }

        boss.pickup.draw(shapes);
        boss.leftCannon.draw(shapes);
        boss.rightCannon.draw(shapes);

        boss.leftWall.draw(shapes);
        boss.rightWall.draw(shapes);

        // Unlike the arena screen, the border comes before the score panel, so the panel is drawn
        // over it.
        drawBorder(boss.borderColor);

        if (boss.isGameOver() || boss.isNewHighScore()) {
            drawScore();
        }

        shapes.end();

        buffer.begin();

        drawControls();

        // Effects are drawn both at game over and during play.
        if (boss.isGameOver() || boss.isNewHighScore()) {
            drawGameOver();

            drawResult();

            drawEffects();
        }

        if (boss.isReady()) {
            drawArrows();

            drawMessage("Do not get hit...");
        }

        if (boss.isPlaying()) {
            drawEffects();

            drawStatus();
        }

        buffer.end();

        shapes.begin(ShapeType.Filled);

        drawBorder(Themes.lightGray);

        shapes.end();
    }

    @Override
    public void dispose() {
        shapes.dispose();
        buffer.dispose();
    }

    /**
     * Uses buffer, so it must run inside buffer.begin() and buffer.end().
     */
    public final void drawEffects() {
        boss.rightWall.drawEffects(buffer);
        boss.leftWall.drawEffects(buffer);
        boss.leftCannon.drawEffects(buffer);
        boss.rightCannon.drawEffects(buffer);
        boss.leftSaw.drawEffects(buffer);
        boss.rightSaw.drawEffects(buffer);
        boss.leftGhost.drawEffects(buffer);
        boss.rightGhost.drawEffects(buffer);
    }
}
