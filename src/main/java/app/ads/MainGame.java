/*
 * Sets up the game at startup and turns purchase ids into saved flags or coin grants. The
 * no-argument a() loads the splash image and two sprite atlases, fills the static lists
 * Themes.themes and GameUtils.skins, runs the color, defaults, font, audio and purchase setup, and
 * then opens SplashGame. initPurchases registers seven product ids with the purchase manager, and
 * handlePurchase maps those same ids to a saved boolean or to coins added through the wallet. The
 * constructor has to run before a(), because a() reads owner and challengeManager, which the
 * constructor assigns. Shared state lives in static fields of Assets, Themes and GameUtils.
 */
package app.ads;

import com.badlogic.gdx.Gdx;

import game.challenge.ChallengeManager;
import app.core.Assets;
import app.core.CoinWallet;
import app.core.GameUtils;
import app.core.MaterialColors;
import app.core.StartupChecks;
import app.core.ThemedButton;
import app.core.Themes;
import app.core.Themes.Theme;
import app.game.SplashGame;
import d.b.a.b.a.i;
import d.b.a.d.a.j;
import d.b.a.d.a.m;
import d.b.a.d.k;

import java.util.ArrayList;

/**
 * Holds three objects the rest of startup reaches through this instance: the platform bridge for
 * toasts, achievements and the version name, the coin wallet, and the challenge manager. The
 * constructor only wires them together, and all loading waits for a().
 */
public class MainGame extends d.b.a.e_2 {
	/**
	 * Dereferenced in a() for checkAllAchievements and getVersionName, and in handlePurchase for
	 * showToast, so it has to be non-null before either of those runs.
	 */
	public PlatformBridge owner;
	/**
	 * Built in the constructor with this game. handlePurchase adds every coin grant to it under
	 * the tag "IAP".
	 */
	public CoinWallet wallet;
	/**
	 * Created in the constructor but only initialized in a() through init(), after purchases are
	 * set up and before the first screen is created.
	 */
	public ChallengeManager challengeManager;
	
