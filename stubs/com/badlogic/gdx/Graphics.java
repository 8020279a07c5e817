// Stand-in for libGDX's Graphics (com.badlogic.gdx.Graphics), the type of Gdx.graphics (runtime object d.b.a.b.a.m).
package com.badlogic.gdx;

public interface Graphics {
}
