/*
 * Mutable float holder, starting at 1, that ScaleValueAccessor reads and writes.
 */
package app.tween.accessor;

public class ScaleValue {
	public float scale;

	public ScaleValue () {
		scale = 1f;
	}
}
