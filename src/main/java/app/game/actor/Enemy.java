/*
 * Moves a collectible enemy with a 30-point trail that wanders, flees the player, takes random
 * speed boosts and wraps around the screen edges. Variant sets its speed, points and glow, and
 * RAINBOW also cycles its color on each update. The constructor and playSpawn build sequences that
 * call ReviveListener, which runs respawn and sets active again. update always advances the tweens
 * and the trail, but it moves the enemy only while active is true.
 */
package app.game.actor;

import app.core.Assets;
import app.core.GameUtils;
import app.core.Themes;
import java.util.LinkedList;
import java.util.Random;

public class Enemy extends Entity {

  /**
   * Starts as null, which the wander code treats like FORWARD because it is neither LEFT nor
   * RIGHT.
   */
  public Direction direction;
  public Random random = new Random();
  public d.b.a.d.a.g sprite;
  public Variant kind;
  public d.b.a.d.a_2 color;
  public d.b.a.e.a_2 box = new d.b.a.e.a_2();
  public float rainbowPhase;
  public float boostTime;
  public d.b.a.e.j velocity = new d.b.a.e.j();
  public int length;
  public float sizeFactor;
  public LinkedList<d.b.a.e.j> segments = new LinkedList<>();
  public boolean active;
  public boolean glowing;
  public c.a.j reviveListener;

  public void render(d.b.a.d.a.h b) {
    // The negated test also skips drawing when alpha is NaN.
    if (!(alpha > 0)) return;

    sprite.d(sizeFactor * alpha);
    sprite.a(position.a, position.b);
    sprite.a(b);

    for (int i = 0; i < segments.size(); i++) {
      // Each segment is drawn smaller; segment 0 is at 0.75 and segment 29 at 0.75 minus 29 times
      // 0.025, which is 0.025, times sizeFactor and alpha.
      sprite.d((0.75f - i * 0.025f) * (sizeFactor * alpha));
      sprite.a(segments.get(i).a, segments.get(i).b);
      sprite.a(b);
    }
  }

  public final float glowAmount() {
    // A non-glowing enemy gives 0 whatever its variant.
    return glowing ? kind.glow : 0f;
  }

  public boolean isVisible() {
    return active && alpha > 0.1f;
  }

  public d.b.a.e.a_2 getBox() {
    return box;
  }

  public void playPickupSound() {
    switch (kind) {
      case NORMAL:
        GameUtils.playSound(GameUtils.coinSound);
        break;
      case GOLDEN:
        GameUtils.playSoundWithRate(GameUtils.coinSound, 1.01f);
        break;
      case RAINBOW:
        GameUtils.playSoundWithRate(GameUtils.coinSound, 1.02f);
        break;
    }
  }

  public final void respawn() {
    rainbowPhase = 0.0f;
    // Copying the new position into every segment collapses the trail, so no stretch is drawn from
    // the old spot.
    setPosition(d.b.a.e.d_2.a(100, width - 100), d.b.a.e.d_2.a(100, height - 100));
    box.a(position, length);

    for (int i = 0; i < segments.size(); i++) {
      segments.get(i).b(position);
    }

    // nextFloat is in [0, 1), so each component starts in [-1, 1).
    velocity.a = random.nextFloat() * 2.0f - 1.0f;
    velocity.b = random.nextFloat() * 2.0f - 1.0f;
    velocity.e();

    // Picks again while the box matches the bounds area.
    if (d.b.a.e.c_2.a(box, bounds)) respawn();
  }

  public void playSpawn(boolean immediate) {
    tweens.a();
    // update does not move the enemy until ReviveListener sets active back to true.
    active = false;

    c.a.e_2 t;
    // The non-immediate path first runs a step with value 0 over 0.25 seconds, then the revive
    // callback, then a step with value 1 over 0.5 seconds.
    if (!immediate) {
      t = c.a.e_2.k();
      c.a.h tween = c.a.h.b(this, 1, 0.25f);
      tween.c(0f);
      tween.B = c.a.l.d;
      t.a(tween);

      tween = c.a.h.a(reviveListener);
      tween.a(glowAmount());
      t.a(tween);

      tween = c.a.h.b(this, 1, 0.5f);
      tween.c(1f);
      tween.B = c.a.l.h_3;
      t.a(tween);
    } else {
      // With immediate set, alpha starts at 0 and the enemy stays active while the sequence runs.
      alpha = 0f;
      active = true;

      t = c.a.e_2.k();
      c.a.h tween = c.a.h.a(reviveListener);
      tween.a(glowAmount());
      t.a(tween);

      tween = c.a.h.b(this, 1, 0.5f);
      tween.c(1f);
      tween.B = c.a.l.h_3;
      t.a(tween);
    }

    t.a(tweens);
  }

