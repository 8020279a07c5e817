/*
 * Renders a changelog screen for a StatsScreen model from the changes list filled in the
 * constructor. The dot loop and the text loop step through changes with the same spacing: 40 per
 * entry, plus 15 more before an entry starting with "*". Each dot therefore lines up with its
 * text, and entries slide right by an itemOffset that grows with the index.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import app.core.GameUtils;
import app.core.Themes;
import app.ui.screens.StatsScreen;
import d.b.a.b.a.k;
import d.b.a.d.a.b_2;
import d.b.a.d.b.n;

import java.util.ArrayList;

public class WhatsNewScreen extends ResultScreen {

    public StatsScreen model;
    public ArrayList<String> changes;

    /**
     * sprite.a is truncated to int before scaling. With 50, entry 0 moves 60 and entry 1 moves
     * 120.
     */
    public final int itemOffset(int index) {
        return (int) ((index + 1) * (int) model.sprite.a * 1.2);
    }

    @Override
    public void render() {
        k gl = (k) Gdx.gl;

        // Clear to black, enable blending with SRC_ALPHA / ONE_MINUS_SRC_ALPHA.
        gl.a(0.0F, 0.0F, 0.0F, 1.0F);
        gl.a(GL20.GL_COLOR_BUFFER_BIT);

        gl.g(GL20.GL_BLEND);
        gl.e(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapes.a(n.a_2.Filled);

        drawBackground();
        drawBorder(Themes.lightGray);
        drawComponentOverlays(model.components);

        // Bullet dots in front of entries marked with "*".
        int dotY = this.height - 365;
        for (int i = 0; i < changes.size(); i++) {
            if (changes.get(i).startsWith("*")) {
                dotY -= 15;
                // Dots move right by itemOffset with their text.
                shapes.a(40 + itemOffset(i), dotY, 10);
            }
            dotY -= 40;
        }

        shapes.g();
        buffer.a();

        drawButtons();
        drawComponentContents(model.components);

        drawVersion();

        b_2 font;
        String text;

        int y = this.height - 300;
        font = GameUtils.mediumFont;
        text = "What's new?";
        drawText(text, font, Themes.lightGray, (width / 2 - model.getSpriteValue()), y, 1.f, Alignment.CENTER);

        y -= 65;
        for (int i = 0; i < changes.size(); i++) {
            String change = changes.get(i);

            if (change.startsWith("*")) {
                y -= 15;
            }

            font = GameUtils.smallFont;
            // The "*" stays in the drawn text. The text starts at itemOffset + 60, which is 20 to
            // the right of its dot at itemOffset + 40.
            drawText(change, font, Themes.lightGray, itemOffset(i) + 60, y, 1.f, Alignment.LEFT);
            y -= 40;
        }

        font = GameUtils.mediumFont;
        // itemOffset(changes.size()) is one step beyond the last entry, and y - 40 puts "Enjoy!"
        // 40 below where the next entry would go.
        drawText("Enjoy!", font, Themes.lightGray, (width / 2) + itemOffset(changes.size()), y - 40, 1.f, Alignment.CENTER);
        buffer.c();
    }

    public WhatsNewScreen(MainGame owner, StatsScreen model, int width, int height) {
        super(owner, width, height);
        this.model = model;
        // An entry without "*" gets no dot and no extra 15 gap.
        changes = new ArrayList<>();

        changes.add("*A brand new Adaptive Icon.");
        changes.add("*Better font quality.");
    }
}