	/**
	 * Runs startup in a fixed order: splash image, sprite atlas and named regions, theme list,
	 * skin atlas and skin list, then colors, defaults, promo download, fonts, audio, theme colors,
	 * purchases, achievements and challenges, and last the first screen. Themes.themes and
	 * GameUtils.skins are given new lists here, so a second call replaces their contents instead
	 * of appending to them. Every atlas lookup depends on the atlas file loaded just before it.
	 */
	public void a() {
		
		// The splash image is loaded by itself from img/splashlogo.png, outside the sprite atlas.
		// splashRegion below is built from this splashTexture, so this line has to come first.
		Assets.splashTexture = new k(((i) Gdx.files).a("img/splashlogo.png"), null, false);
		Assets.splashTexture.a(k.a_2.Linear, k.a_2.Linear);
		// The numbers 0, 0, 800 and 285 are fixed here and are not read from the loaded image.
		Assets.splashRegion = new m(Assets.splashTexture, 0, 0, 800, 285);
		
		//Load the game sprites
		Assets.atlas = new j(((i) Gdx.files).a("img/sprites.atlas"));
		
		//Load the various named images
		Assets.achievementsRegion = Assets.atlas.a("achievements"); //Achievements button
		// Like the line above it, each lookup below reads Assets.atlas by exact name, so all of
		// them have to stay after the atlas is loaded from img/sprites.atlas.
		Assets.backRegion = Assets.atlas.a("back");         //Back button
		Assets.leaderboardsRegion = Assets.atlas.a("leaderboards"); //Leaderboards button
		Assets.musicOffRegion = Assets.atlas.a("musicoff");     //Music off
		Assets.musicOnRegion = Assets.atlas.a("musicon");      //Music on
		Assets.playRegion = Assets.atlas.a("play");         //Play button
		Assets.playSmallRegion = Assets.atlas.a("playsmall");    //Small play button
		Assets.rateRegion = Assets.atlas.a("rate");         //Rate button
		Assets.shareRegion = Assets.atlas.a("share");        //Share button
		Assets.statsRegion = Assets.atlas.a("stats");         //Stats button
		Assets.soundOffRegion = Assets.atlas.a("soundoff");     //Sound effects off
		Assets.soundOnRegion = Assets.atlas.a("soundon");      //Sound effects on
		Assets.twitterRegion = Assets.atlas.a("twitter");      //Twitter button
		Assets.facebookRegion = Assets.atlas.a("facebook");     //Facebook button
		Assets.instagramRegion = Assets.atlas.a("instagram");    //Instagram button
		Assets.cartRegion = Assets.atlas.a("cart");         //Cart
		Assets.earnRegion = Assets.atlas.a("earnimg");      //Earn image
		Assets.sawRegion = Assets.atlas.a("saw");          //Saw
		Assets.logoTextRegion = Assets.atlas.a("logotext");     //Logo text
		Assets.logoImageRegion = Assets.atlas.a("logoimg");      //Logo image
		Assets.rightRegion = Assets.atlas.a("right");        //Right arrow
		Assets.leftRegion = Assets.atlas.a("left");         //Left arrow
		Assets.buyButtonRegion = Assets.atlas.a("buybutton");    //Buy button
		Assets.presentRegion = Assets.atlas.a("present");      //Present box
		Assets.presentRibbonRegion = Assets.atlas.a("presentribbon"); //Present ribbon
		Assets.coinRegion = Assets.atlas.a("coin");          //Coin
		Assets.restoreRegion = Assets.atlas.a("restore");       //Restore purchase button
		Assets.wallEndRegion = Assets.atlas.a("wallend");       //End of the wall
		Assets.wallRegion = Assets.atlas.a("wall");          //Wall
		Assets.bulletRegion = Assets.atlas.a("bullet");        //Bullet
		Assets.circleRegion = Assets.atlas.a("circle");        //Circle
		Assets.ghostRegion = Assets.atlas.a("ghost");         //Ghost
		Assets.ghostTrailRegion = Assets.atlas.a("ghosttrail");    //Ghost trail
		Assets.skinButtonRegion = Assets.atlas.a("skinbutton");    //Skin button
		Assets.skinButtonBorderRegion = Assets.atlas.a("skinbuttonborder"); //Skin button border
		Assets.themeButtonBorderRegion = Assets.atlas.a("themebuttonborder"); //Theme button border
		
		//Initialize the list of themes.
		Themes.themes = new ArrayList<Theme>();
		// material_1 to material_16 all use shade index 5. The first four fix four hue orders, and
		// each later entry is the one four places earlier rotated left by one. For example,
		// material_1 is red, indigo, teal, yellow and material_5 is indigo, teal, yellow, red, so
		// each of the four hue groups appears once in every position.
		Themes.themes.add(new Theme("material_1", MaterialColors.redShades[5], MaterialColors.indigoShades[5], MaterialColors.tealShades[5], MaterialColors.yellowShades[5]));
		Themes.themes.add(new Theme("material_2", MaterialColors.pinkShades[5], MaterialColors.blueShades[5], MaterialColors.greenShades[5], MaterialColors.amberShades[5]));
		Themes.themes.add(new Theme("material_3", MaterialColors.purpleShades[5], MaterialColors.lightBlueShades[5], MaterialColors.lightGreenShades[5], MaterialColors.orangeShades[5]));
		Themes.themes.add(new Theme("material_4", MaterialColors.deepPurpleShades[5], MaterialColors.cyanShades[5], MaterialColors.limeShades[5], MaterialColors.deepOrangeShades[5]));
		Themes.themes.add(new Theme("material_5", MaterialColors.indigoShades[5], MaterialColors.tealShades[5], MaterialColors.yellowShades[5], MaterialColors.redShades[5]));
		Themes.themes.add(new Theme("material_6", MaterialColors.blueShades[5], MaterialColors.greenShades[5], MaterialColors.amberShades[5], MaterialColors.pinkShades[5]));
		Themes.themes.add(new Theme("material_7", MaterialColors.lightBlueShades[5], MaterialColors.lightGreenShades[5], MaterialColors.orangeShades[5], MaterialColors.purpleShades[5]));
		Themes.themes.add(new Theme("material_8", MaterialColors.cyanShades[5], MaterialColors.limeShades[5], MaterialColors.deepOrangeShades[5], MaterialColors.deepPurpleShades[5]));
		Themes.themes.add(new Theme("material_9", MaterialColors.tealShades[5], MaterialColors.yellowShades[5], MaterialColors.redShades[5], MaterialColors.indigoShades[5]));
		Themes.themes.add(new Theme("material_10", MaterialColors.greenShades[5], MaterialColors.amberShades[5], MaterialColors.pinkShades[5], MaterialColors.blueShades[5]));
		Themes.themes.add(new Theme("material_11", MaterialColors.lightGreenShades[5], MaterialColors.orangeShades[5], MaterialColors.purpleShades[5], MaterialColors.lightBlueShades[5]));
		Themes.themes.add(new Theme("material_12", MaterialColors.limeShades[5], MaterialColors.deepOrangeShades[5], MaterialColors.deepPurpleShades[5], MaterialColors.cyanShades[5]));
		Themes.themes.add(new Theme("material_13", MaterialColors.yellowShades[5], MaterialColors.redShades[5], MaterialColors.indigoShades[5], MaterialColors.tealShades[5]));
		Themes.themes.add(new Theme("material_14", MaterialColors.amberShades[5], MaterialColors.pinkShades[5], MaterialColors.blueShades[5], MaterialColors.greenShades[5]));
		Themes.themes.add(new Theme("material_15", MaterialColors.orangeShades[5], MaterialColors.purpleShades[5], MaterialColors.lightBlueShades[5], MaterialColors.lightGreenShades[5]));
		Themes.themes.add(new Theme("material_16", MaterialColors.deepOrangeShades[5], MaterialColors.deepPurpleShades[5], MaterialColors.cyanShades[5], MaterialColors.limeShades[5]));
		// material_17 to material_32 use shade index 12. They walk the hue order red, pink,
		// purple, deepPurple, indigo, blue, lightBlue, cyan, teal, green, lightGreen, lime,
		// yellow, amber, orange, deepOrange, taking four neighbours and starting one step later
		// each time. The window wraps at the end, so material_32 is deepOrange, red, pink, purple.
		Themes.themes.add(new Theme("material_17", MaterialColors.redShades[12], MaterialColors.pinkShades[12], MaterialColors.purpleShades[12], MaterialColors.deepPurpleShades[12]));
		Themes.themes.add(new Theme("material_18", MaterialColors.pinkShades[12], MaterialColors.purpleShades[12], MaterialColors.deepPurpleShades[12], MaterialColors.indigoShades[12]));
		Themes.themes.add(new Theme("material_19", MaterialColors.purpleShades[12], MaterialColors.deepPurpleShades[12], MaterialColors.indigoShades[12], MaterialColors.blueShades[12]));
		Themes.themes.add(new Theme("material_20", MaterialColors.deepPurpleShades[12], MaterialColors.indigoShades[12], MaterialColors.blueShades[12], MaterialColors.lightBlueShades[12]));
		Themes.themes.add(new Theme("material_21", MaterialColors.indigoShades[12], MaterialColors.blueShades[12], MaterialColors.lightBlueShades[12], MaterialColors.cyanShades[12]));
		Themes.themes.add(new Theme("material_22", MaterialColors.blueShades[12], MaterialColors.lightBlueShades[12], MaterialColors.cyanShades[12], MaterialColors.tealShades[12]));
		Themes.themes.add(new Theme("material_23", MaterialColors.lightBlueShades[12], MaterialColors.cyanShades[12], MaterialColors.tealShades[12], MaterialColors.greenShades[12]));
		Themes.themes.add(new Theme("material_24", MaterialColors.cyanShades[12], MaterialColors.tealShades[12], MaterialColors.greenShades[12], MaterialColors.lightGreenShades[12]));
		Themes.themes.add(new Theme("material_25", MaterialColors.tealShades[12], MaterialColors.greenShades[12], MaterialColors.lightGreenShades[12], MaterialColors.limeShades[12]));
		Themes.themes.add(new Theme("material_26", MaterialColors.greenShades[12], MaterialColors.lightGreenShades[12], MaterialColors.limeShades[12], MaterialColors.yellowShades[12]));
		Themes.themes.add(new Theme("material_27", MaterialColors.lightGreenShades[12], MaterialColors.limeShades[12], MaterialColors.yellowShades[12], MaterialColors.amberShades[12]));
		Themes.themes.add(new Theme("material_28", MaterialColors.limeShades[12], MaterialColors.yellowShades[12], MaterialColors.amberShades[12], MaterialColors.orangeShades[12]));
		Themes.themes.add(new Theme("material_29", MaterialColors.yellowShades[12], MaterialColors.amberShades[12], MaterialColors.orangeShades[12], MaterialColors.deepOrangeShades[12]));
		Themes.themes.add(new Theme("material_30", MaterialColors.amberShades[12], MaterialColors.orangeShades[12], MaterialColors.deepOrangeShades[12], MaterialColors.redShades[12]));
		Themes.themes.add(new Theme("material_31", MaterialColors.orangeShades[12], MaterialColors.deepOrangeShades[12], MaterialColors.redShades[12], MaterialColors.pinkShades[12]));
		Themes.themes.add(new Theme("material_32", MaterialColors.deepOrangeShades[12], MaterialColors.redShades[12], MaterialColors.pinkShades[12], MaterialColors.purpleShades[12]));
		// material_33 to material_48 each use a single hue, in the same hue order as above, with
		// shades 10, 5, 9 and 12 in that order.
		Themes.themes.add(new Theme("material_33", MaterialColors.redShades[10], MaterialColors.redShades[5], MaterialColors.redShades[9], MaterialColors.redShades[12]));
		Themes.themes.add(new Theme("material_34", MaterialColors.pinkShades[10], MaterialColors.pinkShades[5], MaterialColors.pinkShades[9], MaterialColors.pinkShades[12]));
		Themes.themes.add(new Theme("material_35", MaterialColors.purpleShades[10], MaterialColors.purpleShades[5], MaterialColors.purpleShades[9], MaterialColors.purpleShades[12]));
		Themes.themes.add(new Theme("material_36", MaterialColors.deepPurpleShades[10], MaterialColors.deepPurpleShades[5], MaterialColors.deepPurpleShades[9], MaterialColors.deepPurpleShades[12]));
		Themes.themes.add(new Theme("material_37", MaterialColors.indigoShades[10], MaterialColors.indigoShades[5], MaterialColors.indigoShades[9], MaterialColors.indigoShades[12]));
		Themes.themes.add(new Theme("material_38", MaterialColors.blueShades[10], MaterialColors.blueShades[5], MaterialColors.blueShades[9], MaterialColors.blueShades[12]));
		Themes.themes.add(new Theme("material_39", MaterialColors.lightBlueShades[10], MaterialColors.lightBlueShades[5], MaterialColors.lightBlueShades[9], MaterialColors.lightBlueShades[12]));
		Themes.themes.add(new Theme("material_40", MaterialColors.cyanShades[10], MaterialColors.cyanShades[5], MaterialColors.cyanShades[9], MaterialColors.cyanShades[12]));
		Themes.themes.add(new Theme("material_41", MaterialColors.tealShades[10], MaterialColors.tealShades[5], MaterialColors.tealShades[9], MaterialColors.tealShades[12]));
		Themes.themes.add(new Theme("material_42", MaterialColors.greenShades[10], MaterialColors.greenShades[5], MaterialColors.greenShades[9], MaterialColors.greenShades[12]));
		Themes.themes.add(new Theme("material_43", MaterialColors.lightGreenShades[10], MaterialColors.lightGreenShades[5], MaterialColors.lightGreenShades[9], MaterialColors.lightGreenShades[12]));
		Themes.themes.add(new Theme("material_44", MaterialColors.limeShades[10], MaterialColors.limeShades[5], MaterialColors.limeShades[9], MaterialColors.limeShades[12]));
		Themes.themes.add(new Theme("material_45", MaterialColors.yellowShades[10], MaterialColors.yellowShades[5], MaterialColors.yellowShades[9], MaterialColors.yellowShades[12]));
		Themes.themes.add(new Theme("material_46", MaterialColors.amberShades[10], MaterialColors.amberShades[5], MaterialColors.amberShades[9], MaterialColors.amberShades[12]));
		Themes.themes.add(new Theme("material_47", MaterialColors.orangeShades[10], MaterialColors.orangeShades[5], MaterialColors.orangeShades[9], MaterialColors.orangeShades[12]));
		Themes.themes.add(new Theme("material_48", MaterialColors.deepOrangeShades[10], MaterialColors.deepOrangeShades[5], MaterialColors.deepOrangeShades[9], MaterialColors.deepOrangeShades[12]));
		// The last three material themes also use one hue each, but with shades 5, 3, 7 and 1.
		Themes.themes.add(new Theme("material_49", MaterialColors.brownShades[5], MaterialColors.brownShades[3], MaterialColors.brownShades[7], MaterialColors.brownShades[1]));
		Themes.themes.add(new Theme("material_50", MaterialColors.greyShades[5], MaterialColors.greyShades[3], MaterialColors.greyShades[7], MaterialColors.greyShades[1]));
		Themes.themes.add(new Theme("material_51", MaterialColors.blueGreyShades[5], MaterialColors.blueGreyShades[3], MaterialColors.blueGreyShades[7], MaterialColors.blueGreyShades[1]));
		// From here on the Theme constructor gets four six-character hex strings instead of
		// MaterialColors entries. Counting both kinds, the list ends with 88 themes, with
		// material_1 at index 0 and flat_ui_french_2 at index 87.
		Themes.themes.add(new Theme("giant_goldfish", "69d2e7", "a7dbd8", "f38630", "fa6900"));
		Themes.themes.add(new Theme("???", "fe4365", "fc9f9a", "83af9b", "c8c8a9"));
		Themes.themes.add(new Theme("though_provoking", "ecd078", "d95b43", "c02942", "542437"));
		Themes.themes.add(new Theme("adrift_in_dreams", "0b486b", "3b8686", "79bd9a", "a8dba8"));
		Themes.themes.add(new Theme("cheer_up_emo_kid", "4ecdc4", "c7f464", "ff6b6b", "c44d58"));
		Themes.themes.add(new Theme("? ?", "8a9b0f", "bd1550", "F8CA00", "e97f02"));
		Themes.themes.add(new Theme("ocean_five", "EDC951", "EB6841", "00A0B0", "CC333F"));
		Themes.themes.add(new Theme("gamebookers", "FF9900", "3299BB", "E9E9E9", "BCBCBC"));
		Themes.themes.add(new Theme("vivacious", "C8CF02", "E6781E", "F8FCC1", "CC0C39"));
		Themes.themes.add(new Theme("all_eyes_for_you", "A82743", "E15E32", "C0D23E", "E5F04C"));
		Themes.themes.add(new Theme("wasabi_suicide", "F4FAD2", "D4EE5E", "FF4242", "E1EDB9"));
		Themes.themes.add(new Theme("i_demand_a_pancake", "E5FCC2", "9DE0AD", "45ADA8", "547980"));
		Themes.themes.add(new Theme("influenza", "480048", "601848", "F07241", "C04848"));
		Themes.themes.add(new Theme("bada_bing", "FF6666", "FFC129", "BFBFBF", "A243FA"));
		Themes.themes.add(new Theme("rejoiceful", "5CC74A", "9DC84A", "DAEB98", "ECF2D5"));
		Themes.themes.add(new Theme("RGBY", "1B55C0", "DA4B0F", "488C13", "E9B104"));
		Themes.themes.add(new Theme("kingdom_lights", "BEE4FA", "9C2771", "FABFE4", "E4FABE"));
		Themes.themes.add(new Theme("pop_is_everything", "FF00AA", "FFAA00", "AAFF00", "00AAFF"));
		Themes.themes.add(new Theme("challenge_colors", "CFB53B", "C0C0C0", "A2BDB9", "8C7853"));
		// light and dark pass the same string in all four places, so every slot of each of these
		// themes gets one value.
		Themes.themes.add(new Theme("light", "FFFFFF", "FFFFFF", "FFFFFF", "FFFFFF"));
		Themes.themes.add(new Theme("dark", "101010", "101010", "101010", "101010"));
		Themes.themes.add(new Theme("flat_ui_v1_1", "1abc9c", "2ecc71", "3498db", "9b59b6"));
		Themes.themes.add(new Theme("flat_ui_v1_2", "f1c40f", "e67e22", "e74c3c", "ecf0f1"));
		Themes.themes.add(new Theme("flat_ui_american_1", "a29bfe", "74b9ff", "81ecec", "55efc4"));
		Themes.themes.add(new Theme("flat_ui_american_2", "e84393", "d63031", "e17055", "fdcb6e"));
		Themes.themes.add(new Theme("flat_ui_aussie_1", "f9ca24", "f0932b", "eb4d4b", "6ab04c"));
		Themes.themes.add(new Theme("flat_ui_aussie_2", "7ed6df", "e056fd", "686de0", "30336b"));
		Themes.themes.add(new Theme("flat_ui_british_1", "00a8ff", "9c88ff", "fbc531", "4cd137"));
		Themes.themes.add(new Theme("flat_ui_british_2", "e84118", "f5f6fa", "7f8fa6", "273c75"));
		Themes.themes.add(new Theme("flat_ui_canadian_1", "f368e0", "ff9f43", "ee5253", "0abde3"));
		Themes.themes.add(new Theme("flat_ui_canadian_2", "00d2d3", "54a0ff", "5f27cd", "c8d6e5"));
		Themes.themes.add(new Theme("flat_ui_chinese_1", "ffa502", "ff6348", "ff4757", "747d8c"));
		Themes.themes.add(new Theme("flat_ui_chinese_2", "f1f2f6", "3742fa", "1e90ff", "2ed573"));
		Themes.themes.add(new Theme("flat_ui_dutch_1", "C4E538", "12CBC4", "FDA7DF", "ED4C67"));
		Themes.themes.add(new Theme("flat_ui_dutch_2", "EE5A24", "009432", "0652DD", "9980FA"));
		Themes.themes.add(new Theme("flat_ui_french_1", "60a3bc", "4a69bd", "e55039", "f6b93b"));
		Themes.themes.add(new Theme("flat_ui_french_2", "b71540", "6a89cc", "82ccdd", "e58e26"));
		
		//Load the sprites for skins
		GameUtils.atlas = new j(((i) Gdx.files).a("img/skins.atlas"));
		// The skins use their own atlas, GameUtils.atlas from img/skins.atlas, which is separate
		// from Assets.atlas. The names circle and ghost exist as lookups in both, and the ones in
		// this block come from the skins atlas. The list ends with 41 entries, with default at
		// index 0 and croatiaflag at index 40.
		GameUtils.skins = new ArrayList<ThemedButton>();
		
		//Create the list of skins
		GameUtils.skins.add(new ThemedButton("default", GameUtils.atlas.a("face"), GameUtils.atlas.a("circle"), d.b.a.d.a_2.a, false));
		// Most skins pair a lookup with one of the same name plus trail, as generic1 and
		// generic1trail do. grumpycat is named differently from its lookups, grumpy and
		// grumpytrail.
		GameUtils.skins.add(new ThemedButton("generic1", GameUtils.atlas.a("generic1"), GameUtils.atlas.a("generic1trail"), Themes.rgb(241, 101, 34), false));
		GameUtils.skins.add(new ThemedButton("generic2", GameUtils.atlas.a("generic2"), GameUtils.atlas.a("generic2trail"), Themes.rgb(141, 198, 63), false));
		GameUtils.skins.add(new ThemedButton("generic3", GameUtils.atlas.a("generic3"), GameUtils.atlas.a("generic3trail"), Themes.rgb(0, 173, 238), false));
		GameUtils.skins.add(new ThemedButton("generic4", GameUtils.atlas.a("generic4"), GameUtils.atlas.a("generic4trail"), Themes.rgb(255, 204, 0), false));
		GameUtils.skins.add(new ThemedButton("bee", GameUtils.atlas.a("bee"), GameUtils.atlas.a("beetrail"), Themes.rgb(255, 222, 23), false));
		GameUtils.skins.add(new ThemedButton("ladybug", GameUtils.atlas.a("ladybug"), GameUtils.atlas.a("ladybugtrail"), Themes.rgb(237, 28, 36), false));
		GameUtils.skins.add(new ThemedButton("pokeball", GameUtils.atlas.a("pokeball"), GameUtils.atlas.a("circle"), Themes.hexColor("ec1c24"), true));
		GameUtils.skins.add(new ThemedButton("alien", GameUtils.atlas.a("alien"), GameUtils.atlas.a("alientrail"), Themes.hexColor("76FF03"), false));
		GameUtils.skins.add(new ThemedButton("minion", GameUtils.atlas.a("minion"), GameUtils.atlas.a("miniontrail"), Themes.hexColor("f6da6e"), false));
		GameUtils.skins.add(new ThemedButton("star", GameUtils.atlas.a("star"), GameUtils.atlas.a("startrail"), Themes.hexColor("e91e63"), true));
		GameUtils.skins.add(new ThemedButton("grumpycat", GameUtils.atlas.a("grumpy"), GameUtils.atlas.a("grumpytrail"), Themes.rgb(125, 86, 79), false));
		GameUtils.skins.add(new ThemedButton("pig", GameUtils.atlas.a("pig"), GameUtils.atlas.a("pigtrail"), Themes.rgb(255, 191, 191), false));
		GameUtils.skins.add(new ThemedButton("cow", GameUtils.atlas.a("cow"), GameUtils.atlas.a("cowtrail"), Themes.rgb(188, 188, 188), false));
		// cow and penguin pass the same color, rgb(188, 188, 188). generic1 and hazard share
		// rgb(241, 101, 34), and franceflag and croatiaflag both pass rgb(255, 255, 255), so
		// colors do not have to be distinct.
		GameUtils.skins.add(new ThemedButton("penguin", GameUtils.atlas.a("penguin"), GameUtils.atlas.a("penguintrail"), Themes.rgb(188, 188, 188), false));
		GameUtils.skins.add(new ThemedButton("monkey", GameUtils.atlas.a("monkey"), GameUtils.atlas.a("monkeytrail"), Themes.rgb(138, 93, 59), false));
		// bird, like panda, default and one other skin, reuses the shared circle lookup as its
		// second region instead of a trail of its own.
		GameUtils.skins.add(new ThemedButton("bird", GameUtils.atlas.a("bird"), GameUtils.atlas.a("circle"), Themes.rgb(236, 28, 36), false));
		GameUtils.skins.add(new ThemedButton("pepe", GameUtils.atlas.a("pepe"), GameUtils.atlas.a("pepetrail"), Themes.rgb(3, 145, 18), false));
		GameUtils.skins.add(new ThemedButton("panda", GameUtils.atlas.a("panda"), GameUtils.atlas.a("circle"), d.b.a.d.a_2.a, false));
		GameUtils.skins.add(new ThemedButton("pumpkin", GameUtils.atlas.a("pumpkin"), GameUtils.atlas.a("pumpkintrail"), Themes.rgb(241, 200, 8), false));
		GameUtils.skins.add(new ThemedButton("pentagram", GameUtils.atlas.a("pentagram"), GameUtils.atlas.a("pentagramtrail"), Themes.rgb(183, 28, 28), true));
		GameUtils.skins.add(new ThemedButton("vampire", GameUtils.atlas.a("vampire"), GameUtils.atlas.a("vampiretrail"), Themes.rgb(255, 212, 161), false));
		GameUtils.skins.add(new ThemedButton("zombie", GameUtils.atlas.a("zombie"), GameUtils.atlas.a("zombietrail"), Themes.rgb(212, 235, 81), false));
		GameUtils.skins.add(new ThemedButton("nuke", GameUtils.atlas.a("nuke"), GameUtils.atlas.a("nuketrail"), Themes.rgb(255, 235, 59), true));
		GameUtils.skins.add(new ThemedButton("hazard", GameUtils.atlas.a("hazard"), GameUtils.atlas.a("hazardtrail"), Themes.rgb(241, 101, 34), true));
		GameUtils.skins.add(new ThemedButton("starlines", GameUtils.atlas.a("starlines"), GameUtils.atlas.a("starlinestrail"), Themes.rgb(0, 161, 75), true));
		GameUtils.skins.add(new ThemedButton("snowflake", GameUtils.atlas.a("snowflake"), GameUtils.atlas.a("snowflaketrail"), d.b.a.d.a_2.a, true));
		GameUtils.skins.add(new ThemedButton("10star", GameUtils.atlas.a("10star"), GameUtils.atlas.a("10startrail"), Themes.rgb(33, 150, 243), true));
		GameUtils.skins.add(new ThemedButton("lion", GameUtils.atlas.a("lion"), GameUtils.atlas.a("liontrail"), Themes.rgb(255, 199, 0), false));
		GameUtils.skins.add(new ThemedButton("pacman", GameUtils.atlas.a("pacman"), GameUtils.atlas.a("pacmantrail"), Themes.hexColor("ffdd15"), false));
		GameUtils.skins.add(new ThemedButton("ghost", GameUtils.atlas.a("ghost"), GameUtils.atlas.a("ghosttrail"), Themes.hexColor("224099"), false));
		GameUtils.skins.add(new ThemedButton("colorwheel", GameUtils.atlas.a("colorwheel"), GameUtils.atlas.a("colorwheeltrail"), d.b.a.d.a_2.a, true));
		GameUtils.skins.add(new ThemedButton("yinyang", GameUtils.atlas.a("yinyang"), GameUtils.atlas.a("yinyangtrail"), Themes.hexColor("808080"), true));
		GameUtils.skins.add(new ThemedButton("swedenflag", GameUtils.atlas.a("swedenflag"), GameUtils.atlas.a("swedenflagtrail"), Themes.rgb(255, 204, 0), false));
		GameUtils.skins.add(new ThemedButton("englandflag", GameUtils.atlas.a("englandflag"), GameUtils.atlas.a("englandflagtrail"), Themes.rgb(206, 17, 36), false));
		GameUtils.skins.add(new ThemedButton("franceflag", GameUtils.atlas.a("franceflag"), GameUtils.atlas.a("franceflagtrail"), Themes.rgb(255, 255, 255), false));
		GameUtils.skins.add(new ThemedButton("uruguayflag", GameUtils.atlas.a("uruguayflag"), GameUtils.atlas.a("uruguayflagtrail"), Themes.rgb(252, 209, 22), false));
		GameUtils.skins.add(new ThemedButton("brazilflag", GameUtils.atlas.a("brazilflag"), GameUtils.atlas.a("brazilflagtrail"), Themes.rgb(33, 146, 86), false));
		GameUtils.skins.add(new ThemedButton("belgiumflag", GameUtils.atlas.a("belgiumflag"), GameUtils.atlas.a("belgiumflagtrail"), Themes.rgb(220, 27, 41), false));
		GameUtils.skins.add(new ThemedButton("russiaflag", GameUtils.atlas.a("russiaflag"), GameUtils.atlas.a("russiaflagtrail"), Themes.rgb(17, 84, 157), false));
		GameUtils.skins.add(new ThemedButton("croatiaflag", GameUtils.atlas.a("croatiaflag"), GameUtils.atlas.a("croatiaflagtrail"), Themes.rgb(255, 255, 255), false));
		
		//Initialize the colors.
		Themes.initColors();
		
		// From Themes.initColors onward, every step runs after Themes.themes and GameUtils.skins
		// are fully built, so each of them finds both lists complete.
		GameUtils.setUpDefaults();
		
		Themes.startPromoDownload();
		
		//Load the fonts.
		GameUtils.loadFonts();
		
		GameUtils.loadAudio();
		
		// Runs after initColors, setUpDefaults, fonts and audio. It is the last theme step before
		// purchases are set up.
		Themes.refreshThemeColors();
		
		//Initialize the in app billing system
		initPurchases();
		
		// Runs only after initPurchases has returned. owner is dereferenced here, so the
		// constructor has to have assigned it.
		owner.checkAllAchievements();
		
		// Runs after achievements are checked and before the version check, so the splash screen
		// is created only after the challenge manager is initialized.
		challengeManager.init();
		
		// The version name from the platform bridge decides the flag passed to SplashGame as its
		// second argument. This runs after challengeManager.init and before the first screen is set.
		boolean showWhatsNew = StartupChecks.isNewVersion(owner.getVersionName());
		
		//Set the first screen.
		this.a(new SplashGame(this, showWhatsNew));
		
		// Runs after the first screen has been set, which makes it the final step of a().
		Gdx.input.a(true);	
	}
	
