package main;

import app.BackgroundWorker;
import game.sprite.AnimatedSprite;
import game.Animation;
import game.Brush;
import game.sprite.Cursor;
import game.GfxUtils;
import game.GridCell;
import game.sprite.Label;
import game.Layout;
import game.Painter;
import game.Renderer;
import game.Settings;
import game.Sprite;
import game.Strings2;
import game.TextBox;
import game.TextRenderer;
import game.Widget;
import main.Clock;
import main.CommandRouter;
import main.Launcher;
import main.Session;

import java.io.DataInputStream;
import java.io.IOException;

// Static accessors that read the game's state and forward drawing, visibility
// and text calls to the sprite and layout helpers. Each one first checks a
// guard value; when the check fails it does nothing or returns 0, false or null.
public final class Accessor {
    
    /**
     * The guard comes first and && short-circuits, so GfxUtils.hitTest runs only when
     * Clock.label() is 0 or below.
     */
    public static boolean canHit(int x, int y, int left, int top, int width, int height) {
        return Clock.label() <= 0 && GfxUtils.hitTest(x, y, left, top, width, height);
    }
    
    public static int cellValue(GridCell gridCell) {
        return Session.isReady() >= 0 ? gridCell.frameImages : 0;
    }
    
    public static void paintRegion(Painter painter, int x, int y) {
        if (Launcher.children2() > 0) {
            return;
        }
        Renderer.paint(painter, x, y);
    }
    
    public static boolean isIdle() {
        return Clock.label() <= 0 && CommandRouter.rangeCheck;
    }
    
    public static boolean isMenuVisible() {
        return MenuScreen.title() >= 0 && Settings.enabled;
    }
    
    public static boolean isFocused(BackgroundWorker backgroundWorker) {
        return Counter.count() < 0 && backgroundWorker.hasFocus;
    }
    
    public static int getPendingCount(GridCell gridCell) {
        return Launcher.children2() < 0 ? gridCell.pendingCount : 0;
    }
    
    /**
     * This guard is strict: when Clock.label() is exactly 0 the value is not set, while isIdle and
     * stringAt still pass at 0.
     */
    public static void setSpriteValue(Sprite sprite, Object value) {
        if (Clock.label() < 0) {
            sprite.setValue(value);
            return;
        }
    }
    
    public static int lengthOfCount(Cursor cursor) {
        return Counter.count() < 0 ? cursor.charCount : 0;
    }
    
    public static void drawSprite(Painter painter, String string, int x, int y, int width, int height, Brush brush) {
        if (Launcher.children2() <= 0) {
            TextRenderer.draw(painter, string, x, y, width, height, brush);
            return;
        }
    }
    
    public static int menuOffset(AnimatedSprite animatedSprite) {
        return Counter.count() <= 0 ? animatedSprite.frameIndex : 0;
    }
    
    public static byte packedByte(Cursor cursor) {
        if (Accessor.lengthTable() < 0) {
            return cursor.height;
        }
        return 0;
    }
    
    public static String labelText() {
        return Gate.state() >= 0 ? Strings2.text : null;
    }
    
    /**
     * Passes only when Gate.state() is above 0, while labelText also passes at 0.
     */
    public static String areaLabel() {
        return Gate.state() > 0 ? "Khu v\u1ef1c" : null;
    }
    
    public static int sizeOf(Sprite sprite) {
        return Session.isReady() > 0 ? sprite.width : 0;
    }
    
    public static String addFriendLabel() {
        return Clock.label() <= 0 ? "K\u1ebft b\u1ea1n" : null;
    }
    
    public static int lengthTable2() {
        return Ticker.readFlag() >= 0 ? Settings.mode : 0;
    }
    
    /**
     * Returns the Layout.table array itself, so writes through the result change that table.
     */
    public static int[] intTable() {
        return Launcher.children2() < 0 ? Layout.table : null;
    }
    
    public static void resetSprite(Animation animation) {
        if (Counter.count() <= 0) {
            animation.resetFrame();
            return;
        }
    }
    
    public static String stringAt() {
        return Clock.label() <= 0 ? Strings2.value : null;
    }
    
    public static void stopSprite(Animation animation) {
        if (Counter.count() <= 0) {
            animation.stop();
            return;
        }
    }
    
    /**
     * Strict like setSpriteValue, so this returns null when Clock.label() is exactly 0.
     */
    public static String[] stringArray() {
        return Clock.label() < 0 ? Strings2.children : null;
    }
    
    public static String textOf(Label label) {
        return Session.isReady() > 0 ? label.text : null;
    }
    
    /**
     * When the guard fails no bytes are read, so the stream keeps its position and the caller gets
     * 0 instead of the next int; a later read then returns those four bytes.
     */
    public static int readInt(DataInputStream dataInputStream) throws IOException {
        return Ticker.readFlag() >= 0 ? dataInputStream.readInt() : 0;
    }
    
    public static int countOf(TextBox textBox) {
        return Ticker.readFlag() > 0 ? textBox.pixelWidth : 0;
    }

    /**
     * Callers get null when Launcher.children2() is above 0 and must check for it; otherwise every
     * call asks Cursor.newCursor() again.
     */
    public static Cursor cursorOf() {
        return Launcher.children2() <= 0 ? Cursor.newCursor() : null;
    }
    
    /**
     * Only negative values pass here, while drawSprite and cursorOf also pass at 0.
     */
    public static void updateSprite(Widget widget) {
        if (Launcher.children2() < 0) {
            widget.update();
            return;
        }
    }
    
    public static boolean isEnabledSprite(Widget widget) {
        return Clock.label() <= 0 && widget.locked;
    }

}
