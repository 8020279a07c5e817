/*
 * Finishes the promo download on the render thread, where PromoDownloader posts it. It wraps the
 * pixel data in l and k objects, cuts an m region of only the image's own width and height from
 * offset 0,0, builds Themes.promoSprite from that region and places it. It then reads four
 * coordinate pairs from the array returned by a() and stores their axis-aligned extent as
 * promoBounds, along with a square promoCloseArea.
 */
package app.core;

import com.badlogic.gdx.Gdx;

import d.b.a.d.a.g;
import d.b.a.d.a.m;
import d.b.a.d.b.l;
import d.b.a.d.i;
import d.b.a.d.k;
import d.b.a.e.h;

public class ViewportSetup implements Runnable {
	
	public final i pixmap;
	public final int width,height;

	@Override
	public void run() {
		l viewport = new l(pixmap, null, false, false, false);
		
		k camera = new k(viewport);		
		Themes.promoRegion = new m(camera,0,0,width,height);		
		Themes.promoSprite = new g(Themes.promoRegion);
		
		d.b.a.b.a.m graphics = (d.b.a.b.a.m) Gdx.graphics;
		float screenWidth = graphics.c;
		float fullHeight = graphics.d_4;
		float fullWidth = 640;

		// The factor 540 / width is 2.0 for a 270-pixel-wide image.
		Themes.promoSprite.d(540 / (float)width);
		// The second argument is half of fullHeight / (screenWidth / 640), truncated to int first:
		// for 1080 by 1920 it is 1137 / 2 = 568.5, with 320 as the first argument.
		Themes.promoSprite.a(fullWidth / 2,((int)(fullHeight / (screenWidth / fullWidth))) / 2f);
		Themes.promoSprite.b(0);
		GameUtils.setBoolean("crossPromotion", true);
		
		g testGroup = Themes.promoSprite;		
		float[] matrix = testGroup.a();				
		
		// Reads four x,y pairs from the array at offsets 0, 5, 10 and 15, five floats apart, and
		// keeps the smallest and largest value on each axis.
		float fMinX = matrix[0],fMinY=matrix[1],fMaxX=matrix[0],fMaxY=matrix[1];
		
		if(fMinX > matrix[5]) fMinX = matrix[5];
		if(fMinX > matrix[10]) fMinX = matrix[10];
		if(fMinX > matrix[15]) fMinX = matrix[15];
		if(fMaxX < matrix[5]) fMaxX = matrix[5];
		if(fMaxX < matrix[10]) fMaxX = matrix[10];
		if(fMaxX < matrix[15]) fMaxX = matrix[15];
		
		if(fMinY > matrix[6]) fMinY = matrix[6];
		if(fMinY > matrix[11]) fMinY = matrix[11];
		if(fMinY > matrix[16]) fMinY = matrix[16];
		if(fMaxY < matrix[6]) fMaxY = matrix[6];
		if(fMaxY < matrix[11]) fMaxY = matrix[11];
		if(fMaxY < matrix[16]) fMaxY = matrix[16];
		
		
		if (testGroup.t == null) testGroup.t = new h();
		testGroup.t.a = fMinX;
		testGroup.t.b = fMinY;
		testGroup.t.c = (fMaxX - fMinX);
		testGroup.t.d_4 = (fMaxY - fMinY);		
		
		Themes.promoBounds = new h(testGroup.t);		
				
		// A 150 by 150 square at the left of promoBounds, flush with the high end of its y range.
		Themes.promoCloseArea = new h(Themes.promoBounds.a,Themes.promoBounds.b + Themes.promoBounds.d_4 - 150,150,150);
	}

	public ViewportSetup(PromoDownloader promoDownloader, i texture,int width,int height) {
		this.pixmap = texture;
		this.width = width;
		this.height = height;
	}

}
