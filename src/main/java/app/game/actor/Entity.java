package app.game.actor;

import app.tween.accessor.ButtonAccessor;

public class Entity {
  public d.b.a.e.j position;
  public d.b.a.e.h bounds;
  public float alpha = 0;
  public c.a.m tweens;
  public int width;
  public int height;

  public void translate(float deltaX, float deltaY) {
    position.a += deltaX;
    position.b += deltaY;
  }

  public void setPosition(float x, float y) {
    position.a = x;
    position.b = y;
  }

  public void init() {
    tweens = new c.a.m();
    c.a.h.w.put(Entity.class, new ButtonAccessor());
  }

  public Entity(int width, int height) {
    this.height = height;
    this.width = width;
    position = new d.b.a.e.j(0, 0);
    // Bounds is a 400 by 130 box centered on the top edge; for width 800 and height 480 it
    // starts at x 200, y 350.
    bounds = new d.b.a.e.h(width / 2f - 200, height - 130, 400, 130);
  }
}
