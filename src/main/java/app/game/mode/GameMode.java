/*
 * Base screen for every game mode. It keeps a state number that picks what render does with the
 * player, a list of hazards, and the end-of-round UI: four buttons, a reward panel and three label
 * values. The constructor places the buttons one screen width off to the sides, then calls
 * initWorld and registerRenderers, which subclasses extend with their own hazards. A subclass ends
 * a round by calling onRoundEnd, which handles ads, the reward panel and challenge progress, and
 * queues the UI together with the GameOverListener whose callback runs reportResults. reset puts
 * the UI and the player back.
 */
package app.game.mode;

import app.ads.MainGame;
import app.game.actor.Entity;
import app.game.actor.Snake;
import game.challenge.ChallengeManager;
import app.core.Assets;
import app.core.GameUtils;
import app.core.Themes;
import app.ui.screens.BaseScreen;
import app.game.ui.LabelButton;
import app.game.ui.RewardPanel;
import com.badlogic.gdx.Gdx;

public abstract class GameMode extends BaseScreen {
    // State: 1 ready, 2 running, 3 new high score, 4 game over
    public int state;

    // Entities
    public d.b.a.h.a_2<Entity> entities;
    public Snake player;
    /**
     * Round ends counted since the last interstitial; see onRoundEnd.
     */
    public int interstitialCount;
    /**
     * Round ends counted since the reward panel was last shown.
     */
    public int attempts;
    /**
     * -1 means no challenge was completed this round; otherwise it is the index of the completed
     * challenge, whose reward getChallengeReward pays.
     */
    public int challengeIndex;
    public LabelButton homeButton;
    public LabelButton shareButton;
    public LabelButton leaderboardsButton;
    public LabelButton replayButton;

    // UI
    public c.a.c.a_2 titleAnim;
    public c.a.c.a_2 subtitleAnim;
    public c.a.c.a_2 hintAnim;
    public RewardPanel rewardPanel;

    // Cause of death
    public String deathCause;
    public String deathMessage;

    // Mode settings
    public String displayName;
    public ModeType modeType;
    public String modeId;

    public GameMode(MainGame game, int w, int h) {
        super(game, w, h);

        // The buttons start a full screen width out to the side. With width 480, home sits at x =
        // -390 and share at -290, while leaderboards sits at 770 and replay at 870.
        components.add(homeButton = new LabelButton(
                width / 2 - 150 - width,
                height / 2 - 200,
                80,
                Assets.backRegion
        ));

        components.add(shareButton = new LabelButton(
                width / 2 - 50 - width,
                height / 2 - 200,
                80,
                Assets.shareRegion
        ));

        components.add(leaderboardsButton = new LabelButton(
                width / 2 + 50 + width,
                height / 2 - 200,
                80,
                Assets.leaderboardsRegion
        ));

        components.add(replayButton = new LabelButton(
                width / 2 + 150 + width,
                height / 2 - 200,
                80,
                Assets.playSmallRegion
        ));

        rewardPanel = new RewardPanel(
                width / 2,
                height / 2 - 320,
                game
        );

        // initWorld and registerRenderers run inside this constructor, so subclass overrides
        // execute before the subclass constructor body. A field initializer added to a subclass
        // would run after them and overwrite what initWorld set.
        initWorld();
        registerRenderers();

        state = 1;

        deathCause = "";
        deathMessage = "";

        interstitialCount = 0;
        attempts = 0;
        challengeIndex = -1;
    }

    @Override
    public void render(float dt) {
        // The stage advances every frame in every state; a state outside 1 to 4 does nothing more.
        stage.a(dt);

        switch (state) {
            case 1:
                player.move(dt);
                break;
            case 2:
                player.update(dt);
                break;
            case 3:
            case 4:
                // States 3 and 4 share this branch: the reward panel's tweens advance and the
                // player only spins.
                rewardPanel.tweens.a(dt);
                player.spin(dt);
                break;
        }
    }

    public void initWorld() {
        // The player starts at the screen centre, for example (240, 400) on a 480 by 800 screen.
        // Subclasses call this first, so player and entities exist before they add to the list.
        player = new Snake(width, height, width / 2f, height / 2f);
        entities = new d.b.a.h.a_2<Entity>();
    }

