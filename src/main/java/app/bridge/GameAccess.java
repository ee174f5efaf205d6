package app.bridge;

import game.sprite.Actor;
import game.sprite.BodyStyle;
import game.sprite.ChannelInfo;
import game.sprite.Entry;
import game.sprite.IntPair;
import game.sprite.Item;
import game.sprite.ItemSlot;
import game.sprite.KeyTable;
import game.sprite.Label;
import app.bridge.Labels;
import game.sprite.Loader;
import game.sprite.MenuScreen;
import game.sprite.Channel;
import game.sprite.MessageHandler;
import game.sprite.Skill;
import game.sprite.Sprite;
import game.sprite.Stealer;
import game.sprite.TileLayer;
import game.sprite.TimeFormatter;
import game.sprite.Timeouts;
import game.sprite.Uilabel;
import game.Launcher;
import game.Marker;
import game.Overlay;
import game.Renderer;
import game.Reward;
import app.bridge.Slot;
import game.Stat;
import game.StreamWriter;
import game.Surface;
import game.TextList;
import game.TextSlot;
import game.Tile;
import game.Unit;
import main.Accessor;
import main.Assets;
import main.Clock;
import main.Display;
import main.GameMidlet;

import java.lang.reflect.Array;

import javax.microedition.lcdui.Image;

/** Guarded accessors: each returns its value only when a state check passes, else a default. */
public final class GameAccess {
    /** Returns the sprite's code table value when the accessor offset is negative, else 0. */
    public static int codeTableOf(Sprite self_) {
        int retv = 0;

        // The sprite is read only after the check passes, so a null sprite gives 0 rather than an
        // exception whenever the offset is zero or positive. Every accessor here follows the same
        // order: guard first, then dereference.
        if (Accessor.offset() < 0)
            retv = self_.codeTable;
        return retv;
    }

    /** Returns the stealer's last delta when the asset count is non-negative, else 0. */
    public static int lastDeltaOf(Stealer self_) {
        int retv = 0;

        // The check includes 0, so an asset count of 0 still returns the stealer's delta.
        if (Assets.readAssetCount() >= 0)
            retv = self_.lastDelta;
        return retv;
    }

    /** Expires the global timeout only when the limit is positive. */
    public static void expireTimeoutIfLimited() {
        // The check is strict, so a limit of exactly 0 leaves the timeout untouched.
        if (Limits.readLimit() > 0)
            Timeouts.expireTimeout();
    }

    /** Returns the bootstrapped flag when the clock phase is non-negative, else false. */
    public static boolean isFlagSet(Loader self_) {
        boolean retv = false;

        if (PhaseClock.clockPhase() >= 0)
            retv = self_.bootstrapped;
        return retv;
    }

    /** Returns the localized "not enough gems for world chat" message when the layout width is positive. */
    public static String chatLockedMessage() {
        // When the guard fails, the result is null, not an empty string, and the same goes for
        // every string accessor here. Callers must check for null before using the text.
        String retv = null;

        if (Layout.readLayoutWidth() > 0)
            retv = "B\u1ea1n kh\u00f4ng \u0111\u1ee7 ng\u1ecdc \u0111\u1ec3 chat k\u00eanh th\u1ebf gi\u1edbi";
        return retv;
    }

    /** Decodes the label text when the accessor offset is negative, else null. */
    public static String decodeLabel(Uilabel self_, boolean isOriginal) {
        String retv = null;

        if (Accessor.offset() < 0)
            retv = Uilabel.decodeWith(isOriginal);
        return retv;
    }

    /** Returns the static menu names while the clock mode is not positive. */
    public static String[] menuNames() {
        String[] retv = null;

        // This is the shared static array itself. Writing to an element changes the names for
        // every later caller.
        if (Clock.clockMode() <= 0)
            retv = MenuScreen.menuNames;
        return retv;
    }

