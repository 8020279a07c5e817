/*
 * Renders one MazeMode frame: walls, moving blocks, the coin dot and component overlays share the
 * background's shape pass, then a batch pass draws the overlay, result and state texts, and a last
 * shape pass draws the border. Game over and a new high score trigger the same coin dot, buttons
 * and result.
 */
package app.screen.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.Themes;
import app.game.actor.BoxEntity;
import app.game.actor.Player;
import app.game.mode.MazeMode;

public class WallScreen extends StateScreen
{
	public MazeMode level;

	public WallScreen(final MainGame game, final MazeMode level, int width, int height)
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

		// Walls draw before moving blocks in the same pass, so a block overlapping a wall appears
		// on top of it.
		for (BoxEntity wall : level.walls)
		{
			wall.draw(shapes);
		}

		for (Player block : level.movingBlocks)
		{
			block.draw(shapes);
		}

		if (level.isGameOver() || level.isNewHighScore())
		{
			drawEarnedCoinDot();
		}

		drawComponentOverlays(level.components);

		shapes.g();

		buffer.a();

		drawOverlay();

		if (level.isGameOver() || level.isNewHighScore())
		{
			drawResultButtons();
			drawResult();
		}

		if (level.isReady())
		{	
			drawArrows();
			drawMessage("Don't hit the walls...");
		}

		if (level.isPlaying())
		{
			drawStatus();
		}

		buffer.c();

		shapes.a(d.b.a.d.b.n.a_2.Filled);

		// The border is drawn last so it stays on top of everything from this frame.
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
