/*
 * Background job, started on its own thread by Themes.startPromoDownload, that fetches an image
 * from the promo.url system property or a default address, records a store link from the response
 * headers and reads the body into a fixed buffer. Any exception while fetching discards the bytes
 * read so far. Decoded pixels are copied into an i whose sizes come from d_2.b. A ViewportSetup
 * carrying that i and the image's own width and height is then handed to Gdx.app.postRunnable, so
 * the graphics objects are built on the libGDX render thread.
 */
package app.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

import d.b.a.d.i;
import d.b.a.h.t;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PromoDownloader implements Runnable {

	@Override
	public void run() {
		// 2097152 bytes, that is 2 MiB, caps the image size.
		byte[] buffer = new byte[2097152]; 
		int readTotal = 0;

		InputStream input = null;
		try {
			URL url = new URL(System.getProperty("promo.url", "https://promo-server.example/com.example.game"));
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setDoInput(true);
			connection.setDoOutput(false);
			connection.setUseCaches(true);
			connection.connect();
			input = connection.getInputStream();
			
			String headerField = connection.getHeaderField("Content-Disposition");
			if(headerField != null && headerField.contains("=")) {
				// For a header of attachment; filename=abc.png, the part after = is abc.png and
				// the part before .png is abc, which is stored as the id in promoURL.
				String packageName = headerField.split("=")[1].split(".png")[0];
				GameUtils.setString("promoURL", "https://play.google.com/store/apps/details?id=" + packageName);
			}												

			while (readTotal < buffer.length) {
				int readBytes = input.read(buffer, readTotal, buffer.length - readTotal);
				if (readBytes == -1)
					break;
				readTotal += readBytes;
			}
			// An image that does not fit the buffer is not loaded.
			if (readTotal == buffer.length && input.read() != -1)
				throw new IOException("Promo image larger than the buffer");
		} catch (Exception e) {
			readTotal = 0;
		} finally {
			t.a(input);
		}

		// load from byte array if it has data
		if (readTotal != 0) {
			int width, height;

			Gdx2DPixmap gdx2dPixmap = null;


			try {
				gdx2dPixmap = new Gdx2DPixmap(buffer, 0, readTotal, 0);
			} catch (IOException e) {
				// Data that does not decode is not loaded: a throw on this background thread would end the app.
				return;
			}

			width = gdx2dPixmap.b;
			height = gdx2dPixmap.c;

			int textureWidth = d.b.a.e.d_2.b(gdx2dPixmap.b);
			int textureHeight = d.b.a.e.d_2.b(gdx2dPixmap.c);

			i pixmap = new i(textureWidth, textureHeight, i.c_2.a(gdx2dPixmap.d_4));
			pixmap.a.a(gdx2dPixmap, 0, 0, 0, 0, gdx2dPixmap.b, gdx2dPixmap.c);
			gdx2dPixmap.dispose();		
			
			Gdx.app.postRunnable(new ViewportSetup(this, pixmap, width, height));
		}			
	}
	
}