	// The input handlers switch screens under this name; it is the inherited a(screen).
	public void setGame(d.b.a.l screen) {
		a(screen);
	}
	
	/**
	 * Does nothing when d.b.a.g.i.c() returns false, so no exception reaches the caller in that
	 * case. The throw is reached only if the second c() call returns false right after the first
	 * one returned true.
	 */
	public void restorePurchases() {
		if (d.b.a.g.i.c()) {
			if (d.b.a.g.i.c()) {
				d.b.a.g.i.a_5.purchaseRestore();
			} else {
				throw new RuntimeException("No purchase manager was found.");
			}
		}
	}
	
	/**
	 * Builds the product setup and hands it to a_5.install together with a PurchaseListener for
	 * this game. The seven ids registered here are the same strings handlePurchase checks, so
	 * adding or renaming a product means changing both methods together.
	 */
	public final void initPurchases() {
		// When d.b.a.g.i.a_5 is already set, d.b.a.g.i.a() is called before c() is checked.
		if (d.b.a.g.i.a_5 != null) {
			d.b.a.g.i.a();
		}
		
		// When c() returns false, no config is built and nothing is installed.
		if (d.b.a.g.i.c()) {
			d.b.a.g.f_2 config = new d.b.a.g.f_2();
			
			// remove_ads and double_coins are registered as ENTITLEMENT, and the five coin packs
			// below as CONSUMABLE. handlePurchase follows the same split: it saves a boolean for
			// the first two ids and adds coins for the rest.
			d.b.a.g.c_2 remove_ads = new d.b.a.g.c_2();
			remove_ads.a(d.b.a.g.d_2.ENTITLEMENT);
			remove_ads.a("remove_ads");
			// config gets the products in the order they are added: remove_ads, double_coins, then
			// coins_10 through coins_250.
			config.a(remove_ads);
			
			d.b.a.g.c_2 double_coins = new d.b.a.g.c_2();
			double_coins.a(d.b.a.g.d_2.ENTITLEMENT);
			double_coins.a("double_coins");
			config.a(double_coins);
			
			d.b.a.g.c_2 coins_10 = new d.b.a.g.c_2();
			coins_10.a(d.b.a.g.d_2.CONSUMABLE);
			coins_10.a("coins_10");
			config.a(coins_10);
			
			d.b.a.g.c_2 coins_25 = new d.b.a.g.c_2();
			coins_25.a(d.b.a.g.d_2.CONSUMABLE);
			coins_25.a("coins_25");
			config.a(coins_25);
			
			d.b.a.g.c_2 coins_50 = new d.b.a.g.c_2();
			coins_50.a(d.b.a.g.d_2.CONSUMABLE);
			coins_50.a("coins_50");
			config.a(coins_50);
			
			d.b.a.g.c_2 coins_100 = new d.b.a.g.c_2();
			coins_100.a(d.b.a.g.d_2.CONSUMABLE);
			coins_100.a("coins_100");
			config.a(coins_100);
			
			d.b.a.g.c_2 coins_250 = new d.b.a.g.c_2();
			coins_250.a(d.b.a.g.d_2.CONSUMABLE);
			coins_250.a("coins_250");
			config.a(coins_250);
			
			// The store name and key string are added to config after all seven products are in it
			// and before install is called.
			config.a("GooglePlay", "YOUR_GOOGLE_PLAY_PUBLIC_KEY");
			
			// The listener is built with this game. It is handed to install, or, when c() returns
			// false at this point, passed a RuntimeException through its a method instead.
			PurchaseListener installListener = new PurchaseListener(this);
			
			if (d.b.a.g.i.c()) {
				d.b.a.g.i.a_5.install(installListener, config, true);
			} else {
				installListener.a(new RuntimeException("No purchase manager was available."));
			}
		}
	}
	
