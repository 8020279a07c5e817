/*
 * Provides the drawing helpers that each mode screen calls from its own render: the ready message,
 * arrows, score status, earned-coin dot, result panel and result text. Each helper reads the
 * shared GameMode, and positions come from width, height and the mode's titleAnim, subtitleAnim
 * and hintAnim values. drawOverlay picks the player's tail or burst by state. Subclasses call
 * these helpers between their own pass brackets.
 */
package app.screen.play;

import app.ads.MainGame;
import app.core.Assets;
import app.core.GameUtils;
import app.core.Themes;
import app.game.mode.GameMode;
import app.screen.ResultScreen;
import app.game.ui.RewardPanel;

public abstract class StateScreen extends ResultScreen {
    /**
     * The mode for this screen. Subclasses also keep a typed field that holds this same object.
     */
    public GameMode state;

    public StateScreen(MainGame program, GameMode state, int width, int height) {
        super(program, width, height);
        this.state = state;
    }

    /**
     * Centered on the horizontal middle at y 90, near the bottom where drawArrows also places its
     * regions.
     */
    public void drawMessage(String text) {
        drawText(text, GameUtils.smallFont, Themes.lightGray, width / 2, 90, 1f, Alignment.CENTER);
    }

    public void drawOverlay() {
        // Playing and ready use player.renderTail and every other state uses player.renderBurst.
        // TwiceScreen overrides this to apply the same rule to its second player.
        if (state.isPlaying() || state.isReady()) state.player.renderTail(buffer);
        else state.player.renderBurst(buffer);
    }

    /**
     * The right region starts at width - 110, which leaves 40 on the right when 70 is added to it.
     * This mirrors the 40 used on the left, so at width 720 the regions start at 40 and 610.
     */
    public void drawArrows() {
        buffer.a(Assets.leftRegion, 40f, 40f, 70f, 100f);
        buffer.a(Assets.rightRegion, width - 110, 40f, 70f, 100f);
    }

    /**
     * Both branches use the same label, font, color and y 80 below the top. Only x and the
     * alignment change.
     */
    public void drawStatus() {
        String text;
        d.b.a.d.a.b_2 font;
        d.b.a.d.a_2 color;
        int x, y;
        Alignment alignment;

        if (state.isTimeAttack() || state.isTimedHunt()) {
            text = state.getScoreLabel();
            font = GameUtils.largeFont;
            color = Themes.lightGray;
            // Left-aligned from a start that moves left 25 per character after the first. A
            // 4-character label starts at width / 2 - 75; a 1-character label starts at width / 2.
            x = width / 2 - (state.getScoreLabel().length() - 1) * 25;
            y = height - 80;
            alignment = Alignment.LEFT;
        } else {
            text = state.getScoreLabel();
            font = GameUtils.largeFont;
            color = Themes.lightGray;
            x = width / 2;
            y = height - 80;
            alignment = Alignment.CENTER;
        }

        drawText(text, font, color, x, y, 1f, alignment);
    }

    /**
     * Assigns the inherited text field, so any later reader of text sees the "+" score string.
     */
    public void drawEarnedCoinDot() {
        text = "+" + state.getScoreText();
        layout.a(GameUtils.smallFont, text);

        shapes.g.b(Themes.lightGray);

        // For example, with width 720, layout.b 52 and hintAnim.a 0: (720 - 52 - 48) / 2 + 52 + 22
        // = 384. hintAnim.a is added here, while drawResult subtracts it from the "+" label's x.
        float x = (width - layout.b - 28 - 20) / 2 + layout.b + 22 + state.hintAnim.a;
        // This is the same height as the "+" score label in drawResult.
        float y = height / 2f - 90;
        float size = 10;
        shapes.a(x, y, size);
    }

    /**
     * Draws the component contents from the superclass first, so the reward icon and its count
     * appear over them.
     */
    public void drawResultButtons() {
        super.drawComponentContents(state.components);

        RewardPanel panel = state.rewardPanel;
        // Scale and color are set on the sprite before it is drawn, so each frame uses the current
        // panel.scale.scale.
        panel.iconSprite.d(panel.scale.scale);
        panel.iconSprite.a(Themes.currentBackground);
        panel.iconSprite.a(buffer);

        // The count and the label appear only while panel.scale.scale is above zero.
        if (panel.scale.scale > 0f) {
            // Offsets from panel.x and panel.y. With countLayout.b 30 and countLayout.c 20, x is
            // panel.x - 25 and y is panel.y - 30.
            GameUtils.smallFont.a(buffer, panel.countText, panel.x - panel.countLayout.b / 2f - 10, panel.y - 40 + panel.countLayout.c / 2f);
            panel.labelSprite.a(buffer);
        }
    }

