/*
 * Builds a rounded rectangle by passing to the base renderer a centre area and four edge strips,
 * each inset by radius, plus four 90-degree pieces starting at 180, 270, 0 and 90 around the inset
 * corners. The radius must not exceed half the width or height, or the strip sizes become
 * negative.
 */
package app.screen;

import d.b.a.d.b.n;

public class RoundedShapeRenderer extends n {

    public void drawRoundedRect(float x, float y, float width, float height, float radius) {
        super.a(x + radius, y + radius, width - 2 * radius, height - 2 * radius);
        super.a(x + radius, y, width - 2 * radius, radius);

        super.a(x + width - radius, y + radius, radius, height - 2 * radius);
        super.a(x + radius, y + height - radius, width - 2 * radius, radius);

        super.a(x, y + radius, radius, height - 2 * radius);

        super.a(x + radius, y + radius, radius, 180, 90);
        super.a(x + width - radius, y + radius, radius, 270, 90);
        super.a(x + width - radius, y + height - radius, radius, 0, 90);
        super.a(x + radius, y + height - radius, radius, 90, 90);
    }

}
