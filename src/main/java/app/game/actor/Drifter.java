package app.game.actor;

import d.b.a.e.j;

public class Drifter extends Food {

	public j origin;
	public j target;

	public Drifter(int width, int height) {
		super(width, height);
		// The two vectors are separate objects, so changing one leaves the other unchanged.
		origin = new j();
		target = new j();
	}

}