    public void onRoundEnd() {
        ChallengeManager cm;
        c.a.h t;
        c.a.e_2 tm;

        // Without the no-ads purchase, round ends one to five show the banner and the sixth shows
        // an interstitial and resets the count. Starting from zero, an interstitial therefore
        // comes on every sixth round end.
        if (!((d.b.a.b.a.w) GameUtils.preferences).a.getBoolean("purchasedNoAds", false)) {
            if (++interstitialCount > 5) {
                interstitialCount = 0;
                game.owner.showInterstitial();
            } else {
                game.owner.showBanner();
            }
        }

        // attempts starts at 0 and rises by one on each round end that does not show the panel, so
        // the earliest showing is the eleventh round end, when attempts is 10. If no ad is loaded
        // then, the count keeps rising until a round ends with one loaded.
        if (game.owner.isAdLoaded() && attempts > 9) {
            rewardPanel.enabled = true;
            t = c.a.h.b(rewardPanel.scale, -1, 0.75f);
            t.c(1.0f);
            t.B = c.a.l.c_3;
            t.o_2 = rewardPanel.showListener;
            t.a(rewardPanel.tweens);
            attempts = 0;
        } else {
            rewardPanel.reset();
            attempts++;
        }

        // && binds tighter than ||, so the check runs for any mode other than classic and arcade,
        // and for those two only when the stored startingScore is 0.
        if (getStartingScore() == 0 || !modeId.equals("classic") && !modeId.equals("arcade")) {
            cm = game.challengeManager;
            int score = getScore();
            int index;

            // Once the final challenge is reached, no round can complete one and challengeIndex
            // stays -1.
            if (!cm.isFinalChallenge()) {
                index = cm.getCurrentChallenge();
                Gdx.app.log("Hazards", "Checking challenge " + cm.getChallenge(index) + index);

                // The goal counts as met when the score is at or above it; for timed_hunt, where
                // lower is better, when it is at or below it.
                if (modeId.equals(cm.getChallenge(index)) && (modeId.equals("timed_hunt") ? score <= cm.computeScore(modeId, index) : score >= cm.computeScore(modeId, index))) {
                    Gdx.app.log("Hazards", "Challenge " + index + " completed!");
                    GameUtils.incrementInt("challenges_completed_" + cm.getCurrentChallenge(), 1);
                    // The next challenge index is capped at 6, while index keeps the completed one
                    // for the reward.
                    GameUtils.setInt("curChallenge", Math.min(6, cm.getCurrentChallenge() + 1));
                } else {
                    index = -1;
                }
            } else {
                index = -1;
            }

            challengeIndex = index;

            if (challengeIndex >= 0) {
                game.owner.onChallengeCompleted(modeId, challengeIndex);
            }
        }

        // Hide entities

        for (Entity e : entities) {
            // Each entity gets its own entry, started straight on the stage and kept apart from
            // the sequence built in tm below.
            t = c.a.h.b(e, 1, 0.5f);
            t.a(0.5f);
            t.c(0f);
            t.B = c.a.l.d;
            t.a(stage);
        }

        // Move UI

        tm = c.a.e_2.k();

        // The title, subtitle, hint and four buttons are added between tm.j() and tm.l(), with
        // 0.5f, 0.7f, 0.9f and 1f passed to t.a in that order.
        tm.j();

        t = c.a.h.b(titleAnim, -1, 0.75f);
        t.a(0.5f);
        t.c(1f);
        t.B = c.a.l.h_3;
        tm.a(t);

        t = c.a.h.b(subtitleAnim, -1, 0.75f);
        t.a(0.7f);
        t.c(0f);
        t.B = c.a.l.c_3;
        tm.a(t);

        t = c.a.h.b(hintAnim, -1, 0.75f);
        t.a(0.9f);
        t.c(0f);
        t.B = c.a.l.c_3;
        tm.a(t);

        t = c.a.h.b(homeButton, 2, 0.75f);
        t.a(1f);
        // The value passed is the constructor x without the width offset. With width 480, home
        // gets 90 here against -390 in the constructor, and reset passes -390 back.
        t.c(width / 2f - 150);
        t.B = c.a.l.c_3;
        tm.a(t);

        t = c.a.h.b(shareButton, 2, 0.75f);
        t.a(1f);
        t.c(width / 2f - 50);
        t.B = c.a.l.c_3;
        tm.a(t);

        t = c.a.h.b(leaderboardsButton, 2, 0.75f);
        t.a(1f);
        t.c(width / 2f + 50);
        t.B = c.a.l.c_3;
        tm.a(t);

        t = c.a.h.b(replayButton, 2, 0.75f);
        t.a(1f);
        t.c(width / 2f + 150);
        t.B = c.a.l.c_3;
        tm.a(t);

        tm.l();

        // This entry, added after tm.l(), wraps the GameOverListener set in registerRenderers,
        // whose callback calls reportResults.
        t = c.a.h.a(viewport);
        t.a(0.1f);
        tm.a(t);

        tm.a(stage);
    }

