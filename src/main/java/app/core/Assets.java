/*
 * Public static fields that any class can read and assign, so they act as one shared store of
 * drawing objects; nothing here sets them, so each stays null until other code assigns it.
 */
package app.core;

import d.b.a.d.a.j;
import d.b.a.d.a.m;
import d.b.a.d.k;

public class Assets {
	
	public static j atlas;
	/**
	 * MovingBarrier builds its sprites by passing wallRegion and wallEndRegion to the g
	 * constructor.
	 */
	public static j.a_2 achievementsRegion, backRegion, leaderboardsRegion, musicOffRegion, musicOnRegion, playRegion;
	public static j.a_2 playSmallRegion, rateRegion, shareRegion, statsRegion, soundOffRegion, soundOnRegion;
	public static j.a_2 twitterRegion, facebookRegion, instagramRegion, cartRegion, earnRegion, sawRegion;

	public static j.a_2 logoTextRegion, logoImageRegion, rightRegion, leftRegion, buyButtonRegion, presentRegion;
	public static j.a_2 presentRibbonRegion, coinRegion, restoreRegion, wallEndRegion, wallRegion, bulletRegion;
	public static j.a_2 circleRegion, ghostRegion, ghostTrailRegion, skinButtonRegion, skinButtonBorderRegion, themeButtonBorderRegion;

	public static m splashRegion;

	public static k splashTexture;
	
	
}
