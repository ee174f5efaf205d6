package game;

import main.Accessor;
import main.Assets;
import main.Clock;
import engine.core.Input;
import engine.core.Stats;
import javax.microedition.lcdui.Image;
import game.sprite.ImageLoader;
import game.sprite.Painter;
import sprite.ActionEffect;

public final class SpriteRenderer {

    // Target position (destination)
    private static int targetX;
    private static int targetY;

    // Current rendered position (lerped for smooth slide)
    private static int currentX;
    private static int currentY;

    // Sub-pixel accumulators for smooth interpolation
    private static int carryX;
    private static int carryY;

    // Flip direction: -1 = facing left, 1 = facing right
    private static int facing;

    // When set, the sprite follows the coordinates passed to draw for a few frames
    public static boolean followPassed;

    // Frames spent following the passed coordinates
    private static int followFrames;

    // Strip frame and the tick counter that advances it
    private static int stripIndex;
    private static int stripTick;

    // Distance to the target scaled by 4, per axis
    private static int distanceX;
    private static int distanceY;

    // Sprite strip of 40x40 frames
    private static Image strip;

    // When set, the next draw spawns an effect at the sprite and resets its target
    public static boolean leaving;

    // Encoded image path
    private static final short[] pathData = { 582, 516, 520, 512, 519, 544, 516, 520, 526, 524, 582, 516, 528, 573, 524, 529, 541, 540, 539, 524, 603, 525, 516, 518, 523, 554, 520, 537, 522, 513, 520, 583, 537, 519, 526 };

    static {
        String path = Accessor.decode(Assets.getLoadState() >= 0 ? pathData : null, 0, 35, 617);
        strip = Stats.getValue() >= 0 ? ImageLoader.load(path) : null;
        followFrames = 0;
    }

    // =========================================================================
    //  DRAW
    // =========================================================================

