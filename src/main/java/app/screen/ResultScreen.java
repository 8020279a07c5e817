/*
 * Base for the menu screens: holds the screen size, a batch in buffer and a RoundedShapeRenderer
 * in shapes that share one camera matrix, plus helpers that subclasses call from render. The shape
 * helpers (drawBackground, drawBorder, drawCoinBar, drawComponentOverlays) are called while shapes
 * is in use. The text and sprite helpers (drawText, drawCoinCount, drawButtons, drawVersion,
 * drawComponentContents) run in the buffer pass. The shared layout and text fields are overwritten
 * by every measuring call, so they hold only the last measured string.
 */
package app.screen;

import com.badlogic.gdx.math.Matrix4;

import app.ads.MainGame;
import app.core.Assets;
import app.core.GameUtils;
import app.core.Themes;
import app.game.ui.BaseWidget;
import d.b.a.b.a.w;
import d.b.a.d.a.d_2;
import d.b.a.d.a.g;
import d.b.a.d.a.h;
import d.b.a.e.k;

public abstract class ResultScreen {

    public enum Alignment {
        LEFT, RIGHT, CENTER
    }

    public int width;
    public int height;

    public h buffer;
    public RoundedShapeRenderer shapes;

    public d_2 layout;
    public String text;
    public String version;

    public g logoText;
    public g logoImage;

    /**
     * With zoom 1, a 720 by 1280 screen puts the camera position at (360, 640, 0), and the
     * projection bounds are 360 and 640 either way of it.
     */
    public ResultScreen(MainGame owner, int width, int height) {
        this.width = width;
        this.height = height;

        k position = new k();
        k direction = new k(0, 0, -1);
        k up = new k(0, 1, 0);

        Matrix4 projection = new Matrix4();
        Matrix4 view = new Matrix4();
        Matrix4 combined = new Matrix4();
        Matrix4 inverse = new Matrix4();

        d.b.a.e.b_2 frustum = new d.b.a.e.b_2();

        new k();
        new d.b.a.e.a.a_2(new k(), new k());

        k temp = new k();

        float zoom = 1;

        // Orthographic camera centred on the screen, looking down -Z.
        up.a(0, 1, 0);
        direction.a(0, 0, -1);
        position.a(zoom * width / 2.f, zoom * height / 2.f, 0);
        projection.a(-zoom * width / 2, zoom * width / 2, -zoom * height / 2, zoom * height / 2, 0, 100);

        // temp ends as position plus direction, the point one unit ahead along -Z, for example
        // (360, 640, -1).
        temp.b(position);
        temp.a(temp.a + direction.a, temp.b + direction.b, temp.c + direction.c);
        view.a(position, temp, up);

        // Matrix4.mul leaves projection times view in combined, and Matrix4.inv then turns the
        // copy in inverse into its inverse, which frustum receives.
        combined.a(projection);
        Matrix4.mul(combined.f, view.f);

        inverse.a(combined);
        Matrix4.inv(inverse.f);

        frustum.a(inverse);

        buffer = new h();
        // Apply the projection; a batch that is already drawing is flushed first.
        if (buffer.f) {
            buffer.d();
        }
        buffer.h_3.a(combined);
        if (buffer.f) {
            buffer.e();
        }

        shapes = new RoundedShapeRenderer();
        // shapes gets the same combined matrix as buffer, so shapes and text share one coordinate
        // space.
        shapes.c.a(combined);
        shapes.b = true;
        shapes.i = true;

        layout = new d_2();
        text = "";
        // owner.owner must already be set when this constructor runs, since the version name is
        // read here once.
        version = "v " + owner.owner.getVersionName();

        logoText = new g(Assets.logoTextRegion);
        logoImage = new g(Assets.logoImageRegion);

        // Both logo sprites get the same coordinates, the horizontal centre and 120 below the top.
        logoText.a(width / 2.f, height - 120);
        logoImage.a(width / 2.f, height - 120);
    }

