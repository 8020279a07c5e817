/*
 * Builds a screen of thirteen game modes, each a TwoLabelWidget holding a title and a short
 * description, plus a backButton that is the only entry in components. After registerRenderers,
 * the constructor fills a c.a.e_2 timeline and hands it to stage. The timeline gets a c.a.h.a call
 * with 4 and c(0) for every mode, then timeline.j(), a back-button tween, and for each mode a
 * c.a.h.b call with 4 and 0.5f. The modes are then placed in modeGrid, a ScrollList, and render
 * advances stage and modeGrid with the same dt.
 */
package app.ui.screens;

import c.a.l;

import app.ads.MainGame;
import app.core.Assets;
import app.game.ui.BaseWidget;
import app.game.ui.LabelButton;
import app.game.ui.ScrollList;
import app.game.ui.TwoLabelWidget;

public class GameModeScreen extends BaseScreen {

    public LabelButton backButton;
    public ScrollList modeGrid;
    public TwoLabelWidget practiceMode, classicMode, arcadeMode, timeAttackMode, bulletsMode,
            sawmillMode, ghostBusterMode, mazeMode, huntMode, timedHuntMode, endlessMode, splitMode, slaughterhouseMode;

    /**
     * modes sets the order for both the staggered tweens and the modeGrid slots; a mode left out
     * of it appears in neither.
     */
    public d.b.a.h.a_2<TwoLabelWidget> modes;

    public GameModeScreen(MainGame game, int screenWidth, int screenHeight) {
        super(game, screenWidth, screenHeight);

        practiceMode = new TwoLabelWidget("- Practice -", "Get you driver's license.");
        classicMode = new TwoLabelWidget("- Classic -", "The original gamemode.");
        arcadeMode = new TwoLabelWidget("- Arcade -", "Like classic, with extra spice.");
        timeAttackMode = new TwoLabelWidget("- Time Attack -", "Race against the clock.");
        bulletsMode = new TwoLabelWidget("- Bullets -", "Are you bulletproof?");
        sawmillMode = new TwoLabelWidget("- Sawmill -", "Timbeeeeeeeeeeer.");
        ghostBusterMode = new TwoLabelWidget("- Ghost Buster -", "Bust or be busted.");
        mazeMode = new TwoLabelWidget("- Maze -", "Can you navigate the maze?");
        huntMode = new TwoLabelWidget("- Hunt -", "The hunted becomes the hunter.");
        timedHuntMode = new TwoLabelWidget("- Timed Hunt -", "Catch 'em all, quickly.");
        endlessMode = new TwoLabelWidget("- Endless -", "How high can you climb?");
        splitMode = new TwoLabelWidget("- Split -", "Double the fun.");
        slaughterhouseMode = new TwoLabelWidget("- Slaughterhouse -", "You have been warned.");

        backButton = new LabelButton(-160, 80, 80, Assets.backRegion);

        components.add(backButton);

        modes = new d.b.a.h.a_2<TwoLabelWidget>();
        modes.a(new TwoLabelWidget[]{practiceMode, classicMode, arcadeMode, timeAttackMode, bulletsMode, sawmillMode,
                ghostBusterMode, mazeMode, huntMode, timedHuntMode, endlessMode, splitMode, slaughterhouseMode});

        // Must precede the timeline, since it creates the stage the timeline is given at the end.
        registerRenderers();

        c.a.e_2 timeline = c.a.e_2.k();

        float delay = 0.0f;

        for (TwoLabelWidget label : modes) {
            c.a.h hideTween = c.a.h.a(label, 4);
            hideTween.c(0);
            timeline.a(hideTween);
        }

        timeline.j();

        c.a.h backTween = c.a.h.b(backButton, 2, 0.5f);
        backTween.c(80);
        backTween.B = l.h_3;
        timeline.a(backTween);

        // modes fade in two at a time
        for (int i = 0; i < modes.b; i++) {
            c.a.h modeTween = c.a.h.b(modes.get(i), 4, 0.5f);
            modeTween.a(delay);
            modeTween.c(1);
            modeTween.B = l.d;
            timeline.a(modeTween);
            if (i % 2 != 0) {
                delay += 0.1f;
            }
        }

        timeline.l();

        timeline.o_2 = viewport;
        timeline.a(stage);

        modeGrid = new ScrollList(width, 720, 0, 140, 1, 4);

        int index = 0;
        // Each mode is added with its position in modes, 0 to 12, and the same last argument, 0.
        for (BaseWidget item : modes) {
            modeGrid.addItem(item, index++, 0);
        }
    }

    @Override
    public void render(float dt) {
        stage.a(dt);
        modeGrid.update(dt);
    }
}