    /** Returns the second key table when the name count is negative, else null. */
    public static KeyTable secondKeyTable() {
        KeyTable retv = null;

        if (NameRegistry.readNameCount() < 0)
            retv = KeyTable.SECOND_KEY;
        return retv;
    }

    /** Returns the "not in a guild" message when the clock phase is positive. */
    public static String notInGuildMessage() {
        String retv = null;

        if (PhaseClock.clockPhase() > 0)
            retv = "Ch\u01b0a v\u00e0o bang";
        return retv;
    }

    /** Returns the time presentation when the accessor offset is not positive. */
    public static String formatTime(String unit, String oneUnit, String dUnit) {
        String retv = null;

        // Zero passes this check but fails the strict one in codeTableOf. With an offset of 0, the
        // time is formatted, while codeTableOf returns 0.
        if (Accessor.offset() <= 0)
            retv = game.sprite.TimeFormat.replace(unit, oneUnit, dUnit);
        return retv;
    }

    /** Returns the map label when the level is negative. */
    public static String mapLabel() {
        String retv = null;

        if (readLevel() < 0)
            retv = "B\u1ea3n \u0111\u1ed3";
        return retv;
    }

    /** Returns the actor's body image when the limit is non-negative, else null. */
    public static BodyStyle styleOf(Actor self_) {
        BodyStyle retv = null;

        if (Limits.readLimit() >= 0)
            retv = self_.bodyImage;
        return retv;
    }

    /** Returns the guild-name input prompt when the name count is negative. */
    public static String nameInputPrompt() {
        String retv = null;

        if (NameRegistry.readNameCount() < 0)
            retv = "Nh\u1eadp t\u00ean bang c\u1ea7n t\u1ea1o";
        return retv;
    }

    /** Returns the skill's rank when the layout width is non-negative, else 0. */
    public static int readRank(Skill self_) {
        int retv = 0;

        if (Layout.readLayoutWidth() >= 0)
            retv = self_.rank;
        return retv;
    }

    /** Returns the page title when the clock mode is negative, else null. */
    public static String pageTitleOrNull() {
        String retv = null;

        if (Clock.clockMode() < 0)
            retv = Labels.pageTitle;
        return retv;
    }

    /** Returns the pair's first value when the clock phase is non-negative, else 0. */
    public static int firstOf(IntPair self_) {
        int retv = 0;

        if (PhaseClock.clockPhase() >= 0)
            retv = self_.first;
        return retv;
    }

    /** Returns the slot's item when the clock phase is positive, else null. */
    public static Item itemOf(ItemSlot self_) {
        Item retv = null;

        if (PhaseClock.clockPhase() > 0)
            retv = self_.item;
        return retv;
    }

    /** Returns the pair's second value when the clock mode is negative, else 0. */
    public static int secondOf(IntPair self_) {
        int retv = 0;

        if (Clock.clockMode() < 0)
            retv = self_.second;
        return retv;
    }

    /** Creates a multi-dimensional array when the accessor offset is negative, else null. */
    public static Object newArray(Class componentType, Object dimensions) {
        Object retv = null;

        // The cast and allocation happen only when the offset is negative. In that case a
        // dimensions object that is not an int[] throws ClassCastException, an empty dimension
        // array throws IllegalArgumentException, a negative dimension throws
        // NegativeArraySizeException, and a null argument throws NullPointerException. Otherwise
        // null is returned without either argument being examined.
        if (Accessor.offset() < 0)
            retv = Array.newInstance(componentType, (int[]) dimensions);
        return retv;
    }

    /** Returns whether the menu screen is visible when the level is negative, else false. */
    public static boolean isMenuVisible(MenuScreen self_) {
        boolean retv = false;

        if (readLevel() < 0)
            retv = self_.isVisible();
        return retv;
    }

