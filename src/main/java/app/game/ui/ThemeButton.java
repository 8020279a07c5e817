/*
 * A 240 by 160 shop entry previewing one Themes.Theme, tied to preferences by the theme's name.
 * Its preview sprites are given this theme's own colour fields, not the current theme's. Ownership
 * is the boolean "themeunlocked-<name>" and selection is the string "theme", defaulting to
 * "default". Releasing an owned theme selects it; releasing a locked one tries a wallet purchase
 * at the fixed price of 500 and, on success, records ownership, selects it and refreshes colours.
 * Locked previews use a 0.75 factor and a 25-unit y shift, with a lock icon and price text.
 */
package app.game.ui;

import app.ads.MainGame;
import app.core.Assets;
import app.core.GameUtils;
import app.core.Themes;
import game.error.GameException;
import d.b.a.b.a.w;

public class ThemeButton extends BaseWidget {

    public final Themes.Theme theme;
    public final d.b.a.d.a.g background;
    public final d.b.a.d.a.g frame;
    public final d.b.a.d.a.g leftEmblem;
    public final d.b.a.d.a.g rightEmblem;
    public final d.b.a.d.a.g stars;
    public final d.b.a.d.a.g crest;
    public final d.b.a.d.a.g lockIcon;
    public final d.b.a.d.a.d_2 priceLabel;
    public int price;
    public String priceText;
    public MainGame game;

    public ThemeButton(MainGame game, Themes.Theme theme) {
        super(0, 0, 240, 160);
        this.game = game;
        this.theme = theme;
        // Each preview sprite gets one colour field of this theme here, once, so the preview keeps
        // showing the theme being sold whatever theme is active.
        this.background = new d.b.a.d.a.g(Assets.themeButtonBorderRegion);
        this.frame = new d.b.a.d.a.g(Assets.sawRegion);
        this.frame.a(theme.secondary);
        this.leftEmblem = new d.b.a.d.a.g(Assets.ghostRegion);
        this.leftEmblem.a(theme.primary);
        this.rightEmblem = new d.b.a.d.a.g(Assets.bulletRegion);
        this.rightEmblem.a(theme.text);
        this.stars = new d.b.a.d.a.g(Assets.wallRegion);
        this.stars.a(theme.background);
        this.crest = new d.b.a.d.a.g(Assets.wallEndRegion);
        this.crest.a(theme.background);
        this.lockIcon = new d.b.a.d.a.g(Assets.circleRegion);
        this.lockIcon.a(Themes.lightGray);
        this.lockIcon.d(0.25F);
        this.price = 500;
        this.priceText = (new StringBuilder()).append(this.price).toString();
        this.priceLabel = new d.b.a.d.a.d_2(GameUtils.smallFont, priceText);
    }

    @Override
    public void drawContent(d.b.a.d.a.h batch) {
        // The widget's alpha, set by ScrollList.layoutItem, is passed to the background and each
        // preview sprite so the edge fade applies to them.
        background.b(alpha);
        if (pressed || theme.name.equals(((w) GameUtils.preferences).a.getString("theme", "default"))) {
            background.a(Themes.currentBackground);
            background.a(batch);
        } else if (isUnlocked()) {
            background.a(Themes.lightGray);
            background.a(batch);
        }

        // Every offset below is multiplied by f, so with f 0.75 the emblems sit 30 units either
        // side of x and 15 below y + 25.
        float f = 1.0F;
        int i = 0;
        if (!isUnlocked()) {
            f = 0.75F;
            i = 25;
        }
        frame.b(alpha);
        leftEmblem.b(alpha);
        rightEmblem.b(alpha);
        stars.b(alpha);
        crest.b(alpha);
        frame.d(0.25F * f);
        leftEmblem.d(0.25F * f);
        rightEmblem.d(0.25F * f);
        stars.d(f);
        crest.d(f);
        frame.a(x, i + y);
        leftEmblem.a(x + 40F * f, y - 20F * f + i);
        rightEmblem.a(x - 40F * f, y - 20F * f + i);
        frame.a(batch);
        leftEmblem.a(batch);
        rightEmblem.a(batch);
        // One stars sprite is repositioned and drawn three times, at x − 40f, x and x + 40f.
        for (int j = 0; j < 3; j++) {
            stars.a(x - 40F * f + (j * 40) * f, y - 50F * f + i);
            stars.a(batch);
        }

        // The crest sprite is likewise drawn twice, at x − 60f and x + 60f on the same row as the
        // stars.
        crest.a(x - 60F * f, y - 50F * f + i);
        crest.a(batch);
        crest.a(x + 60F * f, y - 50F * f + i);
        crest.a(batch);
        if (!isUnlocked()) {
            lockIcon.a(batch);
            // Text starts at x − b/2 − 10 of priceLabel, mirroring lockIcon at x + b/2 + 10 from
            // setPosition.
            GameUtils.smallFont.a(batch, priceText, x - priceLabel.b / 2.0F - 10F, (y - 46F) + priceLabel.c / 2.0F);
        }
    }

    public final boolean isUnlocked() {
        return ((w) GameUtils.preferences).a((new StringBuilder()).append("themeunlocked-").append(theme.name).toString(), false);
    }

    @Override
    public boolean onTouchUp(int i, int j) {
        boolean flag = super.onTouchUp(i, j);
        if (flag) {
            if (isUnlocked()) {
                GameUtils.setString("theme", theme.name);
                GameUtils.playSound(GameUtils.selectSound);
                Themes.refreshThemeColors();
            } else {
                try {
                    // Nothing is saved unless purchase returns normally; a GameException leaves
                    // the theme locked and plays the failure sound.
                    game.wallet.purchase(price, "theme_"+theme.name);
                    GameUtils.setBoolean("themeunlocked-" + theme.name, true);
                    GameUtils.setString("theme", theme.name);
                    GameUtils.playSound(GameUtils.scoreSound);
                    Themes.refreshThemeColors();
                } catch (GameException ex) {
                    GameUtils.playSound(GameUtils.deathWallSound);
                }
            }

        }

        return flag;
    }

    @Override
    public boolean isSelected() {
        // With nothing saved, only a theme named "default" counts as selected.
        return theme.name.equals(((w) GameUtils.preferences).a.getString("theme", "default"));
    }

    @Override
    public void setPosition(float f, float f1) {
        super.setPosition(f, f1);
        // Only lockIcon and background move here; the other sprites take their positions from x
        // and y on every drawContent.
        lockIcon.a(f + priceLabel.b / 2.0F + 10F, f1 - 46F);
        background.a(f, f1);
    }
}
