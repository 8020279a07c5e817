/*
 * Robolectric tests of the Customize shop's three tile kinds: head starts, themes and skins. Each
 * test seeds preferences, starts the game through shop(), drives it with Play's tap and wait
 * scripts, and then checks stored coins, unlock flags, the current choice, analytics events, drawn
 * text and the wall sound that a refused buy plays. Each test ends by leaving for RaceGame,
 * reopening the same tile and pressing back, and it expects RaceGame again.
 */
package com.belsavex.hazard;

import static com.belsavex.hazard.Play.MID;
import static com.belsavex.hazard.Play.prefs;
import static com.belsavex.hazard.Play.analytics;
import static com.belsavex.hazard.Play.drawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.badlogic.gdx.backends.android.AndroidApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import app.core.GameUtils;
import app.core.Themes;
import app.game.ArcadeGame;
import app.game.PuzzleGame;
import app.game.RaceGame;
import app.game.SurvivalGame;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	/**
	 * Set by shop(), which every test calls first, so it stays null until then.
	 */
	private Play play;

	/** Starts the game with these coins and goes main menu > Customize > the caption at y. */
	private void shop(int coins, int captionY) {
		// Written before start(), so the game launches with exactly this balance.
		prefs().edit().putInt("coins", coins).apply();
		play = new Play().start();
		// The script waits through startup, taps at x 80, y MID + 100 for Customize, then taps the
		// tile caption; the tests pass MID + 150 for head starts, MID + 50 for themes and MID - 50
		// for skins.
		play.steps("wait 4; back; wait 1; tap 80 " + (MID + 100) + "; wait 1; tap 320 " + captionY + "; wait 1");
	}

	private static boolean drawnAt(String text, int x, int y) {
		// A line matches only if it is exactly the text command at that point, after any leading
		// spaces. For example, drawnAt("1000", 264, 739) matches `  text "1000" 264,739`. The text
		// goes into the pattern unescaped, so it must be plain digits or letters.
		return AndroidApplication.lastFrame.stream().anyMatch(line -> line.matches(" *text \"" + text + "\" " + x + "," + y));
	}

	private static int wallSoundsPlayed() {
		// Tests read this before and after a tap, so a rise of exactly one means one refusal
		// sound.
		return GameUtils.deathWallSound.streamIds.size;
	}

	@Test
	public void headStartTileUnlocksAndChoosesAStart() {
		// Highscore 20 is enough for tier 10, whose price is 25 * 10 = 250.
		prefs().edit().putInt("highscore", 20).apply();
		shop(300, MID + 150);
		assertTrue(play.screen() instanceof SurvivalGame);
		// The tile at x 320 is tier 10. Buying it takes 300 - 250 = 50 coins left, sets
		// unlocked_10 and selects it as startingScore at once.
		play.step("tap 320 " + (MID + 20));
		assertEquals(50, prefs().getInt("coins", 0));
		assertTrue(prefs().getBoolean("unlocked_10", false));
		assertEquals(10, prefs().getInt("startingScore", 0));
		assertTrue(analytics().contains("spend_virtual_currency {item_name=headstart_10, value=250, virtual_currency_name=coins}"));
		// Tier 0 at x 200 is owned from the start (StartupTest expects unlocked_0), so choosing it
		// costs nothing and resets startingScore to 0.
		play.step("tap 200 " + (MID + 20));
		assertEquals(0, prefs().getInt("startingScore", -1));
		assertEquals(50, prefs().getInt("coins", 0));
		// The tap at x 80, y 80 leaves the shop for RaceGame. Back from the reopened tile must
		// return there too.
		play.steps("tap 80 80; wait 1");
		assertTrue(play.screen() instanceof RaceGame);
		play.steps("tap 320 " + (MID + 150) + "; wait 1; back");
		assertTrue(play.screen() instanceof RaceGame);
	}

	@Test
	public void headStartNeedsThePreviousTierTheScoreAndTheCoins() {
		// Tier 10 before it is owned, but score 19 is one short of 20 and 499 coins are one short
		// of 25 * 20 = 500.
		prefs().edit().putInt("highscore", 19).putBoolean("unlocked_10", true).apply();
		shop(499, MID + 150);
		int wallSounds = wallSoundsPlayed();
		play.step("tap 440 " + (MID + 20));
		// While the score is too low, tier 20's price is not drawn at all.
		assertFalse(drawn("500"));
		prefs().edit().putInt("highscore", 30).apply();
		// tier 20 is now for sale at 25 * 20; tier 30 still lacks tier 20
		play.steps("wait 0.1; tap 440 " + (MID + 20) + "; tap 200 " + (MID - 100));
		assertTrue(drawn("500"));
		assertFalse(drawn("750"));
		// Exactly one wall sound across all three taps made since wallSounds was read.
		assertEquals(wallSounds + 1, wallSoundsPlayed());
		assertEquals(499, prefs().getInt("coins", 0));
		assertFalse(prefs().getBoolean("unlocked_20", false) || prefs().getBoolean("unlocked_30", false));
		assertEquals(0, prefs().getInt("startingScore", 0));
		// With exactly the price, the buy spends to 0 and selects tier 20. Tier 30, now preceded
		// by an owned tier, shows its price of 25 * 30 = 750.
		prefs().edit().putInt("coins", 500).apply();
		play.step("tap 440 " + (MID + 20));
		assertEquals(0, prefs().getInt("coins", -1));
		assertEquals(20, prefs().getInt("startingScore", 0));
		assertTrue(drawn("750"));
	}

	@Test
	public void themeTileUnlocksAndChoosesATheme() {
		// The theme tile opens ArcadeGame on page 1 of 88, showing a price of 500.
		shop(600, MID + 50);
		assertTrue(play.screen() instanceof ArcadeGame);
		assertTrue(drawn("1 / 88") && drawn("500"));
		// Buying leaves 600 - 500 = 100, unlocks and selects material_2, applies the background of
		// Themes.themes entry 1, and moves the counter to 2 / 88.
		play.step("tap 455 770");
		assertEquals(100, prefs().getInt("coins", 0));
		assertTrue(prefs().getBoolean("themeunlocked-material_2", false));
		assertEquals("material_2", prefs().getString("theme", ""));
		assertEquals(Themes.themes.get(1).background, Themes.currentBackground);
		assertTrue(analytics().contains("spend_virtual_currency {item_name=theme_material_2, value=500, virtual_currency_name=coins}"));
		assertTrue(drawn("2 / 88"));
		int wallSounds = wallSoundsPlayed();
		// A locked theme that 100 coins cannot buy. The tap plays the wall sound and leaves both
		// the unlock flags and the current theme as they were.
		play.step("tap 185 590");
		assertEquals(wallSounds + 1, wallSoundsPlayed());
		assertFalse(prefs().getBoolean("themeunlocked-material_3", false));
		assertEquals("material_2", prefs().getString("theme", ""));
		// material_1 is owned from the start, so picking it costs nothing and restores entry 0's
		// background.
		play.step("tap 185 770");
		assertEquals("material_1", prefs().getString("theme", ""));
		assertEquals(Themes.themes.get(0).background, Themes.currentBackground);
		assertEquals(100, prefs().getInt("coins", 0));
		play.steps("tap 80 80; wait 1");
		assertTrue(play.screen() instanceof RaceGame);
		play.steps("tap 320 " + (MID + 50) + "; wait 1; back");
		assertTrue(play.screen() instanceof RaceGame);
	}

	@Test
	public void skinTileUnlocksAndChoosesASkin() {
		// 1000 coins buy the 1000-coin skin exactly. The -1 default below makes a missing coins
		// key fail rather than pass as 0.
		shop(1000, MID - 50);
		assertTrue(play.screen() instanceof PuzzleGame);
		// The price at 264,739 belongs to page 1 of 41. After the purchase that exact text is gone
		// and the page reads 2 / 41.
		assertTrue(drawn("1 / 41") && drawnAt("1000", 264, 739));
		play.step("tap 320 770");
		assertEquals(0, prefs().getInt("coins", -1));
		assertTrue(prefs().getBoolean("skinunlocked-generic1", false));
		assertEquals("generic1", prefs().getString("skin", ""));
		assertTrue(analytics().contains("spend_virtual_currency {item_name=skin_generic1, value=1000, virtual_currency_name=coins}"));
		assertTrue(drawn("2 / 41") && !drawnAt("1000", 264, 739));
		int wallSounds = wallSoundsPlayed();
		// With 0 coins, this skin is refused with the wall sound and generic2 stays locked.
		play.step("tap 500 770");
		assertEquals(wallSounds + 1, wallSoundsPlayed());
		assertFalse(prefs().getBoolean("skinunlocked-generic2", false));
		// The default skin is owned from the start and is chosen for free.
		play.step("tap 140 770");
		assertEquals("default", prefs().getString("skin", ""));
		play.steps("tap 80 80; wait 1");
		assertTrue(play.screen() instanceof RaceGame);
		play.steps("tap 320 " + (MID - 50) + "; wait 1; back");
		assertTrue(play.screen() instanceof RaceGame);
	}
}