    /** Returns the entry's value when the clock mode is not positive, else 0. */
    public static short entryValue(Entry self_) {
        short retv = 0;

        // A returned 0 looks the same as a stored value of 0. A caller that needs to tell them
        // apart has to test the clock mode separately.
        if (Clock.clockMode() <= 0)
            retv = self_.value;
        return retv;
    }

    /** Returns the boss label when the limit is positive, else null. */
    public static String bossLabel() {
        String retv = null;

        if (Limits.readLimit() > 0)
            retv = Labels.bossLabel;
        return retv;
    }

    /** Returns the localized password-field label when the clock phase is positive. */
    public static String passwordLabel() {
        String retv = null;

        if (PhaseClock.clockPhase() > 0)
            retv = "Kh\u1ea9u";
        return retv;
    }

    /** Returns the localized cancel label when the level is negative. */
    public static String cancelLabel() {
        String retv = null;

        if (readLevel() < 0)
            retv = Labels.cancelLabel;
        return retv;
    }

    /** Returns the layer's packed data while the clock mode is not positive. */
    public static short[] readTileData(TileLayer self_) {
        short[] retv = null;

        // This returns the layer's own array reference, so anything the caller writes to it
        // changes the layer's data.
        if (Clock.clockMode() <= 0)
            retv = self_.packedData;
        return retv;
    }

    /** Returns the localized accept label when the clock phase is non-negative. */
    public static String acceptLabel() {
        String retv = null;
    
        if (PhaseClock.clockPhase() >= 0)
            retv = "Nh\u1eadn";
        return retv;
    }

    /** Passes the message to the handler while the clock mode is not positive. */
    public static void dispatchTo(MessageHandler self_, Channel msg) {
        // No result reports a skipped dispatch. When the clock mode is positive, the message is
        // silently dropped.
        if (Clock.clockMode() <= 0)
            self_.handle(msg);
    }

    /** Returns the channel byte when the asset count is non-negative, else 0. */
    public static byte offsetByte(ChannelInfo self_) {
        byte retv = 0;

        // As with entryValue, a default 0 cannot be told apart from a real channel 0.
        if (Assets.readAssetCount() >= 0)
            retv = self_.channel;
        return retv;
    }

    /** Returns the caption label when the clock mode is negative. */
    public static String captionLabel() {
        String retv = null;

        if (Clock.clockMode() < 0)
            retv = "Ca\u0111ic";
        return retv;
    }

    /** Returns the menu screen's default image when the level is not positive. */
    public static Image defaultImage() {
        Image retv = null;

        // Unlike the strict level checks in mapLabel and cancelLabel, a level of 0 passes here.
        if (readLevel() <= 0)
            retv = MenuScreen.defaultImage;
        return retv;
    }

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

    public static short getItemCode(game.Item item) {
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

    public static void setVisibleFlag(game.Sprite sprite, boolean visible) {
        if (Timer.getRemaining() < 0) sprite.setVisible(visible);
    }

    public static boolean isPendingState() {
        if (main.Clock.getElapsed() <= 0) {
            return main.MainCanvas.isPending;
        }
        return false;
    }

    public static Label getLabelFor(game.Sprite s) {
        if (Frame.getIndex() >= 0) return s.label;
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
        if (Timer.getRemaining() < 0) return main.MainCanvas.isBusy;
        return false;
    }

    public static void paintOverlay(Surface surface) {
        if (getDepth() <= 0) Overlay.paint(surface);
    }

    public static int getEntryAmount(game.Entry entry) {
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
        if (main.Clock.getElapsed() < 0) return s.flag;
        return false;
    }

    public static void forwardNames(TextList list, String[] names, int count, int highlight) {
        // count and highlight pass through unchanged, so any range check is left to setItems.
        if (main.Clock.getElapsed() <= 0) list.setItems(names, count, highlight);
    }

    private static int level = -1;

    private static int readLevel() {
        return level;
    }

    private static int depth = -1;

    private static int getDepth() {
        return depth;
    }
}
