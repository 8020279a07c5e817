// Stand-in for libGDX's BufferUtils (com.badlogic.gdx.utils.BufferUtils): "unsafe" buffers are direct buffers it
// handed out and tracks until they are disposed.
package com.badlogic.gdx.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class BufferUtils {
	private static final List<ByteBuffer> unsafeBuffers = new ArrayList<>();

	public static ByteBuffer newUnsafeByteBuffer(int numBytes) {
		ByteBuffer buffer = ByteBuffer.allocateDirect(numBytes).order(ByteOrder.nativeOrder());
		synchronized (unsafeBuffers) {
			unsafeBuffers.add(buffer);
		}
		return buffer;
	}

	/** isUnsafeByteBuffer */
	public static boolean b(ByteBuffer buffer) {
		synchronized (unsafeBuffers) {
			for (ByteBuffer b : unsafeBuffers) if (b == buffer) return true;
		}
		return false;
	}

	/** disposeUnsafeByteBuffer */
	public static void a(ByteBuffer buffer) {
		// Disposing here only removes the buffer from the list and leaves its memory to the
		// garbage collector, while libGDX frees the native memory at once.
		synchronized (unsafeBuffers) {
			for (int i = 0; i < unsafeBuffers.size(); i++) {
				if (unsafeBuffers.get(i) == buffer) {
					unsafeBuffers.remove(i);
					return;
				}
			}
		}
		throw new IllegalArgumentException("buffer not allocated with newUnsafeByteBuffer or already disposed");
	}
}
