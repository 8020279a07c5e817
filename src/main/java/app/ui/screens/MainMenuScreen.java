/*
 * Builds the main menu and drives its timed extras. Eleven widgets go into components: playButton
 * and challengesLabel near the centre, three DualImageButtons at second coordinate 80, and three
 * LabelButtons and two ToggleButtons. These five start at -160 or width + 160 and get c.a.h.b
 * calls with 2 whose c() values are 80 or width - 80. A c.a.e_2 timeline built after
 * registerRenderers animates them and is handed to stage. render advances stage and the
 * PresentPanel's tweens and timerTweens, reveals the present once the stored presentTime has
 * passed, and fades in the promo sprite once the crossPromotion preference turns true.
 */
package app.ui.screens;

import c.a.a.z;
import c.a.l;

import d.b.a.b.a.w;
import app.ads.MainGame;
import app.core.Assets;
import app.core.GameUtils;
import app.core.Themes;
import app.game.ui.CaptionItem;
import app.game.ui.DualImageButton;
import app.game.ui.LabelButton;
import app.game.ui.PresentPanel;
import app.game.ui.ToggleButton;

public class MainMenuScreen extends BaseScreen {

    /**
     * Set when the promo fade-in starts, so render starts it at most once per screen.
     */
    public boolean crossPromoShown = false;
    public PresentPanel presentBox;
    public LabelButton playButton, customizeButton, achievementsButton, leaderboardsButton, highscoresButton;
    public CaptionItem challengesLabel;
    public DualImageButton facebookButton, instagramButton, twitterButton;
    public ToggleButton soundToggle, musicToggle;

    public MainMenuScreen(MainGame game, int screenWidth, int screenHeight) {
        super(game, screenWidth, screenHeight);

        playButton = new LabelButton(width / 2, height / 2, 175, Assets.playRegion);
        challengesLabel = new CaptionItem(width / 2, height / 2 + 200, "Challenges");
        facebookButton = new DualImageButton(80, 80, Assets.facebookRegion, Themes.facebookBlue, Themes.facebookDark);
        twitterButton = new DualImageButton(width - 80, 80, Assets.twitterRegion, Themes.twitterBlue, Themes.googleBlue);
        instagramButton = new DualImageButton(width / 2, 80, Assets.instagramRegion, Themes.instagramPink, Themes.redColor);
        customizeButton = new LabelButton(-160, (height / 2) + 100, 80, Assets.cartRegion);
        achievementsButton = new LabelButton(-160, height / 2, 80, Assets.achievementsRegion);
        leaderboardsButton = new LabelButton(-160, (height / 2) - 100, 80, Assets.leaderboardsRegion);
        // Toggle states come from the sound and music preferences, with true passed as the default
        // when a key is absent.
        soundToggle = new ToggleButton(width + 160, (height / 2) + 100, Assets.soundOnRegion, Assets.soundOffRegion, ((w) GameUtils.preferences).a.getBoolean("sound", true));
        musicToggle = new ToggleButton(width + 160, height / 2, Assets.musicOnRegion, Assets.musicOffRegion, ((w) GameUtils.preferences).a.getBoolean("music", true));
        highscoresButton = new LabelButton(width + 160, (height / 2) - 100, 80, Assets.statsRegion);

        components.add(playButton);
        components.add(challengesLabel);
        components.add(facebookButton);
        components.add(soundToggle);
        components.add(musicToggle);
        components.add(twitterButton);
        components.add(instagramButton);
        components.add(achievementsButton);
        components.add(leaderboardsButton);
        components.add(customizeButton);
        components.add(highscoresButton);
        // Called after all widgets exist and before the timeline, since it creates the stage the
        // timeline is handed to.
        registerRenderers();

        c.a.e_2 timeline = c.a.e_2.k();
        c.a.h tween = c.a.h.a(playButton, 4);
        tween.c(0);
        timeline.a(tween);
        tween = c.a.h.a(challengesLabel, 4);
        tween.c(0);
        timeline.a(tween);
        tween = c.a.h.a(twitterButton, 4);
        tween.c(0);
        timeline.a(tween);
        tween = c.a.h.a(facebookButton, 4);
        tween.c(0);
        timeline.a(tween);
        tween = c.a.h.a(instagramButton, 4);
        tween.c(0);
        timeline.a(tween);

        timeline.j();
        tween = c.a.h.b(playButton, 4, 0.75f);
        tween.a(0);
        tween.c(1);
        tween.B = l.d;
        timeline.a(tween);
        tween = c.a.h.b(challengesLabel, 4, 0.75f);
        tween.a(0);
        tween.c(1);
        tween.B = l.d;
        timeline.a(tween);
        tween = c.a.h.b(facebookButton, 4, 0.75f);
        tween.a(0);
        tween.c(1);
        tween.B = l.d;
        timeline.a(tween);
        tween = c.a.h.b(twitterButton, 4, 0.75f);
        tween.a(0);
        tween.c(1);
        tween.B = l.d;
        timeline.a(tween);
        tween = c.a.h.b(instagramButton, 4, 0.75f);
        tween.a(0);
        tween.c(1);
        tween.B = l.d;
        timeline.a(tween);
        // The side buttons' a() values 0, 0.1 and 0.2 follow their second coordinates from height
        // / 2 + 100 down to height / 2 - 100, the same pattern in both columns.
        tween = c.a.h.b(customizeButton, 2, 0.75f);
        tween.a(0);
        tween.c(80);
        tween.B = l.h_3;
        timeline.a(tween);
        tween = c.a.h.b(achievementsButton, 2, 0.75f);
        tween.a(0.1f);
        tween.c(80);
        tween.B = l.h_3;
        timeline.a(tween);
        tween = c.a.h.b(leaderboardsButton, 2, 0.75f);
        tween.a(0.2f);
        tween.c(80);
        tween.B = l.h_3;
        timeline.a(tween);
        tween = c.a.h.b(soundToggle, 2, 0.75f);
        tween.a(0);
        tween.c(width - 80);
        tween.B = l.h_3;
        timeline.a(tween);
        tween = c.a.h.b(musicToggle, 2, 0.75f);
        tween.a(0.1f);
        tween.c(width - 80);
        tween.B = l.h_3;
        timeline.a(tween);
        tween = c.a.h.b(highscoresButton, 2, 0.75f);
        tween.a(0.2f);
        tween.c(width - 80);
        tween.B = l.h_3;
        timeline.a(tween);
        timeline.l();
        timeline.o_2 = viewport;
        timeline.a(stage);

        // presentBox stays outside components and the timeline; render advances its tweens and
        // timerTweens itself.
        presentBox = new PresentPanel(width / 2, (height / 2) - 260, height, game);

        // If crossPromotion is already true here, this is skipped and render starts the fade-in on
        // its first frame.
        if (!((w) GameUtils.preferences).a.getBoolean("crossPromotion", false) && Themes.promoSprite != null) {
            Themes.promoSprite.b(0);
        }
    }

