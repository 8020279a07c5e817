/*
 * Builds a skin gallery: a back button and header set up with the e_2 sequence, plus a ScrollList
 * holding one SkinButton for each entry of GameUtils.skins. render advances stage and then the
 * list. getProgressText counts skins whose skinunlocked- preference is true.
 */
package app.ui.screens;

import c.a.e_2;
import c.a.h;
import c.a.l;

import app.ads.MainGame;
import app.core.Assets;
import app.core.GameUtils;
import app.core.ThemedButton;
import app.game.ui.LabelButton;
import app.game.ui.ScrollList;
import app.game.ui.SkinButton;
import d.b.a.b.a.w;

public class SkinsScreen extends BaseScreen
{
	public LabelButton		leftButton		= new LabelButton(-160, 80, 80, Assets.backRegion);
	public c.a.c.a_2	headerLabel;
    public ScrollList skinGrid;

	public SkinsScreen(MainGame game, int width, int height)
	{
		super(game, width, height);
		components.add(leftButton);
		super.registerRenderers();
		headerLabel = new c.a.c.a_2(this.height / 2.0f);
		e_2 timeline = e_2.k();
		timeline.j();
		h headerTween = h.b(headerLabel, -1, 0.75f);
		headerTween.c(0f);
		headerTween.B = l.d;
		timeline.a(headerTween);
		h leftTween = h.b(leftButton, 2, 0.75f);
		leftTween.c(80f);
		leftTween.B = l.h_3;
		timeline.a(leftTween);
		timeline.l();
		timeline.o_2 = viewport;
		timeline.a(stage);
        // The 3 passed here matches the column count the loop below wraps at.
        skinGrid = new ScrollList(this.width, 720, 0, 140, 3, 4);
        // fill the grid row by row, three per row
        int row = 0, col = 0;
        for (ThemedButton skin: GameUtils.skins) {
            skinGrid.addItem(new SkinButton(this.game, skin), row, col);
            col += 1;
            if (col == 3) {
                col = 0;
                row += 1;
            }
        }
	}

    /**
     * Reads the preferences on each call, with false as the fallback. With 2 of 7 unlocked it
     * returns "2 / 7", and with no skins it returns "0 / 0".
     */
    public String getProgressText() {
        StringBuilder sb = new StringBuilder();
        int unlocked = 0;
        for (ThemedButton skin: GameUtils.skins) {
            if (((w) GameUtils.preferences).a("skinunlocked-" + skin.title, false)) {
                unlocked += 1;
            }
        }
        sb.append(unlocked);
        sb.append(" / ");
        sb.append(GameUtils.skins.size());
        return sb.toString();
    }

	@Override
	public void render(float dt)
	{
		stage.a(dt);
        // The list is updated after stage on every frame.
        skinGrid.update(dt);
	}

}
