/*
 * Moves and draws a missile that steers toward a sprite's target each tick and leaves a fading
 * trail behind it. The constructor aims it at the owning sprite's target, or at the sprite that
 * Accessor has locked when no target is set, and sets a fixed-point velocity from the icon's
 * initial speed. update() runs a number of sub-steps per tick. Each sub-step records a trail
 * point, turns by at most 15 degrees, speeds up and moves the position, and the missile detonates
 * through clearTarget once it is within 20 units on both axes or when no target remains. draw()
 * renders the shadows, body, trail, glow and random sparks from the trail points that update()
 * keeps in clock.
 */
package game.sprite;

import engine.Coords;
import main.Accessor;
import main.Assets;
import engine.core.Gfx;
import engine.core.Physics;
import engine.core.Renderer;
import main.Game;
import main.Settings;
import main.Util;

public final class HomingMissile {
    private static final short[] lastDelta = {2976, 2962, 2967, 2948, 2946, 2949};
    public Bullet bullet;
    private Sprite sprite;
    private ProjectileType icon;
    /**
     * clock holds the TrailPoint list. update() appends one point per sub-step when the icon has
     * trail images and drops points whose frame has passed the last trail image; draw() reads the
     * points in list order.
     */
    private BoundedVector clock = new BoundedVector(Assets.decode(getLastDelta(), 0, 6, 3030));
    private int angle;
    private int velocityX;
    private int velocityY;
    private int speed;
    private int posX;
    private int posY;
    private int age;
    /**
     * deltaX and deltaY do two jobs in each sub-step: first they hold the offset from the missile
     * to the aim point, used for the hit test and the heading, then they act as the fixed-point
     * accumulator whose low 10 bits carry movement below one unit into the next step.
     */
    private int deltaX = 0;
    private int deltaY = 0;
    private boolean active = false;
    private boolean enabled = true;

    /**
     * The initial heading points straight at the target's position, without the side and
     * vertical-centre offsets that update() adds later.
     */
    public HomingMissile(Sprite sprite, int iconIndex, Bullet bullet, int x, int y) {
        this.bullet = bullet;
        this.sprite = sprite;
        this.icon = Game.getIcons()[iconIndex];
        this.speed = Util.initialSpeed(iconOf(this));
        this.posX = x;
        this.posY = y;
        Sprite target;
        if (Assets.getTarget(sprite) == null) {
            target = Accessor.getLockedSprite(sprite);
        } else {
            target = Assets.getTarget(sprite);
        }

        int heading = Physics.angleTo(Assets.getX(target) - x, Coords.getY(target) - y);
        this.angle = heading;
        // velocities are fixed-point values with 10 fractional bits
        this.velocityX = speedOf(this) * Util.cos(heading) >> 10;
        int currentSpeed = speedOf(this);
        this.velocityY = Assets.sin(heading) * currentSpeed >> 10;
    }

    /**
     * Like each static reader below, this returns the field only while its game-state check
     * passes, and a neutral value (0, false or null) otherwise.
     */
    private static int posYOf(HomingMissile missile) {
        int value;
        if (Gfx.getState() > 0) {
            value = missile.posY;
        } else {
            value = 0;
        }

        return value;
    }

    private static int angleOf(HomingMissile missile) {
        int value;
        if (Settings.getValue() > 0) {
            value = missile.angle;
        } else {
            value = 0;
        }

        return value;
    }

    private static Sprite spriteOf(HomingMissile missile) {
        Sprite value;
        if (Accessor.getStatus() < 0) {
            value = missile.sprite;
        } else {
            value = null;
        }

        return value;
    }

