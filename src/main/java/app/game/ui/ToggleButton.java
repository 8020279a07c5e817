package app.game.ui;

import app.core.Themes;
import app.screen.RoundedShapeRenderer;

public class ToggleButton extends LabelButton
{
    public d.b.a.d.a.g pressedSprite;
    public boolean showPressed;
    public d.b.a.d.a.g normalSprite;

    /**
     * Sprites get their start position here; drawContent moves them on each draw.
     */
    public ToggleButton(int i, int j, d.b.a.d.a.j.a_2 normalRegion, d.b.a.d.a.j.a_2 pressedRegion, boolean flag)
    {
        super(i, j, 80, normalRegion);
        normalSprite = new d.b.a.d.a.g(normalRegion);
        normalSprite.a((float)i, (float)j);
        normalSprite.a(Themes.textColor);
        pressedSprite = new d.b.a.d.a.g(pressedRegion);
        pressedSprite.a((float)i, (float)j);
        pressedSprite.a(Themes.textColor);
        showPressed = flag;
    }

    
    @Override
    public void drawContent(d.b.a.d.a.h batch)
    {
        // Both sprites are updated every draw so the one showing is current whenever showPressed
        // changes.
        normalSprite.c(rotation);
        pressedSprite.c(rotation);
        normalSprite.d(0.25F * scale);
        pressedSprite.d(0.25F * scale);
        normalSprite.a(x, y);
        pressedSprite.a(x, y);
        d.b.a.d.a.g tmp = showPressed ? normalSprite : pressedSprite;
        tmp.a(batch);
    }

    @Override
    public void drawOverlay(RoundedShapeRenderer roundedshaperenderer)
    {
        draw(roundedshaperenderer);
        
        // Skipped at zero scale, which would give an empty rectangle.
        if(scale > 0.0F) 
            roundedshaperenderer.drawRoundedRect(x - ((float)width * scale) / 2.0F, y - ((float)height * scale) / 2.0F, (float)width * scale, (float)height * scale, 5F);
    }

}
