package app.game;

public class ScreenSwitcher implements c.a.j
{
	public final SplashGame owner;

	public ScreenSwitcher(SplashGame owner)
	{
		this.owner = owner;
	}

	@Override
	public void a(int type, c.a.a_2<?> source)
	{
		// The type and source are ignored; showWhatsNew alone picks SprintGame, otherwise TimedGame.
		if (owner.showWhatsNew)
		{
			owner.game.a(new SprintGame(owner.game));
		}
		else
		{
			owner.game.a(new TimedGame(owner.game));
		}
	}
}
