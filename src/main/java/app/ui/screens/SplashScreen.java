/*
 * Sets up a screen whose only component is a backButton, plus two c.a.c.a_2 values: spinner from
 * height / 2 and sprite from width. After registerRenderers, one timeline tweens both values and
 * backButton and is given to stage. render only advances the stage, while getCurrentChallenge and
 * getReward pass through to the game's challengeManager.
 */
package app.ui.screens;

import c.a.l;

import app.ads.MainGame;
import app.core.Assets;
import app.game.ui.LabelButton;

public class SplashScreen extends BaseScreen {

    public LabelButton backButton;

    public c.a.c.a_2 sprite, spinner;

    public SplashScreen(MainGame game, int screenWidth, int screenHeight) {
        super(game, screenWidth, screenHeight);

        backButton = new LabelButton(-160, 80, 80, Assets.backRegion);
        components.add(backButton);
        registerRenderers();

        spinner = new c.a.c.a_2(height / 2.0f);
        sprite = new c.a.c.a_2(width);

        c.a.e_2 timeline = c.a.e_2.k();
        timeline.j();

        c.a.h tween = c.a.h.b(sprite, -1, 0.75f);
        tween.c(0);
        tween.B = l.d;
        timeline.a(tween);

        tween = c.a.h.b(spinner, -1, 0.75f);
        tween.c(0);
        tween.B = l.d;
        timeline.a(tween);

        tween = c.a.h.b(backButton, 2, 0.75f);
        tween.c(80);
        tween.B = l.h_3;
        timeline.a(tween);

        timeline.l();
        timeline.o_2 = viewport;
        timeline.a(stage);
    }

    @Override
    public void render(float dt) {
        stage.a(dt);
    }

    public int getCurrentChallenge() {
        return game.challengeManager.getCurrentChallenge();
    }

    public int getReward() {
        // The challenge is fetched on every call, not cached, and its number is passed to
        // computeReward.
        return game.challengeManager.computeReward(getCurrentChallenge());
    }
}
