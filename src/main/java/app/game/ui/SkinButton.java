/*
 * A 160 by 160 shop entry for one ThemedButton skin, tied to preferences by the skin's title.
 * Ownership is the boolean "skinunlocked-<title>" and selection is the string "skin", defaulting
 * to "default". Releasing an owned skin selects it; releasing a locked one tries a wallet purchase
 * at the fixed price of 1000 and, on success, records ownership, selects it and refreshes theme
 * colours. Locked skins are drawn with a lock icon and price text below the icon.
 */
package app.game.ui;

import app.ads.MainGame;
import app.core.Assets;
import app.core.GameUtils;
import app.core.Themes;
import app.core.ThemedButton;
import game.error.GameException;
import d.b.a.b.a.w;

public class SkinButton extends BaseWidget
{

    public int price;
    public String priceText;
    public final d.b.a.d.a.g lockIcon;
    public final d.b.a.d.a.d_2 priceLabel;
    public final ThemedButton skin;
    public final d.b.a.d.a.g icon;
    public final d.b.a.d.a.g checkmark;
    public final d.b.a.d.a.g selectedBorder;
    public MainGame game;

    public SkinButton(MainGame game, ThemedButton skin) {
        super(0, 0, 160, 160);
        this.game = game;
        this.skin = skin;
        this.icon = new d.b.a.d.a.g(skin.faceSprite);
        this.checkmark = new d.b.a.d.a.g(Assets.skinButtonRegion);
        this.selectedBorder = new d.b.a.d.a.g(Assets.skinButtonBorderRegion);
        this.lockIcon = new d.b.a.d.a.g(Assets.circleRegion);
        this.lockIcon.a(Themes.lightGray);
        this.lockIcon.d(0.25F);
        this.price = 1000;
        this.priceText = (new StringBuilder()).append(this.price).toString();
        this.priceLabel = new d.b.a.d.a.d_2(GameUtils.smallFont, priceText);
    }
    
    @Override
    public void drawContent(d.b.a.d.a.h batch)
    {
        // The border uses the current background colour when pressed or selected, light grey when
        // owned, and is not drawn for locked skins.
        if(pressed || skin.title.equals(((w) GameUtils.preferences).a.getString("skin", "default")))
        {
            selectedBorder.a(Themes.currentBackground);
            selectedBorder.a(batch);
        } else
        if(isUnlocked())
        {
            selectedBorder.a(Themes.lightGray);
            selectedBorder.a(batch);
        }
        // Locked skins pass 0.75 × 0.25 to icon.d and move the icon 25 units along y; owned ones
        // pass 0.25 with no offset.
        int i = 25;
        float f = 0.75F;
        if(isUnlocked())
        {
            i = 0;
            f = 1.0F;
        }
        icon.b(alpha);
        icon.a(x, i + y);
        icon.d(0.25F * f);
        icon.a(batch);
        if(!isUnlocked())
        {
            lockIcon.a(batch);
            // Text starts at x − b/2 − 10 of priceLabel, while setPosition puts lockIcon at x +
            // b/2 + 10, so the two sit on opposite sides of x.
            GameUtils.smallFont.a(batch, priceText, x - priceLabel.b / 2.0F - 10F, (y - 46F) + priceLabel.c / 2.0F);
        }
    }

    public final boolean isUnlocked()
    {
        // Read from preferences on each call, so a completed purchase shows as owned on the next
        // draw without separate state.
        return ((w) GameUtils.preferences).a((new StringBuilder()).append("skinunlocked-").append(skin.title).toString(), false);
    }

    @Override
    public boolean onTouchUp(int i, int j)
    {
        boolean flag = super.onTouchUp(i, j);
        if(flag) {
            if(isUnlocked())
            {
                GameUtils.setString("skin", skin.title);
                GameUtils.playSound(GameUtils.selectSound);
                Themes.refreshThemeColors();
            } else
            {
                try {
                    // Nothing is saved unless purchase returns normally; a GameException leaves
                    // the skin locked and plays the failure sound.
                    game.wallet.purchase(price, "skin_"+skin.title);
                    GameUtils.setBoolean("skinunlocked-" + skin.title, true);
                    GameUtils.setString("skin", skin.title);
                    GameUtils.playSound(GameUtils.scoreSound);
                    Themes.refreshThemeColors();
                } catch(GameException ex){
                    GameUtils.playSound(GameUtils.deathWallSound);
                }
            }
            
        }
    
        return flag;
    }


    @Override
    public boolean isSelected()
    {
        // With nothing saved, only a skin titled "default" counts as selected, which
        // ScrollList.addItem uses to jump the list.
        return skin.title.equals(((w) GameUtils.preferences).a.getString("skin", "default"));
    }

    @Override
    public void update(float i)
    {
        // Only spinning skins call icon.a; the value passed is 4 × i converted from radians to
        // degrees.
        if(skin.spins)
            icon.a((i * 4F * 180F) / 3.1415927F);
    }
    
    @Override
    public void setPosition(float f, float f1)
    {
        super.setPosition(f, f1);
        lockIcon.a(f + priceLabel.b / 2.0F + 10F, f1 - 46F);
        checkmark.a(f, f1);
        selectedBorder.a(f, f1);
        icon.a(f, f1);
    }



}
