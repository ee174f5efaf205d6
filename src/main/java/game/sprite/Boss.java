/*
 * Defines a boss sprite that loads its images once, loads a stage-specific sprite sheet when
 * built, and then runs a small state machine on each tick. Tick probes downward for ground and
 * animates in states 0 to 2, pulling the boss a quarter of the way home each tick. State 3 goes to
 * Positions.runAttack, state 6 falls to the floor and state 5 removes the sprite. Once start has
 * stored targets and hit values, updateFrames animates the attack and hits every target on frame
 * index 8. Paint draws either a sheet frame or a text id, plus a ground marker and a two-part
 * health bar. Most field reads go through static helpers that return the field when a global
 * counter test holds and 0 or null when it does not.
 */
package game.sprite;

import app.TextUtils;
import core.engine.Camera;
import core.engine.Layout;
import core.engine.Positions;
import core.engine.Renderer;
import core.engine.Resources;
import javax.microedition.lcdui.Image;
import main.Accessor;
import main.Assets;
import main.Flags;

public final class Boss extends AnimatedSprite {
    /**
     * Drawn centred on the probe X and the floor Y while the boss is active and its state is
     * non-zero.
     */
    private static Image markerImage;
    private static SpriteSheet sharedSheet;
    /**
     * The decode calls take adjacent slices of this array: starts 0, 24, 55, 57, 72 and 77 with
     * counts 24, 31, 2, 15, 5 and 23, which together cover all 100 entries.
     */
    private static final short[] STRINGS = {781, 847, 835, 843, 844, 875, 847, 835, 837, 839, 781, 849, 842, 835, 838,
            845, 853, 864, 843, 837, 780, 850, 844, 837, 489, 427, 423, 431, 424, 399, 427, 423, 417, 419, 489, 427, 447,
            402, 419, 446, 434, 435, 436, 419, 500, 418, 427, 425, 420, 398, 406, 488, 438, 424, 417, 2120, 2079, 2371,
            2313, 2314, 2314, 2313, 2319, 2328, 2312, 2317, 2328, 2317, 2371, 2397, 2396, 2388, 2434, 2505, 2508, 2521,
            2508, 2404, 2350, 2349, 2349, 2350, 2344, 2367, 2351, 2346, 2367, 2346, 2404, 2426, 2427, 2419, 2404, 2338,
            2342, 2348, 2405, 2363, 2341, 2348};
    /**
     * Set from the position at construction; during an attack of type 3, updateFrames moves it to
     * the current X.
     */
    public int originX;
    public int originY;
    /**
     * Ground probe point; tick resets it to the boss position before each downward search.
     */
    private int probeX;
    public int probeY;
    private boolean falling;
    /**
     * Counts the 24 px steps taken by the current search, capped at 10.
     */
    private int probeSteps;
    /**
     * Gates the ground marker in paint.
     */
    private boolean active = true;
    /**
     * Sheet frame number chosen by advanceFrame from one of the sequence arrays.
     */
    private int frame;
    private Sprite[] targets;
    private int[] hitValues;
    private byte attackType;
    /**
     * Each sheet frame is repeated three times, so the visible frame changes only on every third
     * advance; the heavy sequence has 17 entries and its last frame appears twice.
     */
    private int[] idleFrames = {0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1};
    private int[] walkFrames = {0, 0, 0, 2, 2, 2, 3, 3, 3, 4, 4, 4};
    private int[] attackFrames = {0, 0, 0, 4, 4, 4, 5, 5, 5, 6, 6, 6};
    private int[] heavyAttackFrames = {0, 0, 0, 7, 7, 7, 8, 8, 8, 9, 9, 9, 10, 10, 10, 11, 11};

    static {
        // The class initialiser loads the marker once for all bosses.
        markerImage = loadImage(Camera.decode(encoded(), 0, 24, 802));
        loadImage(Resources.decode(encoded(), 24, 31, 454));
    }

