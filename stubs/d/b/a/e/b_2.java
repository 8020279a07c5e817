// Stand-in for libGDX's Frustum (com.badlogic.gdx.math.Frustum) under its obfuscated name: keeps the inverse
// projection-view matrix it is updated with (nothing in the game asks it anything).
package d.b.a.e;

import com.badlogic.gdx.math.Matrix4;

public class b_2 {
	public final Matrix4 inverseProjectionView = new Matrix4();

	/** update(inverseProjectionView) */
	public void a(Matrix4 inverse) {
		inverseProjectionView.a(inverse);
	}
}
