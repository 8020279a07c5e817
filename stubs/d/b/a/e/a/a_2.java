// Stand-in for libGDX's Ray (com.badlogic.gdx.math.collision.Ray) under its obfuscated name.
package d.b.a.e.a;

import d.b.a.e.k;

public class a_2 {
	public final k origin = new k();
	public final k direction = new k();

	public a_2(k origin, k direction) {
		this.origin.b(origin);
		this.direction.b(direction);
	}
}