    /**
     * Does its work only when Util.getPhase() <= 0. The sound plays only when the owning sprite is
     * not active and the missile's x lies between camera x and camera x plus the screen width,
     * both ends included.
     */
    private static void clearTarget(HomingMissile missile) {
        if (Util.getPhase() <= 0) {
            Accessor.shake();
            if (!Util.isActive(spriteOf(missile))
                    && posXOf(missile) >= Assets.getCameraX()
                    && posXOf(missile) <= Assets.getCameraX() + Game.getScreenWidth()) {
                Renderer.playSound();
            }

            Assets.detach(spriteOf(missile));
            // isActive is tested before detach for the sound and again here, after detach, for
            // disabling, so the second test reads the state after detaching.
            if (Util.isActive(spriteOf(missile))) {
                spriteOf(missile).enabled = false;
                // Hides the sprite only when it is shown and damageable and its type is neither 14
                // nor 5.
                if (Util.isShown(spriteOf(missile))
                        && Physics.isDamageable(spriteOf(missile))
                        && Game.getType((Object) spriteOf(missile)) != 14
                        && Game.getType((Object) spriteOf(missile)) != 5) {
                    spriteOf(missile).visible = false;
                }

                Renderer.spawnEffect(Accessor.getExplosion(), posXOf(missile), posYOf(missile));
            }

            // These links and the text are cleared whichever branch ran above.
            spriteOf(missile).text = null;
            spriteOf(missile).textEnabled = false;
            spriteOf(missile).missile = null;
            spriteOf(missile).owner = null;
        }

    }

    private static boolean isEnabled(HomingMissile missile) {
        boolean value;
        if (Gfx.getState() >= 0) {
            value = missile.enabled;
        } else {
            value = false;
        }

        return value;
    }

    private static int posXOf(HomingMissile missile) {
        int value;
        if (Physics.getLevel() > 0) {
            value = missile.posX;
        } else {
            value = 0;
        }

        return value;
    }

    private static int deltaXOf(HomingMissile missile) {
        int value;
        if (Util.getPhase() < 0) {
            value = missile.deltaX;
        } else {
            value = 0;
        }

        return value;
    }

    private static BoundedVector clockOf(HomingMissile missile) {
        BoundedVector value;
        if (Gfx.getState() >= 0) {
            value = missile.clock;
        } else {
            value = null;
        }

        return value;
    }

    /**
     * Supplies the table that the clock field passes to Assets.decode; returns null while
     * Assets.getCount() is not positive.
     */
    private static short[] getLastDelta() {
        short[] value;
        if (Assets.getCount() > 0) {
            value = lastDelta;
        } else {
            value = null;
        }

        return value;
    }

    private static int speedOf(HomingMissile missile) {
        int value;
        if (Assets.getCount() > 0) {
            value = missile.speed;
        } else {
            value = 0;
        }

        return value;
    }

    private static ProjectileType iconOf(HomingMissile missile) {
        ProjectileType value;
        if (Settings.getValue() >= 0) {
            value = missile.icon;
        } else {
            value = null;
        }

        return value;
    }

    private static int deltaYOf(HomingMissile missile) {
        int value;
        if (Physics.getLevel() >= 0) {
            value = missile.deltaY;
        } else {
            value = 0;
        }

        return value;
    }

