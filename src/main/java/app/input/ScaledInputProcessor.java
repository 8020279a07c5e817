package app.input;

import com.badlogic.gdx.Gdx;

import app.ads.MainGame;
import d.b.a.b.a.m;
import d.b.a.h_2;

/**
 * Input handler working in the game's base resolution.
 * Subclasses handle a(x, y, pointer) for drags, a(x, y, pointer, button) for presses,
 * b(x, y, pointer, button) for releases and b(keycode) for released keys.
 */
public abstract class ScaledInputProcessor extends h_2 {

    public MainGame game;
    public int width;
    public int height;

    // screen x to base resolution x
    public int scaleX(int rawX) {
        // Float math keeps the ratio from truncating before the multiply. With width 480, c 1080
        // and rawX 540, the result is 540 * 480 / 1080 = 240.
        return (int)((float)rawX * this.width / ((m) Gdx.graphics).c);
    }

    // screen y to base resolution y, with the y axis flipped
    public int scaleY(int rawY) {
        // Subtracting from height flips the axis, so raw y 0 maps to height and raw y d_4 maps to
        // 0.
        return height - (int)((float)rawY * height / ((m) Gdx.graphics).d_4);
    }

    public ScaledInputProcessor(MainGame game, int baseWidth, int baseHeight) {
        this.game = game;
        this.width = baseWidth;
        this.height = baseHeight;
    }
}
