package app.core;

import d.b.a.d.a_2;
import d.b.a.d.a.g;
import d.b.a.d.a.j;

public class ThemedButton {

    public final String title;
    public final g faceSprite;
    public final g trailSprite;
    public final a_2 color;
    public final boolean spins;
    public final a_2 shadowColor;

    /**
     * color must not be null, because the constructor builds the shadow colour from it at once.
     */
    public ThemedButton(String title, j.a_2 face, j.a_2 trail, a_2 color, boolean spins) {
        this.title = title;
        faceSprite = new g(face);
        trailSprite = new g(trail);
        this.color = color;
        this.spins = spins;
        // copy of the colour, tinted as a dark shadow
        shadowColor = this.color.b();
        shadowColor.c(0, 0, 0, 0.9f);
    }

}
