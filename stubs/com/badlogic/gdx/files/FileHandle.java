// Stand-in for libGDX's FileHandle (com.badlogic.gdx.files.FileHandle): an internal file, read from the app's assets.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Every handle reads from the app's assets, whereas libGDX's FileHandle also covers classpath,
 * external, absolute and local files.
 */
public class FileHandle {
	public final AssetManager assets;
	public final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public String path() {
		return path;
	}

	public String name() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	public FileHandle sibling(String name) {
		return new FileHandle(assets, path.substring(0, path.lastIndexOf('/') + 1) + name);
	}

	public InputStream read() {
		try {
			return assets.open(path);
		} catch (IOException e) {
			throw new d.b.a.h.f_2("Error reading file: " + path, e);
		}
	}

	public byte[] readBytes() {
		InputStream in = read();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
			return out.toByteArray();
		} catch (IOException e) {
			throw new d.b.a.h.f_2("Error reading file: " + path, e);
		} finally {
			d.b.a.h.t.a(in);
		}
	}
}
