package main;

import game.sprite.codeTable;
import game.sprite.BoardCanvas;
import game.sprite.GameState;
import game.sprite.BoundedVector;
import game.sprite.Values;
import game.sprite.Shared;
import game.sprite.Stats;
import game.sprite.GameScreen;
import game.sprite.AnimatedTicker;
import game.sprite.AudioRecorder;
import game.sprite.Strings2;
import game.sprite.Cell;
import game.sprite.Sprite;
import game.sprite.Layout;
import game.sprite.Painter;
import game.sprite.TextStyle;

import java.io.DataInputStream;
import java.io.IOException;

// Each accessor only reads or acts while a guard value from another class is in range.
public final class Accessor
{
    public static void runTextStyle(final TextStyle textStyle) {
        if (main.Flags.getMode() < 0) {
            textStyle.apply();
        }
    }
    
    public static void flushPending() {
        // The guard is <= 0, so this also runs when the table value is exactly zero. renderTo and
        // closeSprite use < 0 and skip that case.
        if (ArrayUtil.getTable() <= 0) {
            app.Session.pendingReset();
        }
    }
    
    public static void startTasks() {
        if (main.Assets.getCount() > 0) {
            AnimatedTicker.start();
        }
    }
    
    public static void pressKey(final main.CommandRouter queue, final int n) {
        if (getSignal() < 0) {
            queue.keyPressed(-22);
        }
    }
    
    public static void renderTo(final AudioRecorder audioRecorder, final Painter painter) {
        if (ArrayUtil.getTable() < 0) {
            audioRecorder.render(painter);
        }
    }
    
    /**
     * Returns null when the guard fails, so callers must check before use. The same holds for
     * every accessor here that falls back to null.
     */
    public static Sprite loadSprite() {
        return (main.Clock.getElapsed() < 0) ? Sprite.createSprite() : null;
    }
    
    public static void resetSprite(final Sprite sprite) {
        if (Registry.getCount() >= 0) {
            sprite.reset();
        }
    }
    
    public static void closeSprite(final Sprite sprite) {
        if (ArrayUtil.getTable() < 0) {
            sprite.close();
        }
    }
    
    public static void clearGameState(final GameState gameState) {
        if (main.Clock.getElapsed() < 0) {
            gameState.clear();
        }
    }
    
    /**
     * Returns 0 when the guard fails, so a zero result cannot be told apart from a real zero
     * count.
     */
    public static int getBaseCount() {
        return (ArrayUtil.getTable() < 0) ? Stats.getCount() : 0;
    }
    
    public static codeTable pickCodeTable() {
        return (Counter.getScore() > 0) ? codeTable.THIRD_KEY : null;
    }
    
    public static BoundedVector pickVector() {
        return (Registry.getCount() > 0) ? Shared.vectorValue : null;
    }
    
    public static int sizeOf(final BoundedVector boundedVector) {
        return (main.Flags.getMode() <= 0) ? boundedVector.size() : 0;
    }
    
    public static int readIndex(final Sprite sprite) {
        return (main.Clock.getElapsed() < 0) ? sprite.index : 0;
    }
    
    public static short getShortValue() {
        return (Meter.getLevel() > 0) ? Values.shortValue : 0;
    }
    
    /**
     * When the guard fails, no byte is read and the stream position stays put, so any later reads
     * by the caller start one byte earlier.
     */
    public static byte readByteOrZero(final DataInputStream dataInputStream) throws IOException {
        return (main.Flags.getMode() < 0) ? dataInputStream.readByte() : 0;
    }
    
    public static String getTitle() {
        return (main.Clock.getElapsed() < 0) ? "Giao d\u1ecbch" : null;
    }
    
    public static String getHeader() {
        return (Counter.getScore() > 0) ? Strings2.header : null;
    }
    
    public static String getSymbol() {
        return (Counter.getScore() >= 0) ? "\u00f4" : null;
    }
    
    public static String getTip() {
        return (Registry.getCount() > 0) ? Strings2.tip : null;
    }
    
    public static String getBangLabel() {
        return (Registry.getCount() > 0) ? "bang" : null;
    }
    
    public static String getWarning() {
        return (main.Flags.getMode() < 0) ? "B\u1ea1n h\u00e3y nh\u1eadp kh\u1ea9u hi\u1ec7u bang" : null;
    }
    
    public static String getOwnerName() {
        return (ArrayUtil.getTable() <= 0) ? "Rotkaka" : null;
    }
    
    /**
     * Returns the shared table itself, so writes through the result change
     * CommandRouter.delayTable.
     */
    public static int[] getDelays() {
        return (ArrayUtil.getTable() <= 0) ? main.CommandRouter.delayTable : null;
    }
    
    public static int readCellIndex(final Cell cell) {
        return (ArrayUtil.getTable() <= 0) ? cell.index : 0;
    }
    
    public static int readCount(final Layout layout) {
        return (main.Assets.getCount() >= 0) ? layout.index : 0;
    }
    
    public static void writeByte(final int n, final byte b) {
        if (ArrayUtil.getTable() <= 0) {
            BoardCanvas.writeByte(n, b);
        }
    }
    
    public static void paintRegion(final Painter painter, final int n, final int n2, final int n3, final int n4) {
        if (Registry.getCount() >= 0) {
            painter.render(n, n2, n3, n4);
        }
    }
    
    public static void tickScreen(final GameScreen gameScreen) {
        if (ArrayUtil.getTable() <= 0) {
            gameScreen.tick();
        }
    }
    
    /**
     * XORs n2 shorts starting at array[n] with n3 and keeps the low 16 bits as chars, so 0x0041 ^
     * 0x0003 gives 0x0042. n2 of zero yields an empty string, a negative n2 throws, and n + n2
     * past the array end throws.
     */
    public static String decodeChars(final short[] array, final int n, final int n2, final int n3) {
        final char[] array2 = new char[n2];
        for (int i = 0; i < n2; ++i) {
            array2[i] = (char)(array[n + i] ^ n3);
        }
        return new String(array2);
    }
}
