// Stand-in for libGDX's Files (com.badlogic.gdx.Files), the type of Gdx.files (runtime object d.b.a.b.a.i).
package com.badlogic.gdx;

public interface Files {
}
