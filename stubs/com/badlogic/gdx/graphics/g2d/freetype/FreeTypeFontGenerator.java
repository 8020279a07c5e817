// Stand-in for libGDX's FreeTypeFontGenerator (com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator): reads
// the TrueType file into a font buffer held by its FreeType face, and "generates" BitmapFonts at the asked pixel
// size whose metrics java.awt takes from the same font.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.BufferUtils;

import java.awt.Font;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

public class FreeTypeFontGenerator {
	public static int maxTextureSize = 1024;
	public final FreeType.Library library;
	public final FreeType.Face face;
	private final Font font;

	public FreeTypeFontGenerator(FileHandle fontFile) {
		byte[] bytes = fontFile.readBytes();
		try {
			if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
			font = Font.createFont(Font.TRUETYPE_FONT, new ByteArrayInputStream(bytes));
		} catch (Exception e) {
			throw new d.b.a.h.f_2("Couldn't create font from file: " + fontFile.path(), e);
		}
		library = FreeType.initFreeType();
		ByteBuffer buffer = BufferUtils.newUnsafeByteBuffer(bytes.length);
		buffer.put(bytes);
		buffer.flip();
		face = library.newMemoryFace(buffer);
	}

	/** generateFont(parameter) */
	public BitmapFont a(FreeTypeFontParameter parameter) {
		return new BitmapFont(font.deriveFont((float) parameter.size), parameter.characters);
	}

	public static class FreeTypeFontParameter {
		public int size = 16;
		public String characters;
		public Texture.TextureFilter minFilter = Texture.TextureFilter.Nearest;
		public Texture.TextureFilter magFilter = Texture.TextureFilter.Nearest;
	}
}
