/*
 * Shared base for the screens here: it keeps the game, the screen size and the components list of
 * BaseWidgets that input code loops over, and leaves render to each subclass.
 */
package app.ui.screens;

import c.a.m;

import app.ads.MainGame;
import app.game.actor.Entity;
import app.game.ui.BaseWidget;
import app.tween.accessor.ButtonAccessor;
import app.tween.accessor.ScaleValue;
import app.tween.accessor.ScaleValueAccessor;
import app.tween.accessor.WidgetAccessor;

public abstract class BaseScreen {
    public d.b.a.h.a_2<BaseWidget> components;
    public MainGame game;
    public c.a.j viewport;
    public m stage;
    public int width, height;

    public abstract void render(float dt);

    public BaseScreen(MainGame game, int screenWidth, int screenHeight) {
        this.game = game;
        this.width = screenWidth;
        this.height = screenHeight;
        components = new d.b.a.h.a_2<BaseWidget>();
    }

    /**
     * Creates stage, which the constructor leaves null, so subclasses call this before handing a
     * timeline to stage.
     */
    public void registerRenderers() {
        c.a.h.w.put(BaseWidget.class, new WidgetAccessor());
        c.a.h.w.put(ScaleValue.class, new ScaleValueAccessor());
        c.a.h.w.put(Entity.class, new ButtonAccessor());

        stage = new m();
    }
}