    /**
     * Builds the title from challengeIndex, draws a score block whose layout depends on the state,
     * then draws the "+" score hint.
     */
    public void drawResult() {
        String text = state.deathMessage;
        d.b.a.d.a_2 color = Themes.lightGray;
        d.b.a.d.a.b_2 font;
        int x;
        int y;

        switch (state.challengeIndex) {
            case 0:
                color = Themes.bronzeColor;
                text = "Challenge completed!";
                break;
            case 1:
                color = Themes.silverColor;
                text = "Challenge completed!";
                break;
            case 2:
                color = Themes.goldAltColor;
                text = "Challenge completed!";
                break;
            case 3:
                color = Themes.steelColor;
                text = "Challenge completed!";
                break;
            case 4:
                color = Themes.diamondColor;
                text = "Challenge completed!";
                break;
            case 5:
                color = Themes.redOrangeColor;
                text = "Challenge completed!";
                break;
            // A negative index keeps both deathMessage and lightGray.
            default:
                // any other non-negative index keeps the default color
                if (state.challengeIndex >= 0) text = "Challenge completed!";
                break;
        }

        // When titleAnim.a is 0 or below, the title is skipped. Its value is passed where other
        // calls pass 1f.
        if (state.titleAnim.a > 0f) {
            font = GameUtils.mediumFont;

            // && binds before ||, so time attack always takes the higher y. Timed hunt takes it
            // only when won.
            if (state.isTimeAttack() || state.isTimedHunt() && state.isWon()) {
                x = width / 2;
                y = height / 2 + 360;
            } else {
                x = width / 2;
                y = height / 2 + 200;
            }

            drawText(text, font, color, x, y, state.titleAnim.a, Alignment.CENTER);
        }

        // A new high score takes priority over the unwon timed-hunt case. The two subtitleAnim
        // offsets move the pair in opposite directions.
        if (state.isNewHighScore()) {
            drawText("New Best", GameUtils.mediumFont, Themes.currentBackground, width / 2 + (int) state.subtitleAnim.a, height / 2 + 80, 1f, Alignment.CENTER);
            text = state.getScoreLabel();
            font = GameUtils.largeFont;
            color = Themes.currentBackground;
            x = width / 2 - (int) state.subtitleAnim.a;
            y = height / 2;
        } else if (state.isTimedHunt() && !state.isWon()) {
            drawText("Best", GameUtils.mediumFont, Themes.currentBackground, width / 2 + (int) state.subtitleAnim.a, height / 2 + 80, 1f, Alignment.CENTER);
            text = state.getHighScoreLabel();
            font = GameUtils.largeFont;
            color = Themes.currentBackground;
            x = width / 2 - (int) state.subtitleAnim.a;
            y = height / 2;
        } else {
            // Timed modes stack Score and Best vertically, with Best at +240 and +160. Other modes
            // place them side by side at plus or minus 100 from the center.
            if (state.isTimeAttack() || state.isTimedHunt()) {
                drawText("Score", GameUtils.mediumFont, Themes.lightGray, width / 2 - (int) state.subtitleAnim.a, height / 2 + 80, 1f, Alignment.CENTER);
                drawText(state.getScoreLabel(), GameUtils.largeFont, Themes.currentBackground, width / 2 - (int) state.subtitleAnim.a, height / 2, 1f, Alignment.CENTER);

                drawText("Best", GameUtils.mediumFont, Themes.lightGray, width / 2 + (int) state.subtitleAnim.a, height / 2 + 240, 1f, Alignment.CENTER);
                text = state.getHighScoreLabel();
                font = GameUtils.largeFont;
                color = Themes.currentBackground;
                x = width / 2 + (int) state.subtitleAnim.a;
                y = height / 2 + 160;
            } else {
                drawText("Score", GameUtils.mediumFont, Themes.lightGray, width / 2 - 100 - (int) state.subtitleAnim.a, height / 2 + 80, 1f, Alignment.CENTER);
                drawText(state.getScoreLabel(), GameUtils.largeFont, Themes.currentBackground, width / 2 - 100 - (int) state.subtitleAnim.a, height / 2, 1f, Alignment.CENTER);

                drawText("Best", GameUtils.mediumFont, Themes.lightGray, width / 2 + 100 + (int) state.subtitleAnim.a, height / 2 + 80, 1f, Alignment.CENTER);
                text = state.getHighScoreLabel();
                font = GameUtils.largeFont;
                color = Themes.currentBackground;
                x = width / 2 + 100 + (int) state.subtitleAnim.a;
                y = height / 2;
            }
        }
        // Every branch above assigns text, font, color, x and y. This is required because font is
        // otherwise set only when titleAnim.a > 0.
        drawText(text, font, color, x, y, 1f, Alignment.CENTER);

        text = "+" + state.getScoreText();
        font = GameUtils.smallFont;
        color = Themes.lightGray;
        // Sits 24 left of center and moves left as hintAnim.a grows.
        x = width / 2 - 24 - (int) state.hintAnim.a;
        y = height / 2 - 90;

        drawText(text, font, color, x, y, 1f, Alignment.CENTER);
    }
}
