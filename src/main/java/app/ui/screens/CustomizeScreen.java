/*
 * Sets up a customize menu with a back button, a restore button and three captions, all added to
 * components before registerRenderers. The constructor builds one e_2 sequence. It first adds h.a
 * entries with 4 and c(0f) for the captions, then calls j(). It then adds h.b entries for
 * titleLabel, both buttons and the captions, and closes with l() before it is given the viewport
 * and passed to stage. render only advances stage by dt, so any movement on this screen comes from
 * that sequence.
 */
package app.ui.screens;

import c.a.e_2;
import c.a.h;
import c.a.l;

import app.ads.MainGame;
import app.core.Assets;
import app.game.ui.CaptionItem;
import app.game.ui.LabelButton;

public class CustomizeScreen extends BaseScreen
{
	public LabelButton		leftButton		= new LabelButton(-160, 80, 80, Assets.backRegion);
	/**
	 * Field initializers run after super(game, width, height) returns, so width and height here
	 * are the inherited fields as they are at that point, not the constructor parameters.
	 */
	public LabelButton		restoreButton		= new LabelButton(width + 160, 80, 80, Assets.restoreRegion);
	public CaptionItem headStartsLabel = new CaptionItem(width / 2, height / 2 + 150, "Head Starts");
	public CaptionItem themesLabel = new CaptionItem(width / 2, height / 2 + 50, "Themes");
	public CaptionItem skinsLabel = new CaptionItem(width / 2, height / 2 - 50, "Skins");
	public c.a.c.a_2	titleLabel;

	public CustomizeScreen(MainGame game, int width, int height)
	{
		super(game, width, height);
		components.add(leftButton);
		components.add(restoreButton);
		components.add(headStartsLabel);
		components.add(themesLabel);
		components.add(skinsLabel);
		super.registerRenderers();
		// titleLabel is never added to components; in this class it is used only as the target of
		// titleTween.
		titleLabel = new c.a.c.a_2(this.height / 2.0f);
		e_2 timeline = e_2.k();
		// captions start hidden
		h headStartsHide = h.a(headStartsLabel, 4);
		headStartsHide.c(0f);
		timeline.a(headStartsHide);
		h themesHide = h.a(themesLabel, 4);
		themesHide.c(0f);
		timeline.a(themesHide);
		h skinsHide = h.a(skinsLabel, 4);
		skinsHide.c(0f);
		timeline.a(skinsHide);
		timeline.j();
		h titleTween = h.b(titleLabel, -1, 0.75f);
		titleTween.c(0f);
		titleTween.B = l.d;
		timeline.a(titleTween);
		h leftTween = h.b(leftButton, 2, 0.75f);
		// The buttons mirror each other: leftButton goes from x -160 to c(80f), and restoreButton
		// from width + 160 to c(width - 80), so each ends 80 in from its own edge.
		leftTween.c(80f);
		leftTween.B = l.h_3;
		timeline.a(leftTween);
		h rightTween = h.b(restoreButton, 2, 0.75f);
		rightTween.c(this.width - 80);
		rightTween.B = l.h_3;
		timeline.a(rightTween);
		h headStartsTween = h.b(headStartsLabel, 4, 0.5f);
		headStartsTween.c(1f);
		headStartsTween.B = l.d;
		timeline.a(headStartsTween);
		h themesTween = h.b(themesLabel, 4, 0.5f);
		// The three caption entries get a() values of none, 0.1 and 0.2, in the order headStarts,
		// themes, skins.
		themesTween.a(0.1f);
		themesTween.c(1f);
		themesTween.B = l.d;
		timeline.a(themesTween);
		h skinsTween = h.b(skinsLabel, 4, 0.5f);
		skinsTween.a(0.2f);
		skinsTween.c(1f);
		skinsTween.B = l.d;
		timeline.a(skinsTween);
		timeline.l();
		timeline.o_2 = viewport;
		timeline.a(stage);
	}

	@Override
	public void render(float dt)
	{
		stage.a(dt);
	}

}
