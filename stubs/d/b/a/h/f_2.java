// Stand-in for libGDX's GdxRuntimeException (com.badlogic.gdx.utils.GdxRuntimeException) under its obfuscated name.
package d.b.a.h;

public class f_2 extends RuntimeException {
	public f_2(String message) {
		super(message);
	}

	public f_2(String message, Throwable cause) {
		super(message, cause);
	}
}
