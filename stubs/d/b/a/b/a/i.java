// Stand-in for libGDX's AndroidFiles under its obfuscated name: internal paths read the app's assets.
package d.b.a.b.a;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

public class i implements Files {
	private final AssetManager assets;

	public i(AssetManager assets) {
		this.assets = assets;
	}

	/** internal(path) */
	public FileHandle a(String path) {
		return new FileHandle(assets, path);
	}
}
