/*
 * Draws a fixed 240 by 80 widget that shows a text caption centred on its position and, in the
 * overlay pass, a rounded rectangle sized by scale. Text and rectangle are drawn only while scale
 * is positive, and releases that the base widget accepts play the select sound.
 */
package app.game.ui;

import app.core.GameUtils;
import app.core.Themes;
import app.screen.RoundedShapeRenderer;

public class CaptionItem extends BaseWidget
{

    public String text;
    public d.b.a.d.a.d_2 label;
    
    @Override
    public void drawContent(d.b.a.d.a.h batch)
    {
        if(scale > 0.0F)
        {
            GameUtils.smallFont.a(Themes.textColor);
            GameUtils.smallFont.a.a(scale);
            label.a(GameUtils.smallFont, text);
            GameUtils.smallFont.a(batch, text, x - label.b / 2.0F, y + label.c / 2.0F);
        }
        // Passes 1.0 back to the shared GameUtils.smallFont even when scale is zero, so later
        // users of the font don't inherit the value set from this widget's scale.
        GameUtils.smallFont.a.a(1.0F);
    }

    public CaptionItem(int i, int j, String s)
    {
        super(i, j, 240, 80);
        text = s;
        label = new d.b.a.d.a.d_2();
    }
    
    @Override
    public void drawOverlay(RoundedShapeRenderer roundedshaperenderer)
    {
        draw(roundedshaperenderer);
        
        // Width and height are multiplied by scale and offset by half of each so the rectangle
        // stays centred on x, y; at scale 0.5 the 240-wide box becomes 120 wide, starting at x −
        // 60.
        if(scale > 0.0F) 
            roundedshaperenderer.drawRoundedRect(x - (width * scale) / 2.0F, y - (height * scale) / 2.0F, width * scale, height * scale, 5F);
    }

    @Override
    public boolean onTouchUp(int i, int j)
    {
        boolean flag = super.onTouchUp(i, j);
        if(flag)
            GameUtils.playSound(GameUtils.selectSound);
        
        return flag;
    }

}
