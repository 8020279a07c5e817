package app.core;

import d.b.a.d.a_2;
import d.b.a.d.a.g;
import d.b.a.d.a.j;

public class ThemedButton {

    public final String title;
    public final g normalStyle;
    public final g pressedStyle;
    public final a_2 baseStyle;
    public final boolean hasShadow;
    public final a_2 shadowStyle;

    /**
     * paint must not be null, because the constructor builds the shadow style from it at once.
     */
    public ThemedButton(String title, j.a_2 normal, j.a_2 pressed, a_2 paint, boolean hasShadow) {
        this.title = title;
        normalStyle = new g(normal);
        pressedStyle = new g(pressed);
        baseStyle = paint;
        this.hasShadow = hasShadow;
        // copy of the base style, tinted as a dark shadow
        shadowStyle = baseStyle.b();
        shadowStyle.c(0, 0, 0, 0.9f);
    }

}
