/*
 * Food subtype that adds direction and velocity vectors, each created fresh in the constructor.
 */
package app.game.actor;

import d.b.a.e.j;

public class Drifter extends Food {

	public j direction;
	public j velocity;

	public Drifter(int width, int height) {
		super(width, height);
		direction = new j();
		velocity = new j();
	}

}