  public Enemy(int screenWidth, int screenHeight, Variant kind, boolean glowing) {
    super(screenWidth, screenHeight);

    this.kind = kind;

    // All 30 segments start at (0, 0), the position Entity sets, until respawn copies a real
    // position into them.
    for (int i = 0; i < 30; i++) {
      segments.add(new d.b.a.e.j(position));
    }

    switch (kind) {
      case GOLDEN:
        color = Themes.goldColor;
        break;
      case NORMAL:
        color = Themes.lightGray;
        break;
      case RAINBOW:
        color = d.b.a.d.a_2.A.b();
        break;
    }

    this.length = 10;
    this.boostTime = 0;
    this.rainbowPhase = 0f;
    this.active = true;
    this.glowing = glowing;

    sprite = new d.b.a.d.a.g(Assets.circleRegion);
    sprite.a(color);
    sizeFactor = 0.25f;

    // init creates tweens, which the group built below is added to.
    super.init();

    reviveListener = new ReviveListener(this);

    c.a.e_2 group = c.a.e_2.k();
    c.a.h reviveTween = c.a.h.a(reviveListener);
    reviveTween.a(glowAmount());
    group.a(reviveTween);

    c.a.h fadeIn = c.a.h.b(this, 1, 0.5f);
    fadeIn.c(1f);
    fadeIn.B = c.a.l.h_3;
    group.a(fadeIn);

    group.a(tweens);
  }

  public void update(float delta, d.b.a.e.j playerPos) {
    tweens.a(delta);

    // Walking from the tail forward copies each segment from the one ahead before that one is
    // overwritten; with segments A, B, C and head H, the result is H, A, B.
    for (int i = segments.size() - 1; i > 0; i--) {
      segments.get(i).b(segments.get(i - 1));
    }

    segments.get(0).b(position);

    // Cycle the color through the hue wheel, faster while boosting.
    if (kind == Variant.RAINBOW) {
      // The phase advances 4 radians per second, or 8 while boosting; the green and blue channels
      // are offset by a third and two thirds of a full turn, and each channel stays within 1 to
      // 255 before it is divided by 255.
      rainbowPhase += delta * (boostTime > 0f ? 8.0f : 4.0f);
      float r = (float) (128f + 127f * Math.sin(rainbowPhase));
      float g = (float) (128f + 127f * Math.sin(rainbowPhase + 2.0943951023931953));
      float b = (float) (128f + 127f * Math.sin(rainbowPhase + 4.1887902047863905));
      // color is changed in place only for RAINBOW.
      color.b(r / 255f, g / 255f, b / 255f, 1f);
      sprite.a(color);
    }

    if (active) {
      // boostTime counts down and is clamped at 0; when it is 0, each update has a 1 in 400 chance
      // to start a 2-second boost.
      if (boostTime > 0) {
        boostTime -= delta;
        if (boostTime < 0) boostTime = 0;
      } else if (random.nextInt(400) == 0) {
        boostTime = 2.0f;
      }

      // Flee from a nearby player, otherwise wander.
      if (position.a(playerPos) < 150 && boostTime == 0) {
        d.b.a.e.j away = position.b();
        away.c(playerPos);
        away.e();
        velocity.b(away);
      } else {
        // While turning, the alternative is FORWARD and it is picked with a 1 in 30 chance per
        // update; otherwise a random side is picked with a 1 in 120 chance, so turns are short
        // next to straight runs.
        Direction alt = (direction == Direction.LEFT || direction == Direction.RIGHT)
            ? Direction.FORWARD
            : random.nextBoolean() ? Direction.RIGHT : Direction.LEFT;
        if (random.nextInt((direction == Direction.LEFT || direction == Direction.RIGHT) ? 30 : 120) == 0) {
          direction = alt;
        }

        if (direction == Direction.LEFT && boostTime == 0) velocity.b(velocity.a() + 5.0f);
        if (direction == Direction.RIGHT && boostTime == 0) velocity.b(velocity.a() - 5.0f);
      }

      if (boostTime > 0) {
        // A boost doubles the speed; GOLDEN moves at 350 instead of 175 per unit of velocity per
        // second.
        translate(kind.speed * 2 * velocity.a * delta, kind.speed * 2 * velocity.b * delta);
      } else {
        translate(kind.speed * velocity.a * delta, kind.speed * velocity.b * delta);
      }

      float newX = position.a;
      float newY = position.b;

      // Wrap around the screen edges.
      if (newX < 20) newX = width - 20;
      if (newX > width - 20) newX = 20;
      if (newY < 20) newY = height - 20;
      if (newY > height - 20) newY = 20;

      setPosition(newX, newY);
      // Keeps the collision box on the new position.
      box.a = newX;
      box.b = newY;
    }
  }

  private enum Direction {
    FORWARD, LEFT, RIGHT
  }

  /**
   * The points are 1, 2 and 4, and glowAmount uses glow only when the enemy is glowing.
   */
  public enum Variant {
    NORMAL(100, 2, 1, 0.0F),
    GOLDEN(175, 4, 2, 10.0F),
    RAINBOW(250, 8, 4, 20.0F);

    public final int speed;
    public final int points;
    public final float glow;

    Variant(int speed, int reserved, int points, float glow) {
      this.speed = speed;
      this.points = points;
      this.glow = glow;
    }
  }
}
