// Stand-in for libGDX's TextureAtlas (com.badlogic.gdx.graphics.g2d.TextureAtlas) under its obfuscated name: reads
// the classic text .atlas format (page file name, size/format/filter/repeat, then regions with rotate, xy, size,
// orig, offset, index) and hands out regions by name (null for an unknown name).
package d.b.a.d.a;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class j {
	public final List<a_2> regions = new ArrayList<>();

	public j(FileHandle packFile) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read(), StandardCharsets.UTF_8))) {
			d.b.a.d.k page = null;
			a_2 region = null;
			for (String line; (line = reader.readLine()) != null; ) {
				String text = line.trim();
				if (text.isEmpty()) {
					page = null;
					region = null;
				} else if (page == null) {
					page = new d.b.a.d.k(packFile.sibling(text), null, false);
				} else if (text.indexOf(':') < 0) {
					region = new a_2(page, text);
					regions.add(region);
				} else if (region != null) {
					region.set(text.substring(0, text.indexOf(':')).trim(), values(text));
				}
			}
		} catch (IOException e) {
			throw new d.b.a.h.f_2("Error reading pack file: " + packFile.path(), e);
		}
	}

	private static String[] values(String text) {
		String[] parts = text.substring(text.indexOf(':') + 1).split(",");
		for (int i = 0; i < parts.length; i++) parts[i] = parts[i].trim();
		return parts;
	}

	/** findRegion(name) */
	public a_2 a(String name) {
		for (a_2 r : regions) if (r.name.equals(name)) return r;
		return null;
	}

	/** AtlasRegion */
	public static class a_2 extends m {
		public int index = -1;
		public boolean rotate;
		public float offsetX, offsetY;
		public int originalWidth, originalHeight;

		a_2(d.b.a.d.k page, String name) {
			texture = page;
			this.name = name;
		}

		void set(String key, String[] v) {
			switch (key) {
				// A rotated region keeps its listed width and height here, whereas libGDX swaps
				// them when it builds the region.
				case "rotate": rotate = v[0].equals("true") || v[0].equals("90"); break;
				case "xy": regionX = Integer.parseInt(v[0]); regionY = Integer.parseInt(v[1]); break;
				case "size":
					regionWidth = Integer.parseInt(v[0]);
					regionHeight = Integer.parseInt(v[1]);
					if (originalWidth == 0) {
						originalWidth = regionWidth;
						originalHeight = regionHeight;
					}
					break;
				case "orig": originalWidth = Integer.parseInt(v[0]); originalHeight = Integer.parseInt(v[1]); break;
				case "offset": offsetX = Float.parseFloat(v[0]); offsetY = Float.parseFloat(v[1]); break;
				case "index": index = Integer.parseInt(v[0]); break;
				default:
			}
		}
	}
}
