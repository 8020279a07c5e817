/*
 * Builds a high-score screen whose tables are filled once, in the constructor, from values read
 * out of GameUtils.preferences. It gives a back button and header the same e_2 sequence pattern as
 * the other screens. Mode names and score strings go into two parallel lists, and death-cause
 * names and counts go into another pair. The values are converted to strings at construction, so a
 * score saved later only appears on a newly built screen. render only advances stage.
 */
package app.ui.screens;

import c.a.e_2;
import c.a.h;
import c.a.l;

import app.ads.MainGame;
import app.core.Assets;
import app.core.GameUtils;
import app.game.ui.LabelButton;
import d.b.a.b.a.w;
import d.e.b.a.i.a._f;

public class HighScoresScreen extends BaseScreen
{
	public LabelButton		leftButton		= new LabelButton(-160, 80, 80, Assets.backRegion);
	public c.a.c.a_2	headerLabel;
	/**
	 * modeNames and scoreValues are parallel: index i of one pairs with index i of the other. Each
	 * add below must therefore come in matching pairs and in the same order; the same holds for
	 * statNames and statValues.
	 */
	public d.b.a.h.a_2<String>			modeNames;
	public d.b.a.h.a_2<String>			scoreValues;
	public d.b.a.h.a_2<String>			statNames;
	public d.b.a.h.a_2<String>			statValues;

	public HighScoresScreen(MainGame game, int width, int height)
	{
		super(game, width, height);
		components.add(leftButton);
		super.registerRenderers();
		// Sized from width, like the other offsets that slide along x.
		headerLabel = new c.a.c.a_2(this.width);
		e_2 timeline = e_2.k();
		timeline.j();
		h headerTween = h.b(headerLabel, -1, 0.75f);
		headerTween.c(0f);
		headerTween.B = l.d;
		timeline.a(headerTween);
		h leftTween = h.b(leftButton, 2, 0.75f);
		leftTween.c(80f);
		leftTween.B = l.h_3;
		timeline.a(leftTween);
		timeline.l();
		timeline.o_2 = viewport;
		timeline.a(stage);
        modeNames = new d.b.a.h.a_2<String>();
        scoreValues = new d.b.a.h.a_2<String>();
        statNames = new d.b.a.h.a_2<String>();
        statValues = new d.b.a.h.a_2<String>();
        modeNames.add("Classic");
        // Every integer score is read with 0 as the fallback value passed to getInt.
        scoreValues.add("" + ((w) GameUtils.preferences).a.getInt("highscore", 0));
        modeNames.add("Arcade");
        scoreValues.add("" + ((w) GameUtils.preferences).a.getInt("highscoreArcade", 0));
        float time = ((w) GameUtils.preferences).a.getFloat("highscoreTimeAttack", 0.0f);
        // Converts to hundredths before truncation: 12.349 becomes 1234.9, and the long cast drops
        // the fraction to give 1234, not 1235.
        time *= 100;
        // hundredths padded to at least three digits, decimal point before the last two
        String timeStr = _f.a(String.valueOf((long) time), 3, "0");
        int len = timeStr.length();
        // Puts a point before the last two characters, so 1234 becomes 12.34. substring needs the
        // string to have at least two characters.
        timeStr = timeStr.substring(0, len - 2) + "." + timeStr.substring(len - 2, len);
        modeNames.add("T. Attack");
        scoreValues.add("" + timeStr);
        modeNames.add("Bullets");
        scoreValues.add("" + ((w) GameUtils.preferences).a.getInt("highscoreShootingRange", 0));
        modeNames.add("Sawmill");
        scoreValues.add("" + ((w) GameUtils.preferences).a.getInt("highscoreSawmill", 0));
        modeNames.add("G. Buster");
        scoreValues.add("" + ((w) GameUtils.preferences).a.getInt("highscoreGhostbuster", 0));
        modeNames.add("Maze");
        scoreValues.add("" + ((w) GameUtils.preferences).a.getInt("highscoreWalls", 0));
        modeNames.add("Hunt");
        scoreValues.add("" + ((w) GameUtils.preferences).a.getInt("highscoreHunt", 0));
        // Unlike the other reads, this one uses POSITIVE_INFINITY as its fallback, and the check
        // below compares against that same value to show N/A instead of a number.
        time = ((w) GameUtils.preferences).a.getFloat("highscoreTimedHunt", Float.POSITIVE_INFINITY);
        if (time == Float.POSITIVE_INFINITY) {
            timeStr = "N/A";
        } else {
            time *= 100;
            timeStr = _f.a(String.valueOf((long) time), 3, "0");
            int len2 = timeStr.length();
            timeStr = timeStr.substring(0, len2 - 2) + "." + timeStr.substring(len2 - 2, len2);
        }
        modeNames.add("T. Hunt");
        scoreValues.add("" + timeStr);
        modeNames.add("Endless");
        scoreValues.add("" + ((w) GameUtils.preferences).a.getInt("highscoreEndless", 0));
        modeNames.add("Split");
        scoreValues.add("" + ((w) GameUtils.preferences).a.getInt("highscoreSplit", 0));
        modeNames.add("Slaughterh.");
        scoreValues.add("" + ((w) GameUtils.preferences).a.getInt("highscoreSlaughterhouse", 0));
        // Five death counters; the first reads the key deaths and the rest read the deathsBy keys.
        statNames.add("Total");
        statValues.add("" + ((w) GameUtils.preferences).a.getInt("deaths", 0));
        statNames.add("Wall");
        statValues.add("" + ((w) GameUtils.preferences).a.getInt("deathsByWall", 0));
        statNames.add("Bullet");
        statValues.add("" + ((w) GameUtils.preferences).a.getInt("deathsByShot", 0));
        statNames.add("Ghost");
        statValues.add("" + ((w) GameUtils.preferences).a.getInt("deathsByGhost", 0));
        statNames.add("Saw");
        statValues.add("" + ((w) GameUtils.preferences).a.getInt("deathsBySaw", 0));
	}

	@Override
	public void render(float dt)
	{
		stage.a(dt);
	}

	public int getHeaderWidth() {
		// Casts headerLabel's field a to int, which truncates any fraction.
		return (int) headerLabel.a;
	}

	public d.b.a.h.a_2<String> getStatNames() {
		return statNames;
	}

	public d.b.a.h.a_2<String> getModeNames() {
		return modeNames;
	}

}