    /**
     * The boss is built in state 2 (idle). destX is placed 20 px right of the given x. The origin
     * is read back through the position helpers, maxHealth is fixed at 100 and range at 71.
     */
    public Boss(int id, short x, short y, int health, int variant) {
        this.id = id;
        this.destX = x + 20;
        this.destY = y;
        this.originX = Positions.getX(this);
        this.originY = Layout.getY(this);
        this.variant = variant;
        this.health = health;
        this.range = 71;
        this.maxHealth = 100;
        Renderer.register(this);
        // sharedSheet is static, so every new Boss replaces the sheet used by all bosses. The
        // sheet size fields below are read from whichever boss was built last.
        sharedSheet = null;
        sharedSheet = new SpriteSheet();
        // The sheet resource name is a decoded prefix, then the stage index, then two decoded
        // suffixes, and is passed through TextUtils.getString.
        final String s1 = TextUtils.getString(Assets.append(Assets.append(Camera.append(
                new StringBuilder(Renderer.decode(encoded(), 55, 2, 2151)), Layout.getStageIndex()),
                Resources.decode(encoded(), 57, 15, 2412)), Camera.decode(encoded(), 72, 5, 2477)));
        // If loading fails, the fault is reported with this sprite's kind and construction carries
        // on with whatever the sheet holds.
        try {
            Resources.load(getSharedSheet(), s1);
            final SpriteSheet sl = getSharedSheet();
            final String s2 = Renderer.decode(encoded(), 77, 23, 2379);
            // The sheet image is loaded only when the phase is negative; otherwise it is left
            // null.
            sl.image = ((Resources.getPhase() < 0) ? ImageLoader.loadImage(s2) : null);
        } catch (Exception ex) {
            Accessor.report(Renderer.getConsole(), Positions.getKind(this));
        }
        // Read after the try block, so these values are taken even when loading failed.
        this.sheetWidth = Resources.getFrameWidth(getSharedSheet());
        this.sheetFrames = Assets.getFrameCount(getSharedSheet());
        this.state = 2;
    }

    /**
     * Like the other ...Of helpers, it yields the field only when its counter test passes and
     * otherwise yields 0 or null. Callers that index a returned array need the test to pass.
     */
    private static byte attackTypeOf(final Boss boss) {
        return (Renderer.getCycle() <= 0) ? boss.attackType : 0;
    }

    /**
     * When this yields null, paint draws nothing at all.
     */
    private static SpriteSheet getSharedSheet() {
        return (Renderer.getCycle() < 0) ? sharedSheet : null;
    }

    private static short[] encoded() {
        return (Accessor.getCheck() < 0) ? STRINGS : null;
    }

    private static int[] hitValuesOf(final Boss boss) {
        return (Positions.getTick() >= 0) ? boss.hitValues : null;
    }

    private static int probeStepsOf(final Boss boss) {
        return (Layout.getStatus() > 0) ? boss.probeSteps : 0;
    }

    private static int probeYOf(final Boss boss) {
        return (Assets.getMode() <= 0) ? boss.probeY : 0;
    }

    private static int frameOf(final Boss boss) {
        return (Resources.getPhase() < 0) ? boss.frame : 0;
    }

    private static int[] idleFramesOf(final Boss boss) {
        return (Layout.getStatus() > 0) ? boss.idleFrames : null;
    }

    private static int probeXOf(final Boss boss) {
        return (Renderer.getCycle() < 0) ? boss.probeX : 0;
    }

    /**
     * The source rectangle starts at 0,0 with transform 0, so a width w shows only the leftmost w
     * pixels of the image. The health bar uses this to show its fill. Anchor 20 is TOP|LEFT in
     * MIDP Graphics.
     */
    private static void drawRegion(final Painter g, final Image image, final int sx, final int sy, final int w,
            final int h, final int n, final int x, final int y, final int n2) {
        if (Positions.getTick() >= 0) {
            g.drawRegion(image, 0, 0, w, h, 0, x, y, 20);
        }
    }

    private static short textIdOf(final Boss boss) {
        return (Assets.getMode() <= 0) ? boss.textId : 0;
    }

    /**
     * Steps frameIndex and wraps it to 0 past the end. Example: idle has 12 entries, so index 11
     * becomes 12, which is greater than 11, wraps to 0 and selects frame 0. Nothing changes unless
     * the tick counter is positive.
     */
    private static void advanceFrame(final Boss boss, final Object frames) {
        if (Positions.getTick() > 0) {
            final int[] order = (int[]) frames;
            boss.frameIndex = frameIndexOf(boss) + 1;
            if (frameIndexOf(boss) > order.length - 1) {
                boss.frameIndex = 0;
            }
            boss.frame = order[frameIndexOf(boss)];
        }
    }

    private static boolean isShowingText(final Boss boss) {
        return (Accessor.getCheck() < 0) ? boss.showingText : false;
    }

