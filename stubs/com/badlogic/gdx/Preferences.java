// Stand-in for libGDX's Preferences (com.badlogic.gdx.Preferences); the same object as d.b.a.k.
package com.badlogic.gdx;

public interface Preferences extends d.b.a.k {
}