    /**
     * Does nothing when disabled; with neither a target nor a locked sprite, it calls clearTarget
     * instead of moving.
     */
    public final void update() {
        if (isEnabled(this)) {
            if (Assets.getTarget(spriteOf(this)) != null || Accessor.getLockedSprite(spriteOf(this)) != null) {
                Sprite target;
                if (Assets.getTarget(spriteOf(this)) == null) {
                    target = Accessor.getLockedSprite(spriteOf(this));
                } else {
                    target = Assets.getTarget(spriteOf(this));
                }

                // Each sub-step reads the target's position again, so the missile follows a moving
                // target within a single tick.
                for (int step = 0; step < Physics.getStepsPerTick(iconOf(this)); step++) {
                    if (Renderer.getTrailImages(iconOf(this)).length > 0) {
                        Assets.add(clockOf(this), new TrailPoint(posXOf(this), posYOf(this)));
                    }

                    int offset;
                    // The aim point sits 10 units to the side of the target that faces the owning
                    // sprite: with sprite x 300 and target x 200 the offset is 10, so the missile
                    // aims at x 210.
                    if (Game.getX((Object) spriteOf(this)) > Assets.getX(target)) {
                        offset = 10;
                    } else {
                        offset = -10;
                    }

                    this.deltaX = offset + Assets.getX(target) - posXOf(this);
                    // Aims at the target's vertical middle by subtracting half its height from its
                    // y.
                    this.deltaY = Coords.getY(target) - Util.getHeight(target) / 2 - posYOf(this);
                    int previousAge;
                    if (Game.getStage() < 0) {
                        previousAge = this.age;
                    } else {
                        previousAge = 0;
                    }

                    this.age = previousAge + 1;
                    // close enough to the target: hit it and explode
                    if (Accessor.abs(deltaXOf(this)) < 20 && Accessor.abs(deltaYOf(this)) < 20) {
                        // Damage goes only to the locked sprite, and only when it is damageable,
                        // using its own pendingDamage, critical and piercing fields, each read as
                        // 0 or false when its gate fails. Either way, the missile explodes through
                        // clearTarget and ends the tick.
                        if (Accessor.getLockedSprite(spriteOf(this)) != null
                                && Physics.isDamageable(Accessor.getLockedSprite(spriteOf(this)))) {
                            Sprite victim = Accessor.getLockedSprite(spriteOf(this));
                            Sprite damageSource = Accessor.getLockedSprite(spriteOf(this));
                            int damageValue;
                            if (Renderer.getLayer() < 0) {
                                damageValue = damageSource.pendingDamage;
                            } else {
                                damageValue = 0;
                            }

                            int damage = damageValue;
                            Sprite criticalSource = Accessor.getLockedSprite(spriteOf(this));
                            boolean criticalValue;
                            if (Physics.getLevel() > 0) {
                                criticalValue = criticalSource.critical;
                            } else {
                                criticalValue = false;
                            }

                            boolean critical = criticalValue;
                            Sprite piercingSource = Accessor.getLockedSprite(spriteOf(this));
                            boolean piercing;
                            if (Accessor.getStatus() <= 0) {
                                piercing = piercingSource.piercing;
                            } else {
                                piercing = false;
                            }

                            Assets.applyHit(victim, damage, 0, critical, piercing);
                        }

                        clearTarget(this);
                        return;
                    }

                    // turn toward the target by at most 15 degrees per step
                    int heading;
                    // Turning happens only when the new heading differs by less than 90 or the
                    // squared distance exceeds 4096. Offsets 40 and 50 give 1600 + 2500 = 4100, so
                    // the missile still turns.
                    if (Gfx.abs((heading = Physics.angleTo(deltaXOf(this), deltaYOf(this))) - angleOf(this)) < 90
                            || deltaXOf(this) * deltaXOf(this) + deltaYOf(this) * deltaYOf(this) > 4096) {
                        // Within 15 degrees the heading snaps exactly. Otherwise a difference from
                        // 0 up to below 180, or one below -180 (the short way across 0), turns by
                        // +15: angle 350 and heading 10 give -340, so 365 is passed to
                        // normalizeAngle.
                        if (Gfx.abs(heading - angleOf(this)) < 15) {
                            this.angle = heading;
                        } else if (heading - angleOf(this) >= 0 && heading - angleOf(this) < 180
                                || heading - angleOf(this) < -180) {
                            this.angle = Gfx.normalizeAngle(angleOf(this) + 15);
                        } else {
                            this.angle = Gfx.normalizeAngle(angleOf(this) - 15);
                        }
                    }

                    // Speed grows by 1024 per sub-step while below 8192, so it can end above that
                    // cap: 7500 becomes 8524 and then stays there.
                    if (speedOf(this) < 8192) {
                        this.speed = speedOf(this) + 1024;
                    }

                    this.velocityX = speedOf(this) * Util.cos(angleOf(this)) >> 10;
                    this.velocityY = speedOf(this) * Assets.sin(angleOf(this)) >> 10;
                    int currentDeltaX = deltaXOf(this);
                    int stepX;
                    if (Util.getPhase() <= 0) {
                        stepX = this.velocityX;
                    } else {
                        stepX = 0;
                    }

                    this.deltaX = currentDeltaX + stepX;
                    // The whole part (deltaX >> 10) moves posX and the low 10 bits stay as the
                    // remainder. The arithmetic shift rounds negative values down: -2148 moves
                    // posX by -3 and leaves 924.
                    this.posX = (deltaXOf(this) >> 10) + posXOf(this);
                    this.deltaX = deltaXOf(this) & 0x3ff;
                    int currentDeltaY = deltaYOf(this);
                    int stepY;
                    if (Settings.getValue() >= 0) {
                        stepY = this.velocityY;
                    } else {
                        stepY = 0;
                    }

                    this.deltaY = currentDeltaY + stepY;
                    // The same split into whole part and remainder as for x, applied to the
                    // vertical axis.
                    this.posY = (deltaYOf(this) >> 10) + posYOf(this);
                    this.deltaY = deltaYOf(this) & 0x3ff;
                }

                // age the trail and drop particles past their last image
                for (int index = 0; index < Accessor.size(clockOf(this)); index++) {
                    TrailPoint particle = (TrailPoint) Accessor.get(clockOf(this), index);
                    particle.age = Assets.getFrame(particle) + 1;
                    if (Assets.getFrame(particle) >= Renderer.getTrailImages(iconOf(this)).length) {
                        Renderer.remove(clockOf(this), index--);
                    }
                }

                return;
            }

            clearTarget(this);
        }

    }