    /**
     * Draws only when the resource phase is zero or negative.
     */
    private static void drawImage(final Painter painter, final Image image, final int x, final int y,
            final int anchor) {
        if (Resources.getPhase() <= 0) {
            painter.drawImage(image, x, y, anchor);
        }
    }

    private static Image loadImage(final String res) {
        return (Layout.getStatus() > 0) ? ImageLoader.loadImage(res) : null;
    }

    private static int[] attackFramesOf(final Boss boss) {
        return (Assets.getMode() < 0) ? boss.attackFrames : null;
    }

    private static int frameIndexOf(final Boss boss) {
        return (Renderer.getCycle() < 0) ? boss.frameIndex : 0;
    }

    private static Sprite[] targetsOf(final Boss boss) {
        return (Accessor.getCheck() < 0) ? boss.targets : null;
    }

    private static int[] heavyAttackFramesOf(final Boss boss) {
        return (Flags.getRevision() >= 0) ? boss.heavyAttackFrames : null;
    }

    @Override
    public final void stop() {
        this.showingText = false;
    }

    @Override
    public final void attachToLevel(final AnimatedSprite player) {
        this.target = null;
        this.velocityY = 0;
        this.velocityX = 0;
        this.state = 3;
        this.frameIndex = 0;
        this.facing = ((Positions.getX(player) > Positions.getX(this)) ? 1 : -1);
        final int playerX = Positions.getX(player);
        final int playerY = Layout.getY(player);
        // The target counts as close when it is within two half-widths horizontally and two
        // half-heights vertically. The boss then stands one half-width to the near side of it and
        // uses mode 0. Otherwise mode 1 is used.
        if (Renderer.abs(playerX - Positions.getX(this)) < Positions.getHalfWidth(this) << 1
                && Renderer.abs(playerY - Layout.getY(this)) < Accessor.getHalfHeight(this) << 1) {
            if (Positions.getX(this) < playerX) {
                this.destX = playerX - Positions.getHalfWidth(this);
            } else {
                this.destX = playerX + Positions.getHalfWidth(this);
            }
            this.mode = 0;
            return;
        }
        this.mode = 1;
    }

    @Override
    public final void paint(final Painter painter) {
        // Nothing is drawn without a sheet or while hidden.
        if (getSharedSheet() != null && !Layout.isHidden(this)) {
            if (!Layout.isDistant(this)) {
                final boolean showMarker = (Assets.getMode() <= 0) ? this.active : false;
                if (showMarker && Assets.getState(this) != 0) {
                    final Image image = (Accessor.getCheck() <= 0) ? markerImage : null;
                    drawImage(painter, image, probeXOf(this), Accessor.getFloorY(this), 3);
                    // Clips to the camera view, widened by the vertical offset both above and
                    // below.
                    Layout.setClip(painter, Positions.getCameraX(), Camera.getY() - Renderer.getOffsetY(),
                            Camera.getWidth(), Camera.getHeight() + (Renderer.getOffsetY() << 1));
                }
                // This shift must be undone after the body is drawn, otherwise the health bar and
                // all later drawing would be offset.
                Assets.translate(painter, 0, Renderer.getOffsetY());
                if (!isShowingText(this)) {
                    final SpriteSheet sheet = getSharedSheet();
                    final int currentFrame = frameOf(this);
                    final int x = Positions.getX(this);
                    final int y = Layout.getY(this);
                    // Sheet frames use transform 0 when facing 1 and transform 1 otherwise; text
                    // uses 0 or 2.
                    final int transform = (Renderer.getFacing(this) == 1) ? 0 : 1;
                    Renderer.drawFrame(sheet, painter, currentFrame, x, y, transform, 2);
                } else {
                    final short text = textIdOf(this);
                    final int x = Positions.getX(this);
                    final int y = Layout.getY(this);
                    final int transform = (Renderer.getFacing(this) == 1) ? 0 : 2;
                    // Text is drawn 9 px above the boss's Y.
                    Resources.drawText(painter, text, x, y - 9, transform, 33);
                }
                Assets.translate(painter, 0, -Renderer.getOffsetY());
                // Health bar: a background strip plus the filled part, split across two halves.
                final Image barImage = Assets.getHealthImage(this);
                final int barWidth = (Layout.getStatus() > 0) ? Painter.imageWidthOf(barImage) : 0;
                final Image barImage2 = Assets.getHealthImage(this);
                final int barHeight = (Accessor.getCheck() <= 0) ? Painter.imageHeightOf(barImage2) : 0;
                // Starting one image width left of X centres the two-image bar on the boss.
                final int barX = Positions.getX(this) - barWidth;
                final int barY = Layout.getY(this) - Accessor.getHalfHeight(this) - 5;
                int fill;
                int overflow;
                // The fill spans two bar widths: fill = 2 * width * percent / 100, and any part
                // past one width goes to the right half. Example: width 30 at 75% gives 45, so
                // fill 30 and overflow 15; at 40% it gives 24 and overflow 0.
                if ((fill = (barWidth << 1) * Positions.getHealthPercent(this) / 100) > barWidth) {
                    if ((overflow = fill - barWidth) <= 0) {
                        fill = barWidth;
                        overflow = 0;
                    } else {
                        fill = barWidth;
                    }
                } else {
                    overflow = 0;
                }
                // Two copies of the background strip are drawn side by side before the fills are
                // drawn over them.
                drawImage(painter, Renderer.getBarImage(), barX, barY, 20);
                drawImage(painter, Renderer.getBarImage(), barX + barWidth, barY, 20);
                drawRegion(painter, Assets.getHealthImage(this), 0, 0, fill, barHeight, 0, barX, barY, 20);
                drawRegion(painter, Assets.getHealthImage(this), 0, 0, overflow, barHeight, 0, barX + barWidth,
                        barY, 20);
                return;
            }
            // Distant bosses are drawn in screen coordinates, without a marker or a health bar.
            if (isShowingText(this)) {
                final short text = textIdOf(this);
                final int x = TextUtils.getScreenX(this);
                final int y = Layout.getScreenY(this);
                final int transform = (Renderer.getFacing(this) == 1) ? 0 : 2;
                Resources.drawText(painter, text, x, y, transform, 33);
                return;
            }
            final SpriteSheet sheet = getSharedSheet();
            final int currentFrame = frameOf(this);
            final int x = TextUtils.getScreenX(this);
            final int y = Layout.getScreenY(this);
            final int transform = (Renderer.getFacing(this) == 1) ? 0 : 1;
            Renderer.drawFrame(sheet, painter, currentFrame, x, y, transform, 2);
        }
    }

