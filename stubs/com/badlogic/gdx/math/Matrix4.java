// Stand-in for libGDX's Matrix4 (com.badlogic.gdx.math.Matrix4), real class name with obfuscated members;
// f holds the 16 values column-major (row r, column c at c * 4 + r).
package com.badlogic.gdx.math;

import d.b.a.e.k;

public class Matrix4 {
	public final float[] f = new float[16];

	public Matrix4() {
		idt();
	}

	private void idt() {
		java.util.Arrays.fill(f, 0);
		f[0] = f[5] = f[10] = f[15] = 1;
	}

	/** set(matrix) */
	public Matrix4 a(Matrix4 m) {
		System.arraycopy(m.f, 0, f, 0, 16);
		return this;
	}

	/** setToOrtho(left, right, bottom, top, near, far) */
	public Matrix4 a(float left, float right, float bottom, float top, float near, float far) {
		idt();
		f[0] = 2 / (right - left);
		f[5] = 2 / (top - bottom);
		f[10] = -2 / (far - near);
		f[12] = -(right + left) / (right - left);
		f[13] = -(top + bottom) / (top - bottom);
		f[14] = -(far + near) / (far - near);
		return this;
	}

	/** setToLookAt(position, target, up) */
	public Matrix4 a(k position, k target, k up) {
		float[] z = norm(target.a - position.a, target.b - position.b, target.c - position.c);
		float[] x = norm(z[1] * up.c - z[2] * up.b, z[2] * up.a - z[0] * up.c, z[0] * up.b - z[1] * up.a);
		float[] y = norm(x[1] * z[2] - x[2] * z[1], x[2] * z[0] - x[0] * z[2], x[0] * z[1] - x[1] * z[0]);
		idt();
		f[0] = x[0];
		f[4] = x[1];
		f[8] = x[2];
		f[1] = y[0];
		f[5] = y[1];
		f[9] = y[2];
		f[2] = -z[0];
		f[6] = -z[1];
		f[10] = -z[2];
		Matrix4 translation = new Matrix4();
		translation.f[12] = -position.a;
		translation.f[13] = -position.b;
		translation.f[14] = -position.c;
		mul(f, translation.f);
		return this;
	}

	private static float[] norm(float x, float y, float z) {
		float len = (float) Math.sqrt(x * x + y * y + z * z);
		return len == 0 ? new float[] {x, y, z} : new float[] {x / len, y / len, z / len};
	}

	/** a = a × b, in place */
	public static void mul(float[] a, float[] b) {
		float[] r = new float[16];
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++) {
				float sum = 0;
				for (int i = 0; i < 4; i++) sum += a[i * 4 + row] * b[col * 4 + i];
				r[col * 4 + row] = sum;
			}
		System.arraycopy(r, 0, a, 0, 16);
	}

	/** Inverts values in place; false (values unchanged) when the matrix is singular. */
	public static boolean inv(float[] values) {
		double[][] m = new double[4][8];
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) m[row][col] = values[col * 4 + row];
			m[row][4 + row] = 1;
		}
		for (int c = 0; c < 4; c++) {
			int pivot = c;
			for (int r = c + 1; r < 4; r++) if (Math.abs(m[r][c]) > Math.abs(m[pivot][c])) pivot = r;
			if (m[pivot][c] == 0) return false;
			double[] t = m[c];
			m[c] = m[pivot];
			m[pivot] = t;
			double p = m[c][c];
			for (int j = 0; j < 8; j++) m[c][j] /= p;
			for (int r = 0; r < 4; r++) {
				if (r == c || m[r][c] == 0) continue;
				double factor = m[r][c];
				for (int j = 0; j < 8; j++) m[r][j] -= factor * m[c][j];
			}
		}
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++) values[col * 4 + row] = (float) m[row][4 + col];
		return true;
	}
}