    public void reportResults() {
        // Coins are credited under a tag built from modeId, for example level_endless. The
        // challenge reward is credited separately, and only when it is positive.
        game.wallet.addCoins(getCoins(), "level_" + modeId);

        if (getChallengeReward() > 0) {
            game.wallet.addCoins(getChallengeReward(), "challenge_" + challengeIndex);
        }

        GameUtils.incrementInt("deaths", 1);

        game.owner.logDeathCause(deathCause);
        game.owner.checkDeathAchievements(deathCause);
    }

    public String getScoreText() {
        // The round's total payout, for example 20 coins plus a challenge reward of 50 gives 70.
        return "" + (getCoins() + getChallengeReward());
    }

    public boolean isPlaying() {
        return state == 2;
    }

    public int getStartingScore() {
        // Defaults to 0 when nothing is stored, which makes onRoundEnd check challenges for every
        // mode.
        return ((d.b.a.b.a.w) GameUtils.preferences).a.getInt("startingScore", 0);
    }

    public boolean isGameOver() {
        return state == 4;
    }

    public boolean isNewHighScore() {
        return state == 3;
    }

    public boolean isWon() {
        return false;
    }

    public abstract String getHighScoreLabel();

    public abstract int getCoins();

    public abstract int getScore();

    public abstract String getScoreLabel();

    public void cycleTheme() {
        String key;
        Themes.Theme next;

        // Themes cycle only when the konami preference is set; otherwise the theme is left alone.
        if (((d.b.a.b.a.w) GameUtils.preferences).a.getBoolean("konami", false)) {
            Themes.Theme theme = Themes.loadTheme();

            // If the current theme is not in the list, indexOf gives -1 and the search starts at
            // index 0.
            int index = Themes.themes.indexOf(theme);

            // Walks forward with wraparound until it finds a theme whose themeunlocked flag is
            // set. With four themes and the current one at index 3, index 0 is tried first; if the
            // current theme is the only unlocked one, the walk comes back to it.
            do {
                index = (index + 1) % Themes.themes.size();
                next = Themes.themes.get(index);

                key = "themeunlocked-" + next.name;
            } while (!((d.b.a.b.a.w) GameUtils.preferences).a(key, false));

            GameUtils.setString("theme", next.name);

            Themes.refreshThemeColors();
        }
    }

    public int getChallengeReward() {
        // challengeIndex is -1 unless onRoundEnd recorded a completed challenge this round, and
        // reset sets it back to -1.
        return (challengeIndex >= 0) ? game.challengeManager.computeReward(challengeIndex) : 0;
    }

    public boolean isTimeAttack() {
        return modeType == ModeType.TIME_ATTACK;
    }

    public boolean isTimedHunt() {
        return modeType == ModeType.TIMED_HUNT;
    }

    public boolean isReady() {
        return state == 1;
    }

    public void reset() {
        // Cleared first so that getChallengeReward and getScoreText report no reward for the new
        // round.
        challengeIndex = -1;

        game.owner.hideBanner();

        player.reset();

        // These are the same values registerRenderers starts with, for example 0, 360 and 360 for
        // width 480.
        titleAnim.a = 0;
        subtitleAnim.a = width * 3 / 4f;
        hintAnim.a = width * 3 / 4f;

        // Each button gets its constructor x back, offset by width.
        c.a.h
            .a(homeButton, 2)
            .c(width / 2 - 150 - width)
            .a(stage);

        c.a.h
            .a(shareButton, 2)
            .c(width / 2 - 50 - width)
            .a(stage);

        c.a.h
            .a(leaderboardsButton, 2)
            .c(width / 2 + 50 + width)
            .a(stage);

        c.a.h
            .a(replayButton, 2)
            .c(width / 2 + 150 + width)
            .a(stage);
    }

    @Override
    public void registerRenderers() {
        super.registerRenderers();

        titleAnim = new c.a.c.a_2(0);
        subtitleAnim = new c.a.c.a_2(width * 3 / 4f);
        hintAnim = new c.a.c.a_2(width * 3 / 4f);
        // viewport receives the listener whose callback runs reportResults; onRoundEnd adds it to
        // its sequence.
        viewport = new GameOverListener(this);
    }

    /**
     * modeType drives isTimeAttack and isTimedHunt, while the modeId string is what challenge
     * matching and coin tags use.
     */
    public enum ModeType {
        CLASSIC,
        ARCADE,
        TIME_ATTACK,
        BULLETS,
        SAWMILL,
        GHOSTBUSTER,
        WALLS,
        HUNT,
        ENDLESS,
        PRACTICE,
        SPLIT,
        TIMED_HUNT,
        SLAUGHTERHOUSE
    }
}
