package app.bridge;

import main.Assets;
import game.Display;
import game.Entry;
import game.Item;
import game.sprite.Label;
import game.Launcher;
import game.Marker;
import game.Overlay;
import game.Renderer;
import game.Reward;
import app.bridge.Slot;
import game.Sprite;
import game.Stat;
import game.StreamWriter;
import game.Surface;
import game.TextList;
import game.TextSlot;
import game.Tile;
import game.Unit;

import main.GameMidlet;

/**
 * Static forwarding helpers. Each helper checks a shared counter first and
 * either forwards the call or falls back to a default value.
 */
public final class Game2 {

    public static void refreshDisplay() {
        // A pending count of zero still refreshes, and only a positive count suppresses it.
        if (main.Scheduler.getPendingCount() <= 0) {
            Display.refresh();
        }
    }

    public static String getTitle() {
        if (Ticker.getTicks() >= 0) return Assets.title;
        return null;
    }

    public static void setSlotText(TextSlot slot, int index, String text) {
        // Ticks must be strictly positive, so at zero the text is silently dropped. getTitle, by
        // contrast, still forwards at zero.
        if (Ticker.getTicks() > 0) slot.setText(index, text);
    }

    public static Renderer getRenderer() {
        // Only a negative pending count returns the instance. Zero and above yield null, so
        // callers must check the result before drawing with it.
        if (main.Scheduler.getPendingCount() < 0) return Renderer.instance;
        return null;
    }

    public static void drawText(Renderer renderer, Surface surface, String text, int x, int y, int anchor) {
        // Only a negative remaining time draws, and zero or positive leaves the surface untouched.
        // setVisibleFlag, isBusyState, startGame and getTileId share this gate.
        if (Timer.getRemaining() < 0) renderer.drawString(surface, text, x, y, anchor);
    }

    public static short getItemCode(Item item) {
        // At zero ticks this returns 0, the same value an item whose code is 0 gives, so a zero
        // result cannot tell the two apart. The item is only dereferenced on this path, so a null
        // item throws here and passes when skipped.
        if (Ticker.getTicks() > 0) return item.code;
        return 0;
    }

    public static int getSlotValue(Slot slot) {
        if (main.Counter.getCurrent() > 0) return slot.value;
        return 0;
    }

    public static String getLabelText() {
        if (main.Counter.getCurrent() >= 0) return Assets.labelText;
        return null;
    }

    public static void writeBytes(StreamWriter w, byte type, byte subtype, short amount) {
        if (main.Scheduler.getPendingCount() <= 0) w.write(type, subtype, amount);
    }

    public static void setVisibleFlag(Sprite sprite, boolean visible) {
        if (Timer.getRemaining() < 0) sprite.setVisible(visible);
    }

    public static boolean isPendingState() {
        if (main.Clock.getElapsed() <= 0) {
            return main.CommandRouter.isPending;
        }
        return false;
    }

    public static Label getLabelFor(Sprite s) {
        if (Frame.getIndex() >= 0) return ((Sprite) s).label;
        return null;
    }

    public static String getOwnerName() {
        if (main.Clock.getElapsed() < 0) return Assets.ownerName;
        return null;
    }

    public static String getStatusLine() {
        if (Ticker.getTicks() >= 0) return Assets.statusLine;
        return null;
    }

    public static String getHintText() {
        if (main.Clock.getElapsed() <= 0) return Assets.hintText;
        return null;
    }

    public static boolean isBusyState() {
        if (Timer.getRemaining() < 0) return main.CommandRouter.isBusy;
        return false;
    }

    public static void paintOverlay(Surface surface) {
        if (getDepth() <= 0) Overlay.paint(surface);
    }

    public static int getEntryAmount(Entry entry) {
        if (Ticker.getTicks() > 0) return entry.amount;
        return 0;
    }

    public static String getDiscipleUseText() {
        // Returns a fixed string with embedded line breaks rather than a value read from Assets.
        if (Phase.getValue() > 0) return "S\u1eed d\u1ee5ng\ncho\n\u0111\u1ec7 t\u1eed";
        return null;
    }

    public static int getStatLevel(Stat stat) {
        if (Ticker.getTicks() > 0) return stat.level;
        return 0;
    }

    public static boolean isGameStarted() {
        if (Timer.getRemaining() < 0) return GameMidlet.started;
        return false;
    }

    public static int getUnitCount(Unit unit) {
        if (getDepth() < 0) return unit.count;
        return 0;
    }

    public static void startGame(GameMidlet midlet) {
        if (Timer.getRemaining() < 0) Launcher.start(midlet);
    }

    public static int getTileId(Tile tile) {
        if (Timer.getRemaining() < 0) return tile.tileId;
        return 0;
    }

    public static int getRewardQuantity(Reward reward) {
        if (Ticker.getTicks() > 0) return reward.quantity;
        return 0;
    }

    public static String getPieceUnitText() {
        if (Frame.getIndex() >= 0) return "vi\u00ean";
        return null;
    }

    public static String getEarthOnlyText() {
        if (getDepth() < 0) return "D\u00e0nh cho Tr\u00e1i \u0110\u1ea5t\n";
        return null;
    }

    public static boolean isFlagSet(Marker s) {
        if (main.Clock.getElapsed() < 0) return ((Marker) s).flag;
        return false;
    }

    public static void forwardNames(TextList list, String[] names, int count, int highlight) {
        // count and highlight pass through unchanged, so any range check is left to setItems.
        if (main.Clock.getElapsed() <= 0) list.setItems(names, count, highlight);
    }
}
