// Stand-in for libGDX's Audio (com.badlogic.gdx.Audio), the type of Gdx.audio (runtime object d.b.a.b.a.f_2).
package com.badlogic.gdx;

public interface Audio {
}
