/*
 * Handles input on the main menu, with the stored crossPromotion preference acting as a modal
 * switch. While the switch is on, presses reach no widget, and a release or the BACK key closes
 * the dialog. Otherwise a release is offered to the menu controls in a fixed order, and the first
 * hit starts a game, opens a page or flips the music or sound setting. A release that reaches none
 * of them can claim the present box, which starts its animation and marks it claimed.
 */
package app.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

import c.a.e_2;
import c.a.h;
import c.a.l;
import app.ads.MainGame;
import app.core.GameUtils;
import app.core.Themes;
import app.game.ClassicGame;
import app.game.BossGame;
import app.game.EndlessGame;
import app.game.RaceGame;
import app.ui.screens.MainMenuScreen;
import app.game.ui.BaseWidget;
import app.game.ui.PresentPanel;
import d.b.a.b.a.t;
import d.b.a.b.a.w;

public class MainMenuInput extends ScaledInputProcessor {

    public MainMenuScreen screen;

    public MainMenuInput(MainGame game, MainMenuScreen screen, int baseWidth, int baseHeight) {
        super(game, baseWidth, baseHeight);
        this.screen = screen;
    }

    @Override
    public boolean a (int x, int y, int pointer) {
        x = scaleX(x);
        y = scaleY(y);
        // Drags are forwarded even while the dialog is up or the present is claimed, because this
        // method checks neither.
        for (BaseWidget widget : screen.components) widget.onDrag(x, y);
        return true;
    }

    @Override
    public boolean a (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);

        if (((w) GameUtils.preferences).a.getBoolean("crossPromotion", false)) {
            // don't manipulate the scene behind the dialog
            return true;
        }

        // Once the present is claimed, presses reach no widget and report false for as long as
        // claimed stays true.
        if (!screen.presentBox.claimed) {
            for (BaseWidget widget : screen.components) widget.onTouchDown(x, y);
            screen.presentBox.onTouchDown(x, y);
            return true;
        }

