/*
 * Builds a head-start picker of nine HeadstartButton objects in a 3x3 grid, plus a back button and
 * two labels. Before the e_2 sequence is built, each button gets its own h.a entry with 4 and
 * c(0f), started on stage directly. The sequence then adds the labels, the back button and one h.b
 * entry per button with rising a() values. render advances stage and then calls refreshState on
 * every button every frame.
 */
package app.ui.screens;

import c.a.e_2;
import c.a.h;
import c.a.l;

import app.ads.MainGame;
import app.core.Assets;
import app.game.ui.HeadstartButton;
import app.game.ui.LabelButton;

public class PlayScreen extends BaseScreen
{
	/**
	 * backButton starts at x -160; previewTween below gives it c(80f).
	 */
	public LabelButton				backButton	= new LabelButton(-160, 80, 80, Assets.backRegion);
	public c.a.c.a_2	headerLabel;
	public c.a.c.a_2	footerLabel;
	public d.b.a.h.a_2<HeadstartButton>	menuItems	= new d.b.a.h.a_2<HeadstartButton>();

	public PlayScreen(MainGame game, int width, int height)
	{
		super(game, width, height);
		// head start buttons laid out as a 3x3 grid, top row first
		menuItems.add(new HeadstartButton(this.width / 2 - 120, this.height / 2 - 100 + 120, 0, this.game));
		menuItems.add(new HeadstartButton(this.width / 2, this.height / 2 - 100 + 120, 10, this.game));
		menuItems.add(new HeadstartButton(this.width / 2 + 120, this.height / 2 - 100 + 120, 20, this.game));
		menuItems.add(new HeadstartButton(this.width / 2 - 120, this.height / 2 - 100, 30, this.game));
		menuItems.add(new HeadstartButton(this.width / 2, this.height / 2 - 100, 40, this.game));
		menuItems.add(new HeadstartButton(this.width / 2 + 120, this.height / 2 - 100, 50, this.game));
		menuItems.add(new HeadstartButton(this.width / 2 - 120, this.height / 2 - 100 - 120, 60, this.game));
		menuItems.add(new HeadstartButton(this.width / 2, this.height / 2 - 100 - 120, 70, this.game));
		menuItems.add(new HeadstartButton(this.width / 2 + 120, this.height / 2 - 100 - 120, 80, this.game));
		components.add(backButton);
		// The whole menuItems list goes into components with one call to a, not with add.
		components.a(menuItems);
		super.registerRenderers();
		headerLabel = new c.a.c.a_2(this.height / 2.0f);
		footerLabel = new c.a.c.a_2(this.width);
		// These nine entries are started on stage on their own, not through timeline, and before
		// timeline exists.
		for (HeadstartButton button : menuItems)
		{
			h hideTween = h.a(button, 4);
			hideTween.c(0f);
			hideTween.a(stage);
		}
		e_2 timeline = e_2.k();
		timeline.j();
		h headerTween = h.b(headerLabel, -1, 0.75f);
		headerTween.c(0f);
		headerTween.B = l.d;
		timeline.a(headerTween);
		h footerTween = h.b(footerLabel, -1, 0.75f);
		footerTween.c(0f);
		footerTween.B = l.d;
		timeline.a(footerTween);
		h previewTween = h.b(backButton, 2, 0.75f);
		previewTween.c(80f);
		previewTween.B = l.h_3;
		timeline.a(previewTween);
		// buttons fade in one after another
		h itemTween = h.b(menuItems.get(0), 4, 0.5f);
		itemTween.c(1f);
		itemTween.B = l.d;
		timeline.a(itemTween);
		itemTween = h.b(menuItems.get(1), 4, 0.5f);
		// The a() value rises by 0.05 per button, from none on button 0 to 0.4 on button 8,
		// following the index order of menuItems.
		itemTween.a(0.05f);
		itemTween.c(1f);
		itemTween.B = l.d;
		timeline.a(itemTween);
		itemTween = h.b(menuItems.get(2), 4, 0.5f);
		itemTween.a(0.1f);
		itemTween.c(1f);
		itemTween.B = l.d;
		timeline.a(itemTween);
		itemTween = h.b(menuItems.get(3), 4, 0.5f);
		itemTween.a(0.15f);
		itemTween.c(1f);
		itemTween.B = l.d;
		timeline.a(itemTween);
		itemTween = h.b(menuItems.get(4), 4, 0.5f);
		itemTween.a(0.2f);
		itemTween.c(1f);
		itemTween.B = l.d;
		timeline.a(itemTween);
		itemTween = h.b(menuItems.get(5), 4, 0.5f);
		itemTween.a(0.25f);
		itemTween.c(1f);
		itemTween.B = l.d;
		timeline.a(itemTween);
		itemTween = h.b(menuItems.get(6), 4, 0.5f);
		itemTween.a(0.3f);
		itemTween.c(1f);
		itemTween.B = l.d;
		timeline.a(itemTween);
		itemTween = h.b(menuItems.get(7), 4, 0.5f);
		itemTween.a(0.35f);
		itemTween.c(1f);
		itemTween.B = l.d;
		timeline.a(itemTween);
		itemTween = h.b(menuItems.get(8), 4, 0.5f);
		itemTween.a(0.4f);
		itemTween.c(1f);
		itemTween.B = l.d;
		timeline.a(itemTween);
		timeline.l();
		timeline.o_2 = viewport;
		timeline.a(stage);
	}

	@Override
	public void render(float dt)
	{
		stage.a(dt);
		// refreshState runs after stage.a(dt) on every frame, for all nine buttons.
		for (HeadstartButton button : menuItems)
			button.refreshState();
	}

}
