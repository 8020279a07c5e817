package app.game.ui;

import app.ads.MainGame;
import app.core.Assets;
import app.core.GameUtils;
import app.core.Themes;
import game.error.GameException;
import d.b.a.b.a.w;

/**
 * Shop tile for a theme. Its unlock state is kept under "themeunlocked-" + name and the chosen
 * theme under "theme".
 */
public class ThemeButton extends BaseWidget {

    public final Themes.Theme theme;
    public final d.b.a.d.a.g border;
    public final d.b.a.d.a.g sawSprite;
    public final d.b.a.d.a.g ghostSprite;
    public final d.b.a.d.a.g bulletSprite;
    public final d.b.a.d.a.g wallSprite;
    public final d.b.a.d.a.g wallEndSprite;
    public final d.b.a.d.a.g lockIcon;
    public final d.b.a.d.a.d_2 priceLabel;
    public int price;
    public String priceText;
    public MainGame game;

    public ThemeButton(MainGame game, Themes.Theme theme) {
        super(0, 0, 240, 160);
        this.game = game;
        this.theme = theme;
        this.border = new d.b.a.d.a.g(Assets.themeButtonBorderRegion);
        this.sawSprite = new d.b.a.d.a.g(Assets.sawRegion);
        this.sawSprite.a(theme.secondary);
        this.ghostSprite = new d.b.a.d.a.g(Assets.ghostRegion);
        this.ghostSprite.a(theme.primary);
        this.bulletSprite = new d.b.a.d.a.g(Assets.bulletRegion);
        this.bulletSprite.a(theme.text);
        this.wallSprite = new d.b.a.d.a.g(Assets.wallRegion);
        this.wallSprite.a(theme.background);
        this.wallEndSprite = new d.b.a.d.a.g(Assets.wallEndRegion);
        this.wallEndSprite.a(theme.background);
        this.lockIcon = new d.b.a.d.a.g(Assets.circleRegion);
        this.lockIcon.a(Themes.lightGray);
        this.lockIcon.d(0.25F);
        this.price = 500;
        // Built once, so a later change to price does not update priceText or priceLabel.
        this.priceText = (new StringBuilder()).append(this.price).toString();
        this.priceLabel = new d.b.a.d.a.d_2(GameUtils.smallFont, priceText);
    }

    @Override
    public void drawContent(d.b.a.d.a.h batch) {
        border.b(alpha);
        // The border marks the pressed or currently chosen theme. A locked, unchosen theme gets no
        // border.
        if (pressed || theme.name.equals(((w) GameUtils.preferences).a.getString("theme", "default"))) {
            border.a(Themes.currentBackground);
            border.a(batch);
        } else if (isUnlocked()) {
            border.a(Themes.lightGray);
            border.a(batch);
        }

        // A locked preview is raised 25 and shrunk to 0.75. All offsets below are multiplied by
        // previewScale so the preview shrinks about its centre.
        float previewScale = 1.0F;
        int raise = 0;
        if (!isUnlocked()) {
            previewScale = 0.75F;
            raise = 25;
        }
        sawSprite.b(alpha);
        ghostSprite.b(alpha);
        bulletSprite.b(alpha);
        wallSprite.b(alpha);
        wallEndSprite.b(alpha);
        sawSprite.d(0.25F * previewScale);
        ghostSprite.d(0.25F * previewScale);
        bulletSprite.d(0.25F * previewScale);
        wallSprite.d(previewScale);
        wallEndSprite.d(previewScale);
        sawSprite.a(x, raise + y);
        ghostSprite.a(x + 40F * previewScale, y - 20F * previewScale + raise);
        bulletSprite.a(x - 40F * previewScale, y - 20F * previewScale + raise);
        sawSprite.a(batch);
        ghostSprite.a(batch);
        bulletSprite.a(batch);
        // Three wall tiles are placed at x - 40, x and x + 40, scaled by previewScale.
        for (int j = 0; j < 3; j++) {
            wallSprite.a(x - 40F * previewScale + (j * 40) * previewScale, y - 50F * previewScale + raise);
            wallSprite.a(batch);
        }

        // One wall-end sprite is drawn twice, moved between the draws.
        wallEndSprite.a(x - 60F * previewScale, y - 50F * previewScale + raise);
        wallEndSprite.a(batch);
        wallEndSprite.a(x + 60F * previewScale, y - 50F * previewScale + raise);
        wallEndSprite.a(batch);
        if (!isUnlocked()) {
            lockIcon.a(batch);
            GameUtils.smallFont.a(batch, priceText, x - priceLabel.b / 2.0F - 10F, (y - 46F) + priceLabel.c / 2.0F);
        }
    }

    public final boolean isUnlocked() {
        return ((w) GameUtils.preferences).a((new StringBuilder()).append("themeunlocked-").append(theme.name).toString(), false);
    }

    @Override
    public boolean onTouchUp(int x, int y) {
        boolean clicked = super.onTouchUp(x, y);
        if (clicked) {
            if (isUnlocked()) {
                GameUtils.setString("theme", theme.name);
                GameUtils.playSound(GameUtils.selectSound);
                Themes.refreshThemeColors();
            } else {
                try {
                    // Prefs change only if purchase returns without a GameException.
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

        return clicked;
    }

    @Override
    public boolean isSelected() {
        return theme.name.equals(((w) GameUtils.preferences).a.getString("theme", "default"));
    }

    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        lockIcon.a(x + priceLabel.b / 2.0F + 10F, y - 46F);
        // Only lockIcon and background follow the position here. The other sprites are placed in
        // drawContent on each draw.
        border.a(x, y);
    }
}
