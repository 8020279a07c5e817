/*
 * Holds the colors, theme list and promo-image objects that the whole game shares as static
 * fields. The theme in use is the one named by the "theme" preference. refreshThemeColors copies
 * that theme's colors and the current skin's colors into the current* fields that drawing code
 * reads, so those fields change only when it runs again. startPromoDownload starts the download
 * whose result, through ViewportSetup, fills promoRegion, promoSprite, promoBounds and
 * promoCloseArea.
 */
package app.core;

import d.b.a.b.a.w;
import d.b.a.d.a.g;
import d.b.a.d.a.m;
import d.b.a.d.a_2;
import d.b.a.e.h;

import java.util.ArrayList;

public class Themes {

	/**
	 * A theme name and four colors, each parsed once from a hex string in the constructor.
	 */
	public static class Theme {	 
		public final String name;
		public final a_2 background, primary, secondary, text;

		public Theme(String name, String background, String primary,
				String secondary, String text) {
			this.name = name;
			this.background = Themes.hexColor(background);
			this.primary = Themes.hexColor(primary);
			this.secondary = Themes.hexColor(secondary);
			this.text = Themes.hexColor(text);
		}		
	}
			
	public static a_2 textColor, accentColor, lightGray, grayColor, facebookBlue, facebookDark,
	instagramPink, twitterBlue, redColor, googleBlue, shadowColor, goldColor,
	bronzeColor, silverColor, goldAltColor, diamondColor, steelColor, redOrangeColor;
	
	
	public static g promoSprite;	
	
	public static a_2 currentSkinShadow,currentSkinColor,currentPrimary,currentSecondary,currentText,currentBackground;
	
	public static ArrayList<Theme> themes;
	
	public static h promoBounds,promoCloseArea;
	
	public static m promoRegion;
	
	
	/**
	 * Needs themes assigned first; an unknown stored name is reset to material_1 and the lookup
	 * retried, which returns only if themes holds an entry with that name.
	 */
	public static Theme loadTheme() {
		String name = ((w) GameUtils.preferences).a.getString("theme", "material_1");		
		for (Theme t : themes)
			if (t.name.equals(name))
				return t;
		GameUtils.setString("theme", "material_1");
		return loadTheme();
	}
	
	public static void refreshThemeColors() {
		currentSkinShadow = GameUtils.getCurrentSkin().shadowColor;
		currentSkinColor = GameUtils.getCurrentSkin().color;
		currentPrimary = Themes.loadTheme().primary;
		currentSecondary = Themes.loadTheme().secondary;
		currentText = Themes.loadTheme().text; 
		currentBackground = Themes.loadTheme().background;
	}
	
	public static a_2 rgb(int r, int g, int b) {
		return new a_2(r / 255f, g / 255f, b / 255f, 1);
	}
	
	/**
	 * Reads the first six characters as two-digit hex channels with alpha 1, so ffc107 gives 255,
	 * 193 and 7, that is 1.0, about 0.757 and about 0.027; fewer than six characters or a non-hex
	 * digit throws.
	 */
	public static a_2 hexColor(String s) {
		float r = Integer.parseInt(s.substring(0, 2), 16) / 255f;
		float g = Integer.parseInt(s.substring(2, 4), 16) / 255f;
		float b = Integer.parseInt(s.substring(4, 6), 16) / 255f;
		return new a_2(r, g, b, 1);
	}
		
	public static void initColors() {

		a_2 shadow = a_2.e.b();
		shadow.c(0, 0, 0, 0.3f);
		shadowColor = shadow;

		accentColor = hexColor("ffc107");
		textColor = hexColor("212121");
		hexColor("ffc107");
		lightGray = hexColor("e6e6e6");
		grayColor = hexColor("727272");
		facebookBlue = hexColor("3b5998");
		facebookDark = hexColor("263961");
		twitterBlue = hexColor("55acee");
		googleBlue = hexColor("1689e0");
		instagramPink = hexColor("e4405f");
		redColor = hexColor("bd1b39");
		goldColor = hexColor("ffd700");
		bronzeColor = hexColor("8c7853");
		silverColor = hexColor("c0c0c0");
		goldAltColor = hexColor("cfb53b");
		steelColor = hexColor("9db3c1");
		diamondColor = hexColor("b9f2ff");
		redOrangeColor = hexColor("e8422c");
			
	
	}
	
	/**
	 * The download runs off the calling thread, so a slow network does not block the caller.
	 */
	public static void startPromoDownload() {
		new Thread(new PromoDownloader()).start();	
	}
}
