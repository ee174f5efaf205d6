/*
 * Draws through a Graphics fetched on every call from Game.engine.helper.getGraphics(this),
 * turning logical coordinates into device coordinates by multiplying each one by
 * Game.engine.clock.getUnit(). Each public drawing method scales its arguments, then hands them to
 * a private static helper. That helper calls the Graphics method only when an engine or
 * asset-level value passes a sign test, and otherwise drops the call without notice. The X and Y
 * getters and scaledWidth/scaledHeight go the other way, dividing device values by the unit.
 */
package game.sprite;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Painter {
    public static int scale;
    public Graphics lastDelta;
     static {
        Painter.scale = 1;
    }
    public Painter() {
        super();
    }
    
    /**
     * The unit is read once per value. With a unit of 2, clip(3, 4, 10, 5) asks for a device clip
     * of (6, 8, 20, 10).
     */
    public final void clip(int x, int y, int w, int h) {
        final int scaleX = Game.engine.clock.getUnit();
        final int scaleY = Game.engine.clock.getUnit();
        final int scaleW = Game.engine.clock.getUnit();
        final int scaleH = Game.engine.clock.getUnit();
        setClipIfVisible(Game.engine.helper.getGraphics(this), x * scaleX, y * scaleY, w * scaleW, h * scaleH);
    }
    
    /**
     * Integer division truncates, so a device translation of 7 with unit 2 reports 3. The result
     * is 0 whenever translateXGuarded's level check fails.
     */
    public final int getX() {
        return translateXGuarded(Game.engine.helper.getGraphics(this)) / Game.engine.clock.getUnit();
    }
    
    public final void translate(int x, int y) {
        final int scaleX = Game.engine.clock.getUnit();
        final int scaleY = Game.engine.clock.getUnit();
        translateIfVisible(Game.engine.helper.getGraphics(this), x * scaleX, y * scaleY);
    }
    
    /**
     * The guard is inline here: the line is drawn only while the timer delay is negative.
     */
    public final void drawLine(int x1, int y1, int x2, int y2) {
        final int scaleX1 = Game.engine.clock.getUnit();
        final int scaleY1 = Game.engine.clock.getUnit();
        final int scaleX2 = Game.engine.clock.getUnit();
        final int scaleY2 = Game.engine.clock.getUnit();
        final Graphics graphics = Game.engine.helper.getGraphics(this);
        if (Game.engine.timer.getDelay() < 0) {
            graphics.drawLine(x1 * scaleX1, y1 * scaleY1, x2 * scaleX2, y2 * scaleY2);
        }
    }
    
    /**
     * The colour is set before the fill. If applyColor's status check fails, the fill uses
     * whatever colour was already current.
     */
    public final void fillRect(int x, int y, int w, int h, int color) {
        final int scaleX = Game.engine.clock.getUnit();
        final int scaleY = Game.engine.clock.getUnit();
        final int scaleW = Game.engine.clock.getUnit();
        final int scaleH = Game.engine.clock.getUnit();
        this.setColor(color);
        fillRectIfVisible(Game.engine.helper.getGraphics(this), x * scaleX, y * scaleY, w * scaleW, h * scaleH);
    }
    
    /**
     * Scaling happens in float and the cast truncates toward zero, so x = 2.5 with unit 3 lands at
     * device x 7.
     */
    public final void drawImage(final Image image, final float x, final float y, final int anchor) {
        if (image == null) {
            return;
        }
        final float scaleX = Game.engine.clock.getUnit();
        final float scaleY = Game.engine.clock.getUnit();
        drawImageIfVisible(Game.engine.helper.getGraphics(this), image, (int) (scaleX * x), (int) (scaleY * y), anchor);
    }
    
    public final void drawImage(final Image image, final int x, final int y, final int anchor) {
        if (image == null) {
            return;
        }
        final int scaleX = Game.engine.clock.getUnit();
        final int scaleY = Game.engine.clock.getUnit();
        drawImageIfVisible(Game.engine.helper.getGraphics(this), image, x * scaleX, y * scaleY, anchor);
    }
    
    public final void drawRegion(final Image image, final int srcY, final int w, final int h, final int transform, final int x, final int y, final int anchor) {
        if (image == null) {
            return;
        }
        // The source x is always 0 here.
        final short top = 0;
        // Goes through drawRegionOn, which calls the nine-argument overload, so scaling and that
        // overload's asset check both apply.
        drawRegionOn(this, image, top, srcY, w, h, transform, x, y, anchor);
    }
    
    /**
     * Both the source rectangle and the destination point are scaled. With unit 2, source (4, 0,
     * 8, 8) drawn at (10, 10) becomes source (8, 0, 16, 16) at (20, 20).
     */
    public final void drawRegion(final Image image, final int srcX, final int srcY, final int w, final int h, final int transform, final int x, final int y, final int anchor) {
        if (image == null) {
            return;
        }
        final int scaleX2 = Game.engine.clock.getUnit();
        final int scaleY2 = Game.engine.clock.getUnit();
        final int scaleX = Game.engine.clock.getUnit();
        final int scaleY = Game.engine.clock.getUnit();
        final int scaleW = Game.engine.clock.getUnit();
        final int scaleH = Game.engine.clock.getUnit();
        drawRegionIfVisible(Game.engine.helper.getGraphics(this), image, srcX * scaleX, srcY * scaleY, w * scaleW, h * scaleH, transform, x * scaleX2, y * scaleY2, anchor);
    }
    
    /**
     * Works like getX, but its guard tests the helper mode instead of the asset level.
     */
    public final int getY() {
        return translateYGuarded(Game.engine.helper.getGraphics(this)) / Game.engine.clock.getUnit();
    }
    
    public final void setColor(final int color) {
        applyColor(Game.engine.helper.getGraphics(this), color);
    }
    
    public final void fillUnscaled(final int x, final int y, final int w, final int h) {
        main.DeviceFill.drawFrame(this, x, y, w, h);
    }
    
    /**
     * Builds the outline from four strips of thickness 1, passed unscaled to DeviceFill. The left
     * and right edges sit at x and x + w. The top edge has width w, and the bottom edge has width
     * w + 1 so that it reaches the corner at x + w. A 10 by 5 frame at the origin therefore spans
     * x 0..10 and y 0..5.
     */
    public final void drawFrame(final int x, final int y, final int w, final int h) {
        main.DeviceFill.drawFrame(this, x, y, 1, h);
        main.DeviceFill.drawFrame(this, x + w, y, 1, h);
        main.DeviceFill.drawFrame(this, x, y, w, 1);
        main.DeviceFill.drawFrame(this, x, y + h, w + 1, 1);
    }
    
    /**
     * Same as fillRect but leaves the current colour alone.
     */
    public final void fillScaled(final int x, final int y, final int w, final int h) {
        final int scaleX = Game.engine.clock.getUnit();
        final int scaleY = Game.engine.clock.getUnit();
        final int scaleW = Game.engine.clock.getUnit();
        final int scaleH = Game.engine.clock.getUnit();
        fillRectIfVisible(Game.engine.helper.getGraphics(this), x * scaleX, y * scaleY, w * scaleW, h * scaleH);
    }
    
    /**
     * A 15-pixel-wide image with unit 2 measures 7. The result is 0 when imageWidth's level check
     * fails.
     */
    public static int scaledWidth(final Image image) {
        return imageWidth(image) / Game.engine.clock.getUnit();
    }
    
    public static int scaledHeight(final Image image) {
        return imageHeight(image) / Game.engine.clock.getUnit();
    }
    
    // Scales each colour channel to 40% and forces full alpha.
    public static int darken(final int argb) {
        // Called for its effect on the engine status before any colour work.
        Game.engine.status.update();
        final float r = (float)(argb >> 16 & 0xFF) * 0.4f;
        final float g = (float)(argb >> 8 & 0xFF) * 0.4f;
        final float b = (float)(argb & 0xFF) * 0.4f;
        // Clamping to 0..255 applies to every channel. For input 0x008040C0 the channels 128, 64
        // and 192 become 51.2, 25.6 and 76.8, which truncate to 51, 25 and 76, giving 0xFF33194C.
        final float rf = (r > 255.0f) ? 255.0f : ((r < 0.0f) ? 0.0f : r);
        float gf;
        if (g > 255.0f) {
            gf = 255.0f;
        }
        else {
            gf = ((g < 0.0f) ? 0.0f : g);
        }
        float bf;
        if (b < 0.0f) {
            bf = 0.0f;
        }
        else {
            bf = b;
        }
        if (bf > 255.0f) {
            bf = 255.0f;
        }
        // Each channel is truncated by its int cast, then packed into bits 16, 8 and 0, while the
        // input alpha byte is dropped.
        return (int) bf & 0xFF | ((int) rf << 16 | 0xFF000000 | (int) gf << 8);
    }
    
    /**
     * Translates only while helper mode is positive. Otherwise the origin stays where it was for
     * every later scaled call.
     */
    private static void translateIfVisible(Graphics graphics, int x, int y) {
        if (Game.engine.helper.getMode() > 0) {
            graphics.translate(x, y);
        }
    }
    
    /**
     * Applies the clip only when the asset level is positive.
     */
    private static void setClipIfVisible(Graphics graphics, int x, int y, int w, int h) {
        if (main.AssetLevel.getLevel() > 0) {
            graphics.setClip(x, y, w, h);
        }
    }
    
    /**
     * Fills when helper mode is zero or positive.
     */
    private static void fillRectIfVisible(final Graphics graphics, final int n, final int n2, final int n3, final int n4) {
        if (Game.engine.helper.getMode() < 0) {
            return;
        }
        graphics.fillRect(n, n2, n3, n4);
    }
    
    /**
     * Reads the width only when the asset level is not negative, and returns 0 otherwise.
     */
    private static int imageWidth(final Image image) {
        int width = 0;
        if (main.AssetLevel.getLevel() >= 0) {
            width = image.getWidth();
        }
        return width;
    }
    
    private static int imageHeight(final Image image) {
        int height = 0;
        if (main.AssetLevel.getLevel() >= 0) {
            height = image.getHeight();
        }
        return height;
    }
    
    /**
     * Returns device pixels, not divided by the unit, unlike scaledWidth.
     */
    public static int imageWidthOf(final Image image) {
        return imageWidth(image);
    }
    
    public static int imageHeightOf(final Image image) {
        return imageHeight(image);
    }
    
    /**
     * Draws only when the asset level is positive.
     */
    private static void drawImageIfVisible(final Graphics graphics, final Image image, final int x, final int y, final int n) {
        if (main.AssetLevel.getLevel() <= 0) {
            return;
        }
        graphics.drawImage(image, x, y, n);
    }
    
    // The first offset is ignored; the region is always drawn from source x 0.
    private static void drawRegionOn(final Painter painter, final Image image, final int n, final int y, final int w, final int h, final int transform, final int x2, final int y2, final int anchor) {
        // A positive timer delay skips the draw entirely, so the nine-argument overload runs only
        // for a zero or negative delay.
        if (Game.engine.timer.getDelay() > 0) {
            return;
        }
        painter.drawRegion(image, 0, y, w, h, transform, x2, y2, anchor);
    }
    
    /**
     * Arguments arrive already in device units. The call is forwarded when assets.check() is zero
     * or positive.
     */
    private static void drawRegionIfVisible(Graphics graphics, Image image, int n2, int n3, int i, int n4, int n5, int n6, int j, int n7) {
        if (Game.engine.assets.check() < 0) {
            return;
        }
        graphics.drawRegion(image, n2, n3, i, n4, n5, n6, j, n7);
    }
    
    /**
     * Changes the colour only while the status state is negative.
     */
    private static void applyColor(Graphics graphics, int color) {
        if (Game.engine.status.getState() < 0) {
            graphics.setColor(color);
        }
    }
    
    private static int translateXGuarded(final Graphics graphics) {
        int translateX = 0;
        if (main.AssetLevel.getLevel() > 0) {
            translateX = graphics.getTranslateX();
        }
        return translateX;
    }
    
    /**
     * Reads the Y translation when helper mode is not negative, and returns 0 otherwise.
     */
    private static int translateYGuarded(final Graphics graphics) {
        int translateY = 0;
        if (Game.engine.helper.getMode() >= 0) {
            translateY = graphics.getTranslateY();
        }
        return translateY;
    }
}
