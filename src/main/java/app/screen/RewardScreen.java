/*
 * Renders the challenge reward screen from a SplashScreen model. Tier texts slide horizontally by
 * model.sprite.a and the countdown moves vertically by model.spinner.a. The reward dot goes
 * through shapes. The tier name, drawScoreLine's goal text, renderEffectsBuffer's reward amount
 * and the countdown then go through buffer, all looked up in model.game.challengeManager with the
 * same getCurrentChallenge() value.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.ads.MainGame;
import game.challenge.ChallengeManager;
import app.core.GameUtils;
import app.core.StartupChecks;
import app.core.Themes;
import app.ui.screens.SplashScreen;
import d.b.a.b.a.k;
import d.b.a.d.a.b_2;
import d.b.a.d.a_2;
import d.b.a.d.b.n;

import java.util.Locale;

/**
 * Shows the reward tier chosen by model.getCurrentChallenge(): 0 to 5 name a tier, and any other
 * value shows the "All Done" text.
 */
public class RewardScreen extends ResultScreen {

    public SplashScreen model;

    /**
     * "Reward" is drawn in the tier colour at height / 2 - 100 at x width / 2 - sprite.a. The
     * amount is drawn at width / 2 - 24 + sprite.a, so the two slide in opposite directions.
     */
    public final void renderEffectsBuffer(a_2 color) {
        b_2 font;
        String text;

        font = GameUtils.mediumFont;
        text = "Reward";
        drawText(text, font, color, (width / 2 - (int) model.sprite.a), height / 2 - 100, 1.f, Alignment.CENTER);

        font = GameUtils.smallFont;
        text = "" + model.game.challengeManager.computeReward(model.getCurrentChallenge());
        color = Themes.lightGray;
        // The x of width / 2 - 24 matches the centring used for the coin count. The dot drawn in
        // render() uses the same y of height / 2 - 165.
        drawText(text, font, color, (width / 2 - 12 * 2) + (int) model.sprite.a, height / 2 - 165, 1.f, Alignment.CENTER);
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

        String text;
        b_2 font;
        a_2 color;

        // Only the dot depends on isFinalChallenge. The texts below depend on getCurrentChallenge
        // alone.
        if (!model.game.challengeManager.isFinalChallenge()) {
            float x, y;

            shapes.g.b(Themes.lightGray);

            this.text = "" + model.getReward();
            font = GameUtils.smallFont;
            layout.a(font, this.text);

            // This uses the drawCoinBar formula plus the slide offset, but it measures
            // getReward() rather than the reward text.
            x = (width - layout.b - 48) / 2 + layout.b + 22 + (int) model.sprite.a;
            // Float division here, unlike the int height / 2 in renderEffectsBuffer. An even
            // height gives the same value, such as 475 for 1280. An odd one differs by half: 475.5
            // against 475 for 1281.
            y = height / 2f - 165;

            shapes.a(x, y, 10);
        }

        shapes.g();

        buffer.a();

        drawButtons();
        drawComponentContents(model.components);
        drawVersion();

        // Tiers 0 to 5 differ only in name and colour. Each draws its name at height / 2 + 150
        // sliding left, then calls drawScoreLine and renderEffectsBuffer with that colour.
        switch (model.getCurrentChallenge()) {
            case 0:
                text = "Bronze";
                font = GameUtils.largeFont;
                color = Themes.bronzeColor;
                drawText(text, font, color, width / 2 - (int) model.sprite.a, height / 2 + 150, 1.f, Alignment.CENTER);
                drawScoreLine();
                renderEffectsBuffer(color);
                break;
            case 1:
                text = "Silver";
                font = GameUtils.largeFont;
                color = Themes.silverColor;
                drawText(text, font, color, (width / 2 - (int) model.sprite.a), height / 2 + 150, 1.f, Alignment.CENTER);
                drawScoreLine();
                renderEffectsBuffer(color);
                break;
            case 2:
                text = "Gold";
                font = GameUtils.largeFont;
                color = Themes.goldAltColor;
                drawText(text, font, color, (width / 2 - (int) model.sprite.a), height / 2 + 150, 1.f, Alignment.CENTER);
                drawScoreLine();
                renderEffectsBuffer(color);
                break;
            case 3:
                text = "Platinum";
                font = GameUtils.largeFont;
                color = Themes.steelColor;
                drawText(text, font, color, (width / 2 - (int) model.sprite.a), height / 2 + 150, 1.f, Alignment.CENTER);
                drawScoreLine();
                renderEffectsBuffer(color);
                break;
            case 4:
                text = "Diamond";
                font = GameUtils.largeFont;
                color = Themes.diamondColor;
                drawText(text, font, color, (width / 2 - (int) model.sprite.a), height / 2 + 150, 1.f, Alignment.CENTER);
                drawScoreLine();
                renderEffectsBuffer(color);
                break;
            case 5:
                text = "Elite";
                font = GameUtils.largeFont;
                color = Themes.redOrangeColor;
                drawText(text, font, color, (width / 2 - (int) model.sprite.a), height / 2 + 150, 1.f, Alignment.CENTER);
                drawScoreLine();
                renderEffectsBuffer(color);
                break;
            default:
                // "All Done" sits 25 lower than a tier name. The second line uses the slot of
                // drawScoreLine's first line and also slides right.
                drawText("All Done", GameUtils.largeFont, Themes.lightGray, width / 2 - (int) model.sprite.a, height / 2 + 125, 1.f, Alignment.CENTER);
                drawText("Fantastic work! Check back soon.", GameUtils.smallFont, Themes.lightGray, (width / 2) + (int) model.sprite.a, height / 2 + 25, 1.f, Alignment.CENTER);
                break;
        }

        // The countdown is drawn for every case, including default, centred and lowered from y 80
        // by spinner.a.
        drawText(GameUtils.formatDuration(StartupChecks.millisUntilChallengeExpires()), GameUtils.mediumFont, Themes.lightGray, width / 2, 80 - (int) model.spinner.a, 1.f, Alignment.CENTER);
        buffer.c();
    }

    public RewardScreen(MainGame owner, SplashScreen model, int width, int height) {
        super(owner, width, height);
        this.model = model;
    }

    /**
     * Looks up the challenge label for the current tier, computes its target score and maps the
     * label through labels to the shown name. A score of 500 and a name of Classic give "Score 500
     * points in Classic.", and Locale.US keeps the digits in plain ASCII form.
     */
    public final void drawScoreLine() {
        b_2 font;
        String text;

        ChallengeManager helper = model.game.challengeManager;
        int score = helper.computeScore(helper.getChallenge(model.getCurrentChallenge()), model.getCurrentChallenge());
        String label = model.game.challengeManager.getChallenge(model.getCurrentChallenge());
        text = String.format(Locale.US, "Score %d points in %s.", score, model.game.challengeManager.labels.get(label));
        font = GameUtils.smallFont;
        a_2 color = Themes.lightGray;
        drawText(text, font, color, (width / 2) + (int) model.sprite.a, height / 2 + 25, 1.f, Alignment.CENTER);

        // label must be non-null here. The extra line appears only for the classic and arcade
        // labels.
        if (label.equals("classic") || label.equals("arcade")) {
            text = "Head start not allowed.";
            font = GameUtils.smallFont;
            color = Themes.lightGray;
            drawText(text, font, color, (width / 2) + (int) model.sprite.a, height / 2 - 15, 1.f, Alignment.CENTER);
        }
    }

}
