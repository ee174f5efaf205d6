package main;

import app.core.Config;
import game.sprite.Bounds;
import game.sprite.Brush;
import game.sprite.Brushes;
import game.sprite.Bucket;
import game.sprite.Counter;
import game.sprite.DirectionalMover;
import game.sprite.Frame;
import game.sprite.GameScreen;
import game.sprite.GameState;
import game.sprite.GridCell;
import game.sprite.Label;
import game.sprite.MenuEntry;
import game.sprite.Painter;
import game.sprite.ScheduledEvent;
import game.sprite.ShortTable;
import game.sprite.Sprite;
import game.sprite.Strings2;
import game.sprite.TextItem;
import game.sprite.TextStyle;
import game.sprite.levelMap;

/**
 * Each accessor acts only while a global counter passes its check. Otherwise it returns null, zero
 * or false, or does nothing, so callers must accept those defaults.
 */
public final class Accessor {

    public static String getStatus()
    {
        String status = null;
            // The result is null when the saved width is zero or negative.
            if (Layout.getSavedWidth() > 0) {
                status = Strings2.delay;
            }
        return status;
    }

    public static Brush getBrush() {
        Brush brush = null;
            if (main.Accessor.getShortTable() <= 0) {
                brush = Brushes.getClock();
            }
        return brush;
    }

    public static boolean isFlagged(Sprite sprite) {
        boolean flagged = false;
            if (Scheduler.getState() < 0) {
                flagged = sprite.mainTile;
            }
        return flagged;
    }

    public static int getSavedCount(Bucket bucket) {
        int savedCount = 0;
            // A failed check yields 0, which cannot be told apart from a bucket whose cellCount is
            // 0.
            if (main.Accessor.getShortTable() <= 0) {
                savedCount = bucket.cellCount;
            }
        return savedCount;
    }

    public static int getOffsetX(GridCell adapter) {
        int offsetX = 0;
            if (main.Clock.getSavedIndices() < 0) {
                offsetX = adapter.offsetX;
            }
        return offsetX;
    }

    public static int getPendingCount(Frame frame) {
        int pendingCount = 0;
            if (Layout.getSavedWidth() > 0) {
                pendingCount = frame.frameIndex;
            }
        return pendingCount;
    }

    public static int getFrameIndex(Label label) {
        int frameIndex = 0;
            if (Clock.getTicks() > 0) {
                frameIndex = label.stepCount;
            }
        return frameIndex;
    }

    public static boolean isActiveEntry(MenuEntry menuEntry) {
        boolean activeEntry = false;
            if (Layout.getSavedWidth() > 0) {
                activeEntry = menuEntry.fadeIn;
            }
        return activeEntry;
    }

    /**
     * animation must be a Sprite, or the cast throws ClassCastException once the check passes.
     * Nothing happens when Assets.getCellIndex() is zero or negative.
     */
    public static void updateScreen(Object animation, Painter painter) {
            if (Assets.getCellIndex() > 0) {
                ((Sprite)animation).setTile(painter);
            }
    }

    public static TextStyle getTextStyle(Sprite text) {
        TextStyle textStyle = null;
            if (main.Clock.getSavedIndices() < 0) {
                textStyle = text.textStyle;
            }
        return textStyle;
    }

    public static short[] getShortArray(ShortTable shortTable) {
        short[] shortArray = null;
            if (main.Clock.getSavedIndices() <= 0) {
                // This hands back the table's own array, so writes through it change the table.
                shortArray = shortTable.shortTable;
            }
        return shortArray;
    }

    public static boolean isStopped() {
        boolean stopped = false;
            if (main.Clock.getSavedIndices() <= 0) {
                stopped = ScheduledEvent.frameReady;
            }
        return stopped;
    }

    public static boolean isVisible(int i2) {
        boolean visible = false;
            // Zero passes this check, unlike getRouter, getPageTitle and getDefaultTitle, which
            // need a positive count.
            if (main.Assets.getCount() >= 0) {
                visible = Bounds.isInside(i2);
            }
        return visible;
    }

    public static void runTask(GameScreen gameScreen, Painter painter) {
            // Only a strictly negative value dispatches. Zero skips the dispatch here, while
            // getBrush and getSavedCount still read at zero.
            if (main.Accessor.getShortTable() < 0) {
                gameScreen.dispatch(painter);
            }
    }

    public static int getIndex(DirectionalMover directionalMover) {
        int index = 0;
            if (Assets.getCellIndex() >= 0) {
                index = directionalMover.index;
            }
        return index;
    }

    public static String getLabelText() {
        String objectText = null;
            if (Clock.getTicks() > 0) {
                objectText = " sức \u0111\u00e1nh không?";
            }
        return objectText;
    }

    public static void setCount(Counter counter, int i2) {
            if (Clock.getTicks() >= 0) {
                counter.setCount(i2);
            }
    }

    public static boolean isLevelValid(int i2) {
        boolean levelValid = false;
            if (Clock.getTicks() >= 0) {
                levelValid = Config.isValid(i2);
            }
        return levelValid;
    }

    public static void interruptThread(Thread thread) {
            // The interrupt is only requested when getSavedIndices() is zero or negative.
            // Otherwise the thread is left running.
            if (main.Clock.getSavedIndices() <= 0) {
                thread.interrupt();
            }
    }

    public static GameState getRouter() {
        GameState gameState = null;
            if (main.Assets.getCount() > 0) {
                gameState = main.CommandRouter.gameState;
            }
        return gameState;
    }

    public static boolean equalsSafe(String string, String text) {
        boolean equalsText = false;
            // When getSavedIndices() is zero or positive, this reports false even for equal
            // strings.
            if (main.Clock.getSavedIndices() < 0) {
                equalsText = Config.equalsText(string, text);
            }
        return equalsText;
    }

    public static String getPageTitle() {
        String pageTitle = null;
            if (main.Assets.getCount() > 0) {
                pageTitle = Strings2.pageTitle;
            }
        return pageTitle;
    }

    public static String getDefaultTitle() {
        String defaultTitle = null;
            if (main.Assets.getCount() > 0) {
                defaultTitle = "Sức \u0111\u00e1nh";
            }
        return defaultTitle;
    }

    public static int[] getFrameTable() {
        int[] frameTable = null;
            if (Clock.getTicks() > 0) {
                // This returns the shared scoreTable array itself, so callers writing into it
                // alter it for everyone.
                frameTable = levelMap.scoreTable;
            }
        return frameTable;
    }

    public static String getNameOf(TextItem label) {
        String nameOf = null;
            if (getSavedOffset() <= 0) {
                nameOf = label.caption;
            }
        return nameOf;
    }

    public static int getRowIndex(Sprite sprite) {
        int rowIndex = 0;
            if (main.Clock.getSavedIndices() <= 0) {
                rowIndex = sprite.rowIndex;
            }
        return rowIndex;
    }
}