    @Override
    public void render(float dt) {
        stage.a(dt);

        presentBox.tweens.a(dt);
        presentBox.timerTweens.a(dt);

        if (!presentBox.shown) {

            // without a stored time the present is due 15 minutes from now
            long defaultPresentTime = (System.currentTimeMillis() + 900000L);
            // The default is recomputed every frame, so with no stored presentTime timeLeft stays
            // about 900000 ms and the present never appears.
            long presentTime = ((w) GameUtils.preferences).a.getLong("presentTime", defaultPresentTime);
            long timeLeft = presentTime - System.currentTimeMillis();

            // Example: presentTime 1000 ms in the past gives timeLeft -1000; shown is set first so
            // this block runs once, and the scale tween is added to timerTweens. A timeLeft of
            // exactly 0 waits for a later frame.
            if (timeLeft < 0) {
                presentBox.shown = true;
                c.a.h presentTween = c.a.h.b(presentBox.scale, -1, 0.75f);
                presentTween.c(1.4f);
                presentTween.B = z.a;
                presentTween.a(-1, 0.0f);
                presentTween.a(presentBox.timerTweens);
            }
        }

        if (!crossPromoShown && ((w) GameUtils.preferences).a.getBoolean("crossPromotion", false)) {
            crossPromoShown = true;
            c.a.h fadeTween = c.a.h.b(Themes.promoSprite, 1, 0.5f);
            fadeTween.c(1);
            fadeTween.B = l.b;
            fadeTween.a(stage);
        }
    }

    /**
     * crossPromoShown is left true, so render will not start the fade-in again after this.
     */
    public void hideCrossPromotion() {
        c.a.h fadeTween = c.a.h.b(Themes.promoSprite, 1, 0.5f);
        fadeTween.c(0);
        fadeTween.B = l.b;
        fadeTween.a(stage);
    }
}