    /**
     * Four strips, each 20 units thick, go along the top, right, bottom and left edges, so the
     * corner squares are covered twice.
     */
    public void drawBorder(d.b.a.d.a_2 foregroundColor) {
        shapes.g.b(foregroundColor);
        shapes.a(0, height - 20, width, 20);
        shapes.a(width - 20, 0, 20, height);
        shapes.a(0, 0, width, 20);
        shapes.a(0, 0, 20, height);
    }

    public void drawBackground() {
        shapes.g.b(Themes.textColor);
        shapes.a(0, 0, width, height);
    }

    /**
     * Measures the saved coin count in smallFont and puts a dot of size 10 beside it at x = (width
     * - textWidth - 48) / 2 + textWidth + 22 and y = 80 - yOffset. For width 720 and text 30 wide,
     * x = 321 + 30 + 22 = 373. This overwrites text and layout.
     */
    public void drawCoinBar(int yOffset) {
        float x;

        shapes.g.b(Themes.lightGray);

        text = "" + ((w) GameUtils.preferences).a.getInt("coins", 0);
        layout.a(GameUtils.smallFont, text);

        x = (width - layout.b - 48) / 2 + layout.b + 22;

        shapes.a(x, 80 - yOffset, 10);
    }

    /**
     * Coins default to 0 when the key is absent. The number is centred at width / 2 - 24, the left
     * of the pair whose right side is drawCoinBar's dot.
     */
    public void drawCoinCount(int yOffset) {
        drawText("" + ((w) GameUtils.preferences).a.getInt("coins", 0), GameUtils.smallFont, Themes.lightGray, width / 2 - 24,
                80 - yOffset, 1.f, Alignment.CENTER);
    }

    /**
     * Nothing is drawn when alpha is 0 or below, but the font alpha is reset to 1 either way, so
     * later calls start at full alpha. alpha must be non-null, since it is unboxed. Because x is
     * an int, the compound subtraction truncates: CENTER with x 360 and text 201 wide gives 360 -
     * 100.5, stored as 259. The y is raised by half the layout height.
     */
    public void drawText(String text, d.b.a.d.a.b_2 font, d.b.a.d.a_2 color, int x, int y, Float alpha, Alignment alignment) {
        d_2 layout;

        if (alpha > 0) {
            font.a.a(alpha);
            font.c.a().b(color);

            this.text = text;
            layout = this.layout;
            layout.a(font, this.text);

            if (alignment == Alignment.CENTER) {
                x -= layout.b / 2.f;
            }
            if (alignment == Alignment.RIGHT) {
                x -= layout.b;
            }

            font.a(buffer, this.text, x, y + layout.c / 2.f);
        }

        font.a.a(1);
    }

    public void dispose() {
        shapes.dispose();
        buffer.b();
    }

    public abstract void render();

    /**
     * Widgets are drawn in collection order, so later ones cover earlier ones. This one needs
     * shapes in use, and drawComponentContents needs the buffer pass.
     */
    public void drawComponentOverlays(d.b.a.h.a_2<BaseWidget> widgets) {
        for (BaseWidget widget : widgets) {
            widget.drawOverlay(shapes);
        }
    }

    public void drawComponentContents(d.b.a.h.a_2<BaseWidget> widgets) {
        for (BaseWidget widget : widgets) {
            widget.drawContent(buffer);
        }
    }

    /**
     * Runs in the buffer pass. The tint is reapplied on every frame, so it follows changes to
     * Themes.currentBackground.
     */
    public void drawButtons() {
        // Only the logo image is tinted, with the current background colour.
        logoImage.a(Themes.currentBackground);

        logoText.a(buffer);
        logoImage.a(buffer);
    }

    /**
     * Right-aligns the version 40 from the right edge at height - 208. For example, a 90-wide
     * string on a 720 screen starts at x 590.
     */
    public void drawVersion() {
        String text = version;
        d.b.a.d.a.b_2 font = GameUtils.smallFont;

        layout.a(font, text);

        font.a(Themes.lightGray);

        float x, y;
        x = width - layout.b - 40;
        y = height - 208;

        font.a(buffer, text, x, y);
    }
}
