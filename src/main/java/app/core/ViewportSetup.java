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

	/**
	 * This is posted through postRunnable, so it runs on the render thread.
	 */
	@Override
	public void run() {
		l textureData = new l(pixmap, null, false, false, false);
		
		k texture = new k(textureData);		
		Themes.promoRegion = new m(texture,0,0,width,height);		
		Themes.promoSprite = new g(Themes.promoRegion);
		
		d.b.a.b.a.m graphics = (d.b.a.b.a.m) Gdx.graphics;
		float screenWidth = graphics.c;
		float screenHeight = graphics.d_4;
		float gameWidth = 640;

		Themes.promoSprite.d(540 / (float)width);
		// The y argument is half the screen height rescaled to a 640-wide frame. A 1080×1920
		// screen gives 1920 / (1080 / 640) ≈ 1137.8, which is truncated to 1137 and halved to
		// 568.5.
		Themes.promoSprite.a(gameWidth / 2,((int)(screenHeight / (screenWidth / gameWidth))) / 2f);
		Themes.promoSprite.b(0);
		GameUtils.setBoolean("crossPromotion", true);
		
		g sprite = Themes.promoSprite;		
		float[] vertices = sprite.a();				
		
		// Treats the array as four points, with x at 0, 5, 10 and 15 and y at 1, 6, 11 and 16, and
		// takes their bounding box. The array needs at least 17 entries.
		float fMinX = vertices[0],fMinY=vertices[1],fMaxX=vertices[0],fMaxY=vertices[1];
		
		if(fMinX > vertices[5]) fMinX = vertices[5];
		if(fMinX > vertices[10]) fMinX = vertices[10];
		if(fMinX > vertices[15]) fMinX = vertices[15];
		if(fMaxX < vertices[5]) fMaxX = vertices[5];
		if(fMaxX < vertices[10]) fMaxX = vertices[10];
		if(fMaxX < vertices[15]) fMaxX = vertices[15];
		
		if(fMinY > vertices[6]) fMinY = vertices[6];
		if(fMinY > vertices[11]) fMinY = vertices[11];
		if(fMinY > vertices[16]) fMinY = vertices[16];
		if(fMaxY < vertices[6]) fMaxY = vertices[6];
		if(fMaxY < vertices[11]) fMaxY = vertices[11];
		if(fMaxY < vertices[16]) fMaxY = vertices[16];
		
		
		if (sprite.t == null) sprite.t = new h();
		sprite.t.a = fMinX;
		sprite.t.b = fMinY;
		sprite.t.c = (fMaxX - fMinX);
		sprite.t.d_4 = (fMaxY - fMinY);		
		
		Themes.promoBounds = new h(sprite.t);		
				
		// A 150 by 150 square at the left of promoBounds, flush with the high end of its y range.
		Themes.promoCloseArea = new h(Themes.promoBounds.a,Themes.promoBounds.b + Themes.promoBounds.d_4 - 150,150,150);
	}

	public ViewportSetup(PromoDownloader promoDownloader, i pixmap,int width,int height) {
		this.pixmap = pixmap;
		this.width = width;
		this.height = height;
	}

}
