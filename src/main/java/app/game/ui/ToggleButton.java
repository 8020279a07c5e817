/*
 * A LabelButton that draws one of two sprites chosen by on, both given Themes.textColor at
 * construction, and a rounded rectangle scaled by scale in the overlay pass. Rotation, the 0.25 ×
 * scale factor and position are passed to both sprites on every draw.
 */
package app.game.ui;

import app.core.Themes;
import app.screen.RoundedShapeRenderer;

public class ToggleButton extends LabelButton
{
    public d.b.a.d.a.g offSprite;
    public boolean on;
    public d.b.a.d.a.g onSprite;

    public ToggleButton(int i, int j, d.b.a.d.a.j.a_2 onRegion, d.b.a.d.a.j.a_2 offRegion, boolean on)
    {
        super(i, j, 80, onRegion);
        onSprite = new d.b.a.d.a.g(onRegion);
        onSprite.a(i, j);
        onSprite.a(Themes.textColor);
        offSprite = new d.b.a.d.a.g(offRegion);
        offSprite.a(i, j);
        offSprite.a(Themes.textColor);
        // Nothing in this class changes on after construction.
        this.on = on;
    }

    
    @Override
    public void drawContent(d.b.a.d.a.h batch)
    {
        // Both sprites are updated every draw so the one showing is current whenever on
        // changes.
        onSprite.c(rotation);
        offSprite.c(rotation);
        onSprite.d(0.25F * scale);
        offSprite.d(0.25F * scale);
        onSprite.a(x, y);
        offSprite.a(x, y);
        (on ? onSprite : offSprite).a(batch);
    }

    @Override
    public void drawOverlay(RoundedShapeRenderer roundedshaperenderer)
    {
        draw(roundedshaperenderer);
        
        // Width and height are scaled and offset by half of each, keeping the rectangle centred on
        // x, y; at scale 0 or less nothing is drawn.
        if(scale > 0.0F) 
            roundedshaperenderer.drawRoundedRect(x - (width * scale) / 2.0F, y - (height * scale) / 2.0F, width * scale, height * scale, 5F);
    }

}
