package app.core;

import d.b.a.d.a.j;
import d.b.a.d.a.m;
import d.b.a.d.k;

/**
 * Shared static holders. Every field stays null until assigned, so read them only after loading.
 */
public class Assets {
	
	public static j atlas;
	public static j.a_2 regionD, regionE, regionF, regionG, regionH, regionI, regionJ, regionK, regionL;
	public static j.a_2 regionM, regionN, regionO, regionP, regionQ, regionR, regionS, regionT, regionU;
	public static j.a_2 regionV, regionW, regionX, regionY, regionZ;

	public static j.a_2 styleA, styleB, styleC, styleD, styleE, styleF, styleG, styleH, styleI, styleJ, styleK, styleL, styleM;

	public static m spriteBatch;

	public static k skin;
	
	
}