	/**
	 * The wallet is built while challengeManager is still null, because it is assigned on the next line.
	 * CoinWallet's constructor must not reach challengeManager through this game object.
	 */
	public MainGame(PlatformBridge platform) {
		// owner is assigned before the wallet is built, so if CoinWallet's constructor reads owner
		// through this game, it already finds the platform bridge.
		owner = platform;
		wallet = new CoinWallet(this);
		challengeManager = new ChallengeManager();
	}
	
	/**
	 * Each sku string matches at most one of the flags below, so only one branch runs. An unknown
	 * sku changes nothing, and toastMessage stays the empty string. If showToast is true,
	 * showToast is still called with that empty string.
	 */
	public final void handlePurchase(String sku, boolean showToast) {
		String toastMessage = "";
		boolean isRemoveAds = "remove_ads".equals(sku);
		boolean isDoubleCoins = "double_coins".equals(sku);
		boolean isCoins10 = "coins_10".equals(sku);
		boolean isCoins25 = "coins_25".equals(sku);
		boolean isCoins50 = "coins_50".equals(sku);
		boolean isCoins100 = "coins_100".equals(sku);
		boolean isCoins250 = "coins_250".equals(sku);
		
		// The two entitlement ids only write a saved boolean, under purchasedNoAds or
		// purchasedDoubleCoins. Repeating the same sku writes true again and changes nothing else.
		if (isRemoveAds) {
			GameUtils.setBoolean("purchasedNoAds", true);
			toastMessage = "Thank you for your support! Enjoy your ad-free experience.";
		}
		// This method only saves the flag. No coin amount granted here is doubled.
		if (isDoubleCoins) {
			GameUtils.setBoolean("purchasedDoubleCoins", true);
			toastMessage = "Thank you for your support! You will now earn twice the amount of coins you normally would.";
		}
		// The coin packs grant more per unit of the number in the id as the pack grows: 1000 / 10
		// = 100, 2750 / 25 = 110, 6000 / 50 = 120, 13000 / 100 = 130 and 35000 / 250 = 140. Unlike
		// the flags above, a repeated coin sku calls addCoins again. Each toast states the same
		// amount that is passed to addCoins.
		if (isCoins10) {
			wallet.addCoins(1000, "IAP");
			toastMessage = "Thank you for your support! You have been granted 1000 coins.";
		}
		if (isCoins25) {
			wallet.addCoins(2750, "IAP");
			toastMessage = "Thank you for your support! You have been granted 2750 coins.";
		}
		if (isCoins50) {
			wallet.addCoins(6000, "IAP");
			toastMessage = "Thank you for your support! You have been granted 6000 coins.";
		}
		if (isCoins100) {
			wallet.addCoins(13000, "IAP");
			toastMessage = "Thank you for your support! You have been granted 13000 coins.";
		}
		if (isCoins250) {
			// coins_250 is the largest pack, and it is the last check, so it sets toastMessage
			// last when it matches.
			wallet.addCoins(35000, "IAP");
			toastMessage = "Thank you for your support! You have been granted 35000 coins.";
		}
		
		
		// The toast appears only when showToast is true. The flags and coins above are applied
		// either way.
		if (showToast)
			owner.showToast(toastMessage);
	}
}