        return false;
    }

    @Override
    public boolean b (int x, int y, int pointer, int button) {
        x = scaleX(x);
        y = scaleY(y);

        // Any release while the flag is set clears it. promoCloseArea is tested first, so a point inside
        // both rectangles only closes the dialog.
        if (((w) GameUtils.preferences).a.getBoolean("crossPromotion", false)) {
            if (Themes.promoCloseArea.a(x, y)) {
                // close
                GameUtils.setBoolean("crossPromotion", false);
                screen.hideCrossPromotion();
                return true;
            } if (Themes.promoBounds.a(x, y)) {
                String url = ((w) GameUtils.preferences).a.getString("promoURL", "");
                if (!url.equals("")) {
                    game.owner.openCrossPromotion(url);
                    Themes.promoSprite.setAlpha(0);
                }
                // close
                GameUtils.setBoolean("crossPromotion", false);
                screen.hideCrossPromotion();
                return true;
            } else {
                // close
                GameUtils.setBoolean("crossPromotion", false);
                screen.hideCrossPromotion();
                return true;
            }
        }

        // The order of these checks decides which control wins when hit areas overlap, because
        // each match returns at once.
        if (screen.playButton.onTouchUp(x, y)) {
            game.setGame(new EndlessGame(game));
            return true;
        } else if (screen.challengesLabel.onTouchUp(x, y)) {
            game.setGame(new ClassicGame(game));
            return true;
        }
        if (screen.facebookButton.onTouchUp(x, y)) {
            game.owner.openFacebookPage();
            return true;
        }
        if (screen.twitterButton.onTouchUp(x, y)) {
            game.owner.openTwitterPage();
            return true;
        }
        if (screen.instagramButton.onTouchUp(x, y)) {
            game.owner.openInstagramPage();
            return true;
        }
        if (screen.customizeButton.onTouchUp(x, y)) {
            game.setGame(new RaceGame(game));
            return true;
        } else if (screen.achievementsButton.onTouchUp(x, y)) {
            game.owner.showAchievements();
            return true;
        } else if (screen.leaderboardsButton.onTouchUp(x, y)) {
            game.owner.showLeaderboards();
            return true;
        } else if (screen.musicToggle.onTouchUp(x, y)) {
            // The stored flag defaults to true, so with no saved value music counts as on and the
            // first tap turns it off.
            boolean music = ((w) GameUtils.preferences).a.getBoolean("music", true);
            GameUtils.setBoolean("music", !music);
            if (music) {
                // Music was on: rewind and stop the player
                t musicPlayer = (t) GameUtils.music;
                // The rewind and stop run only when musicPlayer.b is not null. Otherwise only the
                // preference and the toggle change.
                if (musicPlayer.b != null) {
                    if (musicPlayer.c) musicPlayer.b.seekTo(0);
                    musicPlayer.b.stop();
                    musicPlayer.c = false;
                }
            } else GameUtils.ensureMusicPlaying();
            // on is flipped, not read from the preference, so toggle and preference agree
            // only if they started in agreement.
            screen.musicToggle.on = !screen.musicToggle.on;
            return true;
        } else if (screen.soundToggle.onTouchUp(x, y)) {
            boolean sound = ((w) GameUtils.preferences).a.getBoolean("sound", true);
            GameUtils.setBoolean("sound", !sound);
            // Same rule as the music toggle: on and the stored flag stay matched only if
            // they started matched.
            screen.soundToggle.on = !screen.soundToggle.on;
            return true;
        } else if (screen.highscoresButton.onTouchUp(x, y)) {
            game.setGame(new BossGame(game));
            return true;
        }

        PresentPanel present = screen.presentBox;
        // Both conditions are needed. The release must land inside hitBox and present.pressed must
        // already be true, so a release alone claims nothing.
        if (present.hitBox.a(x, y) && present.pressed) {
            GameUtils.playSound(GameUtils.scoreSound);
            present.timerTweens.start();
            present.claimed = true;
            final float animDuration = 0.5f;
            e_2 sequence = e_2.k();
            {
                // The first block passes target values of 0 for scale, 1 for alpha, 80 for xValue
                // and present.width / 2 + 130 for yValue, each with animDuration 0.5. With a width
                // of 100 the yValue target is 180. giftListener is attached only to the yValue
                // step.
                h out = h.b(present.scale, -1, animDuration);
                out.c(0.0F);
                out.B = l.g;
                sequence.a(out);
                out = h.b(present.alpha, -1, animDuration);
                out.c(1.0F);
                out.B = l.d;
                sequence.a(out);
                sequence.c(1.0F);
                sequence.j();
                out = h.b(present.xValue, -1, animDuration);
                out.c(80.0F);
                out.B = l.a;
                sequence.a(out);
                out = h.b(present.yValue, -1, animDuration);
                out.c(present.width / 2.0F + 130.0F);
                out.B = l.a;
                out.o_2 = present.giftListener;
                sequence.a(out);
                sequence.l();
            }
            {
                // The second block passes 1 for scale, 0 for alpha, and present.x and present.y
                // for the position, so the present ends at its start values. claimListener goes on
                // the whole sequence before the sequence is handed to present.tweens.
                h in = h.b(present.scale, -1, animDuration);
                in.c(1.0F);
                in.B = l.h_3;
                sequence.a(in);

                in = h.a(present.alpha, -1);
                in.c(0.0F);
                sequence.a(in);

                in = h.a(present.xValue, -1);
                in.c(present.x);
                sequence.a(in);

                in = h.a(present.yValue, -1);
                in.c(present.y);
                sequence.a(in);
                sequence.o_2 = present.claimListener;

                sequence.a(present.tweens);
            }

        }

        // pressed is cleared on every release that reaches this line, claimed or not, so a stale
        // press cannot claim the present on a later release.
        present.pressed = false;
        return false;
    }

    @Override
    public boolean b (int keycode) {
        // BACK closes the dialog when it is showing and exits the app only when it is not. In both
        // cases the key is reported as handled.
        if (keycode == Keys.BACK) {
            if (((w) GameUtils.preferences).a.getBoolean("crossPromotion", false)) {
                GameUtils.setBoolean("crossPromotion", false);
                screen.hideCrossPromotion();
            } else Gdx.app.exit();
            return true;
        }
        return false;
    }
}