    public static void draw(Painter painter, int x, int y) {
        if (!(main.Accessor.getMode() <= 0 ? followPassed : false)) {
            // Follow the target object
            if (main.Accessor.getFrame() % 3 == 0) {
                if (Clock.check(Accessor.getTarget()) == 1) {
                    // The horizontal target is only re-evaluated when getFrame() is a multiple of
                    // 3. On other frames the previous target X stays.
                    targetX = x - 20 - Assets.getWidth();
                }
                if (Clock.check(Accessor.getTarget()) == -1) {
                    targetX = (x + 20) - Assets.getWidth();
                }
            }
            targetY = Assets.lookup(Accessor.getTarget()) - 40 - Stats.viewTop();

        } else {
            // Follow the passed coordinates for a few frames
            followFrames = (Input.getDelta() < 0 ? followFrames : 0) + 1;
            // The flag clears on the fifth consecutive draw, which still uses the passed
            // coordinates.
            if (followFrames == 5) {
                followPassed = false;
                followFrames = 0;
            }
            targetX = x - Assets.getWidth();
            targetY = y - Stats.viewTop();
        }

        // Update facing direction
        if (getCurrentX() > x - Assets.getWidth()) {
            facing = -1;
        } else {
            facing = 1;
        }

        // Draw the button icon above the sprite
        Image buttonIcon = Assets.getLoadState() >= 0 ? MenuScreen.buttonIcon : null;
        int iconX = getCurrentX();
        int iconY = getCurrentY() - 40;
        if (main.Accessor.getMode() <= 0) {
            painter.drawImage(buttonIcon, iconX, iconY, 3);
        }

        // The 50x20 box is centered on the current X, 70 pixels above the current Y.
        game.sprite.Label.drawBox(painter, getCurrentX() - 25, getCurrentY() - 70, 50, 20, 0xffffff, false);
        Accessor.drawIcon(Stats.font(), painter, Clock.search(Accessor.getCaptcha()), getCurrentX(), getCurrentY() - 65, 2);
        if (Assets.getLoadState() > 0 ? leaving : false) {
            leaving = false;
            Clock.play(new ActionEffect(18, getCurrentX() + Assets.getWidth(), getCurrentY() + Stats.viewTop(), 2, 10, -1));
            Accessor.getCaptcha().pending = null;
            // Resetting the target to these offsets makes the sprite slide toward the spot where x
            // and y of 0 would map.
            targetX = -Assets.getWidth();
            targetY = -Stats.viewTop();
        }
        // Draw sprite strip — the current strip frame selects the row
        Image stripImage = main.Accessor.getMode() <= 0 ? strip : null;
        // Mirror the strip when facing left
        int stripFrame = getStripIndex();
        // A facing of 1 selects no transform; any other value selects the mirror.
        int i = main.Assets.getStatus() >= 0 ? facing : 0;
        int transform = i == 1 ? 0 : 2;
        int drawX = getCurrentX();
        // Bob one pixel during the second half of every 10 frames
        int drawY = getCurrentY() + 3 + (main.Accessor.getFrame() % 10 > 5 ? 1 : 0);

        if (Clock.isOn() >= 0) {
            // The source row is 40 times the strip frame. Transform 2 mirrors it and 0 leaves it
            // as is.
            painter.drawRegion(stripImage, 0, 40 * stripFrame, 40, 40, transform, drawX, drawY, 3);
        }

        // === LERP position toward target using fixed-point arithmetic ===
        // (distance is scaled by 4 and accumulated in 1/16 pixel steps)
        if (getCurrentY() != getTargetY()) {
            // The gap is scaled by 4 and added to a 1/16-pixel accumulator, so each draw moves
            // about a quarter of the remaining distance. For example, a gap of 100 adds 400 and
            // moves 25; the next gap of 75 adds 300 and moves 18, carrying 12.
            distanceY = (getTargetY() - getCurrentY()) << 2;
            carryY = getCarryY() + (main.Assets.getStatus() >= 0 ? distanceY : 0);
            currentY = getCurrentY() + (getCarryY() >> 4);
            // The mask keeps the carried fraction in 0..15 even when the sum is negative. For
            // example, a gap of -3 gives -12, which moves -1 and carries 4. Small gaps therefore
            // still converge over several draws.
            carryY = getCarryY() & 15;
        }
        if (getCurrentX() != getTargetX()) {
            distanceX = (getTargetX() - getCurrentX()) << 2;
            carryX = getCarryX() + (Input.getDelta() <= 0 ? distanceX : 0);
            // Same quarter-step rule as the vertical axis. The carry survives between draws and is
            // only updated while the axes differ.
            currentX = getCurrentX() + (getCarryX() >> 4);
            carryX = getCarryX() & 15;
        }

        // === STRIP ANIMATION ===
        // Advance the strip frame every 5 draws, cycling through frames 0..2
        stripTick = (Stats.getValue() > 0 ? stripTick : 0) + 1;
        // Each strip frame stays for 5 draws, so the three frames cycle every 15 draws.
        if (stripTick == 5) {
            stripTick = 0;
            int i4 = getStripIndex() + 1;
            stripIndex = i4;
            if (i4 > 2) {
                stripIndex = 0;
            }
        }
    }

    // =========================================================================
    //  RENDER POSITION GETTERS  (read-only)
    // =========================================================================

    private static int getTargetX() {
        return main.Accessor.getMode() < 0 ? targetX : 0;   // target X
    }

    private static int getTargetY() {
        return Assets.getLoadState() > 0 ? targetY : 0;   // target Y
    }

    private static int getCarryY() {
        return main.Clock.getState() <= 0 ? carryY : 0;   // lerp accumulator Y
    }

    private static int getCurrentY() {
        return Assets.getLoadState() >= 0 ? currentY : 0;  // current Y
    }

    private static int getStripIndex() {
        return Assets.getLoadState() >= 0 ? stripIndex : 0;// animation frame
    }

    private static int getCarryX() {
        return Stats.getValue() > 0 ? carryX : 0;        // lerp accumulator X
    }

    private static int getCurrentX() {
        return Stats.getValue() > 0 ? currentX : 0;        // current X
    }
}