    @Override
    public final void setTarget(final Sprite sprite) {
        this.target = sprite;
        this.velocityY = 0;
        this.velocityX = 0;
        this.state = 3;
        this.frameIndex = 0;
        this.facing = ((Accessor.getX(sprite) > Positions.getX(this)) ? 1 : -1);
        final int spriteX = Accessor.getX(sprite);
        final int spriteY = Positions.getSpriteY(sprite);
        if (Renderer.abs(spriteX - Positions.getX(this)) < Positions.getHalfWidth(this) << 1
                && Renderer.abs(spriteY - Layout.getY(this)) < Accessor.getHalfHeight(this) << 1) {
            if (Positions.getX(this) < spriteX) {
                this.destX = spriteX - Positions.getHalfWidth(this);
            } else {
                this.destX = spriteX + Positions.getHalfWidth(this);
            }
            this.mode = 0;
            return;
        }
        this.mode = 1;
    }

    @Override
    public final void setDelay(short f) {
        this.showingText = true;
        this.textId = f;
    }

    /**
     * The caller's arrays are stored by reference. State 3 makes tick run the attack through
     * Positions.runAttack, from its first step.
     */
    public final void start(Sprite[] frames, int[] ts, byte slot) {
        // updateFrames reads targets[0] and pairs targets[i] with hitValues[i], so there must be
        // at least one target and hitValues must be at least as long as targets.
        this.targets = frames;
        this.hitValues = ts;
        this.attackType = slot;
        this.state = 3;
        this.frameIndex = 0;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void tick() {
        if (TextUtils.isEnabled(this)) {
            // Tile size used to turn the probe's pixel position into tile coordinates.
            final byte b = TextUtils.getLayerFlag();
            this.probeX = Positions.getX(this);
            this.probeY = Layout.getY(this);
            this.probeSteps = 0;
            probe: {
                // A search runs only when the probe is below Y 0 and the point is not solid.
                if (probeYOf(this) > 0 && !Assets.isSolid(probeXOf(this), probeYOf(this), 2)) {
                    // An empty tile starts a fall search; a non-empty, non-solid tile resets the
                    // probe to the boss and ends the fall.
                    if (Assets.getTile(probeXOf(this) / b, probeYOf(this) / b) == 0) {
                        this.falling = true;
                    } else if (Assets.getTile(probeXOf(this) / b, probeYOf(this) / b) != 0
                            && !Assets.isSolid(probeXOf(this), probeYOf(this), 2)) {
                        this.probeX = Positions.getX(this);
                        this.probeY = Layout.getY(this);
                        this.falling = false;
                    }
                    // Move the ground probe down one tile at a time until it reaches solid ground.
                    do {
                        final boolean isFalling = (Layout.getStatus() >= 0) ? this.falling : false;
                        if (!isFalling || probeStepsOf(this) >= 10) {
                            break probe;
                        }
                        this.probeSteps = probeStepsOf(this) + 1;
                        this.probeY = probeYOf(this) + 24;
                    } while (!Assets.isSolid(probeXOf(this), probeYOf(this), 2));
                    // Snaps the probe up to a multiple of 24, for example 250 becomes 240.
                    if (probeYOf(this) % 24 != 0) {
                        this.probeY = probeYOf(this) - probeYOf(this) % 24;
                    }
                }
            }
            // State selects the behaviour: 0 to 2 idle, 3 attack, 6 fall, 5 removal.
            switch (Assets.getState(this)) {
                case 0:
                case 1:
                    advanceFrame(this, idleFramesOf(this));
                    // On every fifth frame tick, an effect spawns within 20 px left or right of
                    // the boss and up to 20 px above its Y.
                    if (Assets.getFrameTick() % 5 == 0) {
                        Assets.play(167, Resources.random(Positions.getX(this) - 20, Positions.getX(this) + 20),
                                Resources.random(Layout.getY(this) - 40 + 20, Layout.getY(this) - 40 + 40), 1);
                    }
                    // At home no destination is set and the switch exits.
                    if (Positions.getX(this) == Positions.getHomeX(this)
                            && Layout.getY(this) == Positions.getHomeY(this)) {
                        break;
                    }
                    // Moves a quarter of the remaining distance each tick; for example x 100 with
                    // home 140 gives destX 110, then 117, and so on.
                    this.destX = Positions.getX(this) + (Positions.getHomeX(this) - Positions.getX(this)) / 4;
                    this.destY = Layout.getY(this) + (Positions.getHomeY(this) - Layout.getY(this)) / 4;
                    return;
                case 2:
                    // Same as states 0 and 1, but without the effect.
                    advanceFrame(this, idleFramesOf(this));
                    if (Positions.getX(this) == Positions.getHomeX(this)
                            && Layout.getY(this) == Positions.getHomeY(this)) {
                        break;
                    }
                    this.destX = Positions.getX(this) + (Positions.getHomeX(this) - Positions.getX(this)) / 4;
                    this.destY = Layout.getY(this) + (Positions.getHomeY(this) - Layout.getY(this)) / 4;
                    return;
                case 3:
                    Positions.runAttack(this);
                    return;
                case 5:
                    // State 5 is reached from state 6 or set elsewhere; stopAll can turn it back
                    // to 2 before this runs.
                    this.timer = 0;
                    Accessor.remove(this);
                    return;
                case 6:
                    this.timer = 0;
                    // Gravity adds 1 to the vertical speed per tick. On reaching the floor, the
                    // boss is clamped to it and set to state 5, which removes the sprite on the
                    // next tick.
                    this.velocityY = Camera.getVelocityY(this) + 1;
                    this.destY = Layout.getY(this) + Camera.getVelocityY(this);
                    if (Layout.getY(this) >= Accessor.getFloorY(this)) {
                        this.destY = Accessor.getFloorY(this);
                        this.velocityY = 0;
                        this.state = 5;
                        return;
                    }
                    // Still above the floor, so it keeps falling on the next tick.
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void resume() {
    }

    @Override
    final boolean isVisibleCode() {
        return (Positions.getKind(this) >= 58 && Positions.getKind(this) <= 65) || Positions.getKind(this) == 67
                || Positions.getKind(this) == 68;
    }

    @Override
    public final void updateFrames() {
        if (attackTypeOf(this) == 3) {
            // The end test runs before the advance: with 12 entries, index 11 sets state 2, then
            // the advance wraps to 0.
            if (frameIndexOf(this) == attackFramesOf(this).length - 1) {
                this.state = 2;
            }
            this.facing = ((Positions.getX(this) < Accessor.getX(targetsOf(this)[0])) ? 1 : -1);
            advanceFrame(this, attackFramesOf(this));
            this.destX = Positions.getX(this) + (Accessor.getX(targetsOf(this)[0]) - Positions.getX(this)) / 4;
            this.destY = Layout.getY(this) + (Positions.getSpriteY(targetsOf(this)[0]) - Layout.getY(this)) / 4;
            this.originX = Positions.getX(this);
            // Index 8 is sheet frame 5 in the attack sequence and frame 8 in the heavy sequence.
            if (frameIndexOf(this) == 8) {
                for (int i = 0; i < targetsOf(this).length; ++i) {
                    // Effect 102 is played at each target hit.
                    Assets.applyHit(targetsOf(this)[i], hitValuesOf(this)[i], 0, false, false);
                    Assets.play(102, Accessor.getX(targetsOf(this)[i]), Positions.getSpriteY(targetsOf(this)[i]), 1);
                }
            }
        }
        if (attackTypeOf(this) == 4) {
            if (frameIndexOf(this) == heavyAttackFramesOf(this).length - 1) {
                this.state = 2;
            }
            int dir = -1;
            if (Positions.getX(this) < Accessor.getX(targetsOf(this)[0])) {
                dir = 1;
            }
            this.facing = dir;
            advanceFrame(this, heavyAttackFramesOf(this));
            if (frameIndexOf(this) == 8) {
                for (int j = 0; j < targetsOf(this).length; ++j) {
                    Assets.applyHit(targetsOf(this)[j], hitValuesOf(this)[j], 0, false, false);
                    Assets.play(102, Accessor.getX(targetsOf(this)[j]), Positions.getSpriteY(targetsOf(this)[j]), 1);
                }
            }
        }
    }

    @Override
    public final void updateAnimation() {
        final int[] frames = (Accessor.getCheck() <= 0) ? this.walkFrames : null;
        advanceFrame(this, frames);
        final int x = Positions.getX(this);
        // Moves +2 when left of home and -2 otherwise, including when already at home.
        final int step = (Positions.getX(this) < Positions.getHomeX(this)) ? 2 : -2;
        this.destX = step + x;
        this.destY = Positions.getHomeY(this);
        this.facing = ((Positions.getX(this) < Positions.getHomeX(this)) ? 1 : -1);
        if (Renderer.abs(Positions.getX(this) - Positions.getHomeX(this)) <= 1) {
            this.destX = Positions.getHomeX(this);
            this.state = 2;
        }
    }

    @Override
    public final boolean isMoving() {
        return Positions.getX(this) >= Positions.getCameraX()
                && Positions.getX(this) <= Positions.getCameraX() + Camera.getWidth()
                && Layout.getY(this) >= Camera.getY()
                && Layout.getY(this) <= Camera.getY() + Camera.getHeight() + 30
                && Assets.getState(this) != 0;
    }

    @Override
    public final boolean isFalling() {
        // True in any non-zero state.
        return Assets.getState(this) != 0;
    }

    @Override
    public final boolean isBusy() {
        // Busy while locked or while a cooldown remains.
        return Accessor.isLocked(this) || Accessor.getCooldown(this) > 0;
    }

    @Override
    public final void reset() {
        // Health drops to 0 and state becomes 1, with an upward speed of 3 and a horizontal speed
        // opposite to facing; facing 1 gives velocityX -1.
        this.health = 0;
        this.health = 0;
        this.state = 1;
        this.velocityY = -3;
        this.velocityX = -Renderer.getFacing(this);
        this.mode = 0;
    }

    @Override
    public final int getX() {
        return Positions.getX(this);
    }

    @Override
    public final int getWidth() {
        // Returns Y minus 40; getSpan and getOffset both return 40.
        return Layout.getY(this) - 40;
    }

    @Override
    public final int getSpan() {
        return 40;
    }

    @Override
    public final int getOffset() {
        return 40;
    }

    @Override
    public final void stopAll() {
        // Only state 5 is reset to idle, which stops the removal that tick would carry out in that
        // state.
        if (Assets.getState(this) == 5) {
            this.state = 2;
            this.mode = 0;
            this.velocityX = 0;
            this.velocityY = 0;
        }
    }

    @Override
    public final boolean canInteract() {
        // True in states 0 and 1, false in every other state.
        boolean z = true;
        if (Assets.getState(this) != 0) {
            z = Assets.getState(this) == 1;
        }
        return z;
    }

    @Override
    public final void resetFrame() {
        // Blink is cleared only while the blink timer is non-zero.
        if (Resources.getBlinkTimer(this) != 0) {
            this.blink = 0;
        }
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onLeave() {
    }
}
