// Stand-in for libGDX's GL20 (com.badlogic.gdx.graphics.GL20) under its obfuscated name, the declared type of Gdx.gl.
package d.b.a.d;

public interface e_2 extends com.badlogic.gdx.graphics.GL20 {
}
