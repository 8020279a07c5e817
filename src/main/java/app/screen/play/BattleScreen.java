/*
 * Renders one TimedHuntMode frame in alternating passes: shapes for the background, the batch for
 * targets, shapes for guard bodies, the coin dot and component overlays, the batch for the
 * overlay, guard sprites, result and state texts, and shapes for the border. Each pass is closed
 * before the next opens, so shapes and buffer never draw at the same time.
 */
package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.Themes;
import app.game.actor.Enemy;
import app.game.actor.PaddleEntity;
import app.game.mode.TimedHuntMode;

public class BattleScreen extends StateScreen
{
	public TimedHuntMode level;

	public BattleScreen(final MainGame game, final TimedHuntMode level, int width, int height)
	{
		super(game, level, width, height);
		this.level = level;
	}

	@Override
	public void render()
	{
		// Clear the screen and enable alpha blending
		((d.b.a.b.a.k) Gdx.gl).a(0.0f, 0.0f, 0.0f, 1.0f);
		((d.b.a.b.a.k) Gdx.gl).a(GL20.GL_COLOR_BUFFER_BIT);

		((d.b.a.b.a.k) Gdx.gl).g(GL20.GL_BLEND);
		((d.b.a.b.a.k) Gdx.gl).e(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		// Background phase
		shapes.a(d.b.a.d.b.n.a_2.Filled);
		drawBackground();
		shapes.g();

		buffer.a();

		// Targets get their own batch pass, so the guard bodies drawn in the following shape pass
		// land on top of them.
		for (Enemy enemy : level.targets)
		{
			enemy.render(buffer);
		}

		buffer.c();

		shapes.a(d.b.a.d.b.n.a_2.Filled);

		for (PaddleEntity guard : level.guards)
		{
			guard.drawBody(shapes);
		}

		if (level.isGameOver() || level.isNewHighScore())
		{
			drawEarnedCoinDot();
		}

		drawComponentOverlays(level.components);

		shapes.g();

		buffer.a();

		drawOverlay();

		for (PaddleEntity guard : level.guards)
		{
			// Guard sprites follow their bodies in a later batch pass, so they cover those bodies.
			guard.updateSprites(buffer);
		}

		if (level.isGameOver() || level.isNewHighScore())
		{
			drawResultButtons();
			drawResult();
		}

		if (level.isReady())
		{
			drawArrows();
			drawMessage("Catch 'em all, fast...");
		}

		if (level.isPlaying())
		{
			drawStatus();
		}

		buffer.c();

		shapes.a(d.b.a.d.b.n.a_2.Filled);

		// The border is drawn last so it stays on top of the whole frame.
		drawBorder(Themes.currentBackground);

		shapes.g();
	}

	@Override
	public void dispose()
	{
		shapes.dispose();
		buffer.b();
	}
}
