// Stand-in for libGDX's Music (com.badlogic.gdx.audio.Music); the runtime object is an AndroidMusic.
package com.badlogic.gdx.audio;

public interface Music {
}
