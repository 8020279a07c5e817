// Stand-in for libGDX's FreeType binding (com.badlogic.gdx.graphics.g2d.freetype.FreeType). There is no native
// library: a Library and a Face are handles with an address, and the library keeps each face's font file buffer
// in fontData under the face's address, as GameUtils.loadFonts expects when it releases them.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.utils.LongMap;

import java.nio.ByteBuffer;

public class FreeType {
	private static long nextAddress = 0x10000;

	private static synchronized long allocate() {
		return nextAddress += 0x100;
	}

	public static Library initFreeType() {
		return new Library();
	}

	public static class Pointer {
		public final long address;

		Pointer(long address) {
			this.address = address;
		}
	}

	public static class Library extends Pointer {
		public final LongMap<ByteBuffer> fontData = new LongMap<>();

		Library() {
			super(allocate());
		}

		public Face newMemoryFace(ByteBuffer buffer) {
			Face face = new Face(this);
			fontData.put(face.address, buffer);
			return face;
		}

		public static void doneFreeType(long address) {
		}
	}

	public static class Face extends Pointer {
		public final Library library;

		Face(Library library) {
			super(allocate());
			this.library = library;
		}

		public static void doneFace(long address) {
		}
	}
}