    /**
     * Draws nothing when disabled. Later images overlay earlier ones, so the layers stack as
     * shadow, body, trail, glow, then sparks.
     */
    public final void draw(Painter painter) {
        if (isEnabled(this)) {
            // The direction index comes from 360 - angle and selects both the frame byte and the
            // image transform.
            int direction = Renderer.directionIndex(360 - angleOf(this));
            byte directionFrame = Game.getDirectionFrames()[direction];
            int transform = Assets.getTransforms()[direction];
            // Shadows are drawn only for the second half of the trail list, from size / 2 onward.
            for (int i = Accessor.size(clockOf(this)) / 2; i < Accessor.size(clockOf(this)); i++) {
                TrailPoint particle = (TrailPoint) Accessor.get(clockOf(this), i);
                Renderer.drawImage(painter, Accessor.getShadowImages(iconOf(this))[Assets.getFrame(particle)],
                        Gfx.getX(particle), Accessor.getY(particle), 0, 3);
            }

            // The glow image array below is indexed with this same frame, which is taken modulo
            // the body image count.
            int animation = Util.getFrameCount() % Renderer.getBodyImages(iconOf(this)).length;
            Renderer.drawImage(painter, Renderer.getBodyImages(iconOf(this))[animation][directionFrame],
                    posXOf(this), posYOf(this), transform, 3);
            for (int i = 0; i < Accessor.size(clockOf(this)); i++) {
                TrailPoint particle = (TrailPoint) Accessor.get(clockOf(this), i);
                Renderer.drawImage(painter, Renderer.getTrailImages(iconOf(this))[Assets.getFrame(particle)],
                        Gfx.getX(particle), Accessor.getY(particle), 0, 3);
            }

            Renderer.drawImage(painter, Renderer.getGlowImages(iconOf(this))[animation][directionFrame],
                    posXOf(this), posYOf(this), transform, 3);
            for (int i = 0; i < Accessor.size(clockOf(this)); i++) {
                TrailPoint particle = (TrailPoint) Accessor.get(clockOf(this), i);
                // Each trail point draws a spark when the absolute value of Util.nextInt(..., 100)
                // falls below the icon's spark chance; the spark image set alternates between even
                // and odd frames.
                if (Accessor.abs(Util.nextInt(Game.getRandom(), 100)) < Accessor.getSparkChance(iconOf(this))) {
                    short image;
                    if (Util.getFrameCount() % 2 == 0) {
                        image = Renderer.getSparkImages(iconOf(this))[Assets.getFrame(particle)];
                    } else {
                        image = Renderer.getAltSparkImages(iconOf(this))[Assets.getFrame(particle)];
                    }

                    Renderer.drawImage(painter, image, Gfx.getX(particle), Accessor.getY(particle), 0, 3);
                }
            }

            Gfx.setColor(painter, 16711680);
        }

    }
}
