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
    private static int codeTable;
    private static int offsetY;

    // Current rendered position (lerped for smooth slide)
    private static int bodyImage;
    private static int enabled;

    // Sub-pixel accumulators for smooth interpolation
    private static int label;
    private static int dirty;

    // Flip direction: -1 = facing left, 1 = facing right
    private static int dirty2;

    // When set, the sprite follows the coordinates passed to draw for a few frames
    public static boolean lastDelta;

    // Frames spent following the passed coordinates
    private static int LayoutGrid;

    // Strip frame and the tick counter that advances it
    private static int ShapeList;
    private static int defaultFrame;

    // Distance to the target scaled by 4, per axis
    private static int speed;
    private static int angleTable;

    // Sprite strip of 40x40 frames
    private static Image buttons;

    // When set, the next draw spawns an effect at the sprite and resets its target
    public static boolean ICON_SLOT_OPEN;

    // Encoded image path
    private static final short[] ImageBuffer = { 582, 516, 520, 512, 519, 544, 516, 520, 526, 524, 582, 516, 528, 573, 524, 529, 541, 540, 539, 524, 603, 525, 516, 518, 523, 554, 520, 537, 522, 513, 520, 583, 537, 519, 526 };

    static {
        String path = Accessor.decode(Assets.getLoadState() >= 0 ? ImageBuffer : null, 0, 35, 617);
        buttons = Stats.getValue() >= 0 ? ImageLoader.load(path) : null;
        LayoutGrid = 0;
    }

    // =========================================================================
    //  DRAW
    // =========================================================================

    public static void draw(Painter painter, int x, int y) {
        if (!(main.Accessor.getMode() <= 0 ? lastDelta : false)) {
            // Follow the target object
            if (main.Accessor.getFrame() % 3 == 0) {
                if (Clock.check(Accessor.getTarget()) == 1) {
                    // The horizontal target is only re-evaluated when getFrame() is a multiple of
                    // 3. On other frames the previous target X stays.
                    codeTable = x - 20 - Assets.getWidth();
                }
                if (Clock.check(Accessor.getTarget()) == -1) {
                    codeTable = (x + 20) - Assets.getWidth();
                }
            }
            offsetY = Assets.lookup(Accessor.getTarget()) - 40 - Stats.viewTop();

        } else {
            // Follow the passed coordinates for a few frames
            int getRenderY = Input.getDelta() < 0 ? LayoutGrid : 0;
            LayoutGrid = getRenderY + 1;
            // The flag clears on the fifth consecutive draw, which still uses the passed
            // coordinates.
            if (LayoutGrid == 5) {
                lastDelta = false;
                LayoutGrid = 0;
            }
            codeTable = x - Assets.getWidth();
            offsetY = y - Stats.viewTop();
        }

        // Update facing direction
        if (getBodyImage() > x - Assets.getWidth()) {
            dirty2 = -1;
        } else {
            dirty2 = 1;
        }

        // Draw the button icon above the sprite
        Image buttonIcon = Assets.getLoadState() >= 0 ? MenuScreen.buttonIcon : null;
        int iconX = getBodyImage();
        int iconY = getEnabled() - 40;
        if (main.Accessor.getMode() <= 0) {
            painter.drawImage(buttonIcon, iconX, iconY, 3);
        }

        // The 50x20 box is centered on the current X, 70 pixels above the current Y.
        game.sprite.Label.drawBox(painter, getBodyImage() - 25, getEnabled() - 70, 50, 20, 0xffffff, false);
        int enabled2 = getEnabled();
        Accessor.drawIcon(Stats.font(), painter, Clock.search(Accessor.getAngle()), getBodyImage(), enabled2 - 65, 2);
        boolean icon_slot_open = Assets.getLoadState() > 0 ? ICON_SLOT_OPEN : false;
        if (icon_slot_open) {
            ICON_SLOT_OPEN = false;
            Clock.play(new ActionEffect(18, getBodyImage() + Assets.getWidth(), getEnabled() + Stats.viewTop(), 2, 10, -1));
            Accessor.getAngle().pending = null;
            // Resetting the target to these offsets makes the sprite slide toward the spot where x
            // and y of 0 would map.
            codeTable = -Assets.getWidth();
            offsetY = -Stats.viewTop();
        }
        // Draw sprite strip — the current strip frame selects the row
        Image getBit = main.Accessor.getMode() <= 0 ? buttons : null;
        // Mirror the strip when facing left
        int getShapeList = getShapeList();
        // A dirty2 of 1 selects no transform; any other value selects the mirror.
        int i = main.Assets.getStatus() >= 0 ? dirty2 : 0;
        int i2 = i == 1 ? 0 : 2;
        int width = getBodyImage();
        int enabled3 = getEnabled();
        // Bob one pixel during the second half of every 10 frames
        int i3 = enabled3 + 3 + (main.Accessor.getFrame() % 10 > 5 ? 1 : 0);

        if (Clock.isOn() >= 0) {
            // The source row is 40 times the strip frame. Transform 2 mirrors it and 0 leaves it
            // as is.
            painter.drawRegion(getBit, 0, 40 * getShapeList, 40, 40, i2, width, i3, 3);
        }

        // === LERP position toward target using fixed-point arithmetic ===
        // (distance is scaled by 4 and accumulated in 1/16 pixel steps)
        if (getEnabled() != getOffsetY()) {
            // The gap is scaled by 4 and added to a 1/16-pixel accumulator, so each draw moves
            // about a quarter of the remaining distance. For example, a gap of 100 adds 400 and
            // moves 25; the next gap of 75 adds 300 and moves 18, carrying 12.
            angleTable = (getOffsetY() - getEnabled()) << 2;
            dirty = getDirty() + (main.Assets.getStatus() >= 0 ? angleTable : 0);
            enabled = getEnabled() + (getDirty() >> 4);
            // The mask keeps the carried fraction in 0..15 even when the sum is negative. For
            // example, a gap of -3 gives -12, which moves -1 and carries 4. Small gaps therefore
            // still converge over several draws.
            dirty = getDirty() & 15;
        }
        if (getBodyImage() != getCodeTable()) {
            speed = (getCodeTable() - getBodyImage()) << 2;
            label = getLabel() + (Input.getDelta() <= 0 ? speed : 0);
            // Same quarter-step rule as the vertical axis. The carry survives between draws and is
            // only updated while the axes differ.
            bodyImage = getBodyImage() + (getLabel() >> 4);
            label = getLabel() & 15;
        }

        // === STRIP ANIMATION ===
        // Advance the strip frame every 5 draws, cycling through frames 0..2
        defaultFrame = (Stats.getValue() > 0 ? defaultFrame : 0) + 1;
        // Each strip frame stays for 5 draws, so the three frames cycle every 15 draws.
        if (defaultFrame == 5) {
            defaultFrame = 0;
            int i4 = getShapeList() + 1;
            ShapeList = i4;
            if (i4 > 2) {
                ShapeList = 0;
            }
        }
    }

    // =========================================================================
    //  RENDER POSITION GETTERS  (read-only)
    // =========================================================================

    private static int getCodeTable() {
        return main.Accessor.getMode() < 0 ? codeTable : 0;   // target X
    }

    private static int getOffsetY() {
        return Assets.getLoadState() > 0 ? offsetY : 0;   // target Y
    }

    private static int getDirty() {
        return main.Clock.getState() <= 0 ? dirty : 0;   // lerp accumulator Y
    }

    private static int getEnabled() {
        return Assets.getLoadState() >= 0 ? enabled : 0;  // current Y
    }

    private static int getShapeList() {
        return Assets.getLoadState() >= 0 ? ShapeList : 0;// animation frame
    }

    private static int getLabel() {
        return Stats.getValue() > 0 ? label : 0;        // lerp accumulator X
    }

    private static int getBodyImage() {
        return Stats.getValue() > 0 ? bodyImage : 0;        // current X
    }
}
