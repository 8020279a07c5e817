/*
 * A 100 by 100 button for choosing a starting score equal to its level, backed by persisted
 * preferences. refreshState reads three flags: unlocked when "unlocked_<level>" is set, current
 * when "startingScore" equals level, and unlockable when the level ten below is unlocked and the
 * saved highscore reaches level. Drawing and touch handling branch on these flags: an unlocked
 * button shows its level and selects it on release, and an unlockable one shows its price and
 * tries a wallet purchase. A button that is neither draws no content and refuses presses. Flags
 * written by a release are not re-read until refreshState is called again.
 */
package app.game.ui;

import app.ads.MainGame;
import app.core.Assets;
import app.core.GameUtils;
import app.core.Themes;
import game.error.GameException;
import app.screen.RoundedShapeRenderer;
import d.b.a.b.a.w;

/**
 * Button that sets the starting score to level. Unlocking costs price = level * 25, for example 40
 * → 1000.
 */
public class HeadstartButton extends BaseWidget
{

    public boolean unlocked = false;
    public boolean canUnlock = false;
    public boolean isCurrent = false;

    public MainGame game;
    public float spriteScale;
    public int level;
    public int price;
    public String levelText;
    public d.b.a.d.a.g sprite;
    public d.b.a.d.a.d_2 label;

    @Override
    public void drawContent(d.b.a.d.a.h spritebatch)
    {
        if(unlocked)
        {
            if(scale > 0.0F)
            {
                GameUtils.smallFont.a(Themes.textColor);
                GameUtils.smallFont.a.a(scale);
                label.a(GameUtils.smallFont, levelText);
                GameUtils.smallFont.a(spritebatch, levelText, x - label.b / 2.0F, y + label.c / 2.0F);
                GameUtils.smallFont.a.a(1.0F);
            }
        } else
        if(canUnlock)
        {
            sprite.d(spriteScale * scale);
            // While pressed, the sprite and price text use Themes.currentBackground, otherwise
            // Themes.lightGray, the same pair draw and drawOverlay choose between.
            if(pressed)
            {
                sprite.a(Themes.currentBackground);
                GameUtils.smallFont.a(Themes.currentBackground);
            } else
            {
                sprite.a(Themes.lightGray);
                GameUtils.smallFont.a(Themes.lightGray);
            }
            sprite.a(spritebatch);
            if(scale > 0.0F)
            {
                GameUtils.smallFont.a.a(scale);
                // label is given the same string that is drawn, so the offsets taken from its b
                // and c below belong to this text.
                label.a(GameUtils.smallFont, (new StringBuilder()).append(price).toString());
                GameUtils.smallFont.a(spritebatch, (new StringBuilder()).append(price).toString(), x - label.b / 2.0F, y + label.c / 2.0F);
                GameUtils.smallFont.a.a(1.0F);
            }
        }
    }

    @Override
    public void draw(RoundedShapeRenderer renderer)
    {
        // Picks Themes.currentBackground when pressed or when level is the saved starting score,
        // else Themes.lightGray, and only passes it to renderer.g.b; no shape is drawn here.
        d.b.a.d.a_2 color = (pressed || isCurrent) ? Themes.currentBackground : Themes.lightGray;
        renderer.g.b(color);
    }

    public void refreshState()
    {
        unlocked = ((w) GameUtils.preferences).a((new StringBuilder()).append("unlocked_").append(level).toString(), false);
        isCurrent = level == ((w) GameUtils.preferences).a.getInt("startingScore", 0);
        // A level is unlockable only when the level ten below it is unlocked and the highscore is
        // at least level; for level 40 that needs "unlocked_30" true and a highscore of 40 or
        // more.
        canUnlock = ((w) GameUtils.preferences).a((new StringBuilder()).append("unlocked_").append(level - 10).toString(), false) && ((w) GameUtils.preferences).a.getInt("highscore", 0) >= level;
    }
    
    @Override
    public void drawOverlay(RoundedShapeRenderer renderer)
    {
        // Only unlocked buttons get the rounded rectangle; an unlockable one is shown through the
        // sprite drawn in drawContent.
        if(unlocked)
        {
            d.b.a.d.a_2 color = (pressed || isCurrent) ? Themes.currentBackground : Themes.lightGray;
            renderer.g.b(color);
            if(scale > 0.0F)
                renderer.drawRoundedRect(x - (width * scale) / 2.0F, y - (height * scale) / 2.0F, width * scale, height * scale, 5F);
        }
    }

    public HeadstartButton(int ui_x,int ui_y,int level, MainGame game)
    {

        super(ui_x, ui_y, 100, 100);
        this.level = level;
        this.game = game;
        
        price = level * 25;
        this.spriteScale = 1.0F;
        this.sprite = new d.b.a.d.a.g(Assets.buyButtonRegion);
        sprite.d(this.spriteScale);
        sprite.a(ui_x, ui_y);
        // bounds is built from ui_x − 50, ui_y − 50 and 100, 100, the same half-size offsets as
        // the 100 by 100 widget, so a button at (200, 300) starts at (150, 250).
        bounds = new d.b.a.e.h(ui_x - 50, ui_y - 50, 100F, 100F);
        label = new d.b.a.d.a.d_2();
        levelText = "" + level;
        
        // Must come after level is assigned, since every preference key it reads is built from
        // level.
        refreshState();
    }

    @Override
    public boolean onTouchDown(int i, int j)
    {
        // A press counts only inside bounds and when the button is unlocked or unlockable, so a
        // locked level that can't be bought never shows as pressed.
        pressed = bounds.a(i, j) && (unlocked || canUnlock);
        return pressed;
    }

    @Override
    public boolean onTouchUp(int i, int j)
    {
        boolean flag = super.onTouchUp(i, j);
        // An unlocked level only becomes the starting score; otherwise the unlock flag and
        // starting score are saved only if purchase returns without throwing GameException, and a
        // throw plays the failure sound instead.
        if(flag)
            if(unlocked)
            {
                GameUtils.playSound(GameUtils.selectSound);
                GameUtils.setInt("startingScore", level);
            } else
            if(canUnlock)
            {
                try {
                    game.wallet.purchase(price, "headstart_"+level);
                    GameUtils.playSound(GameUtils.scoreSound);
                    GameUtils.setBoolean("unlocked_" + level, true);
                    GameUtils.setInt("startingScore", level);
                } catch(GameException ex){
                    GameUtils.playSound(GameUtils.deathWallSound);
                }
            }
        return flag;
    }

}
