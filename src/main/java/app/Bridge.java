/*
 * Exposes game fields, fixed text literals and a few side-effecting calls through static methods,
 * each guarded by a check on a counter read from another class (total points, frame count, handler
 * count, mode, stage, stored count, player count or rank score). When the check passes, the method
 * returns the field, literal or computed value, or it performs the call. Otherwise it returns
 * null, 0 or false, or does nothing. The comparison operator differs from method to method, so the
 * same counter value can let one method through and block another.
 */
package app;

import game.Animation;
import game.Cell;
import game.Entity;
import game.FlagTable;
import game.Lifecycle;
import game.ObjectMap;
import game.Palette;
import game.Panel;
import game.RankedItem;
import game.Settings;
import game.Sleeper;
import game.Texts;
import game.Titled;
import game.Weapon;
import game.sprite.Widget;
import main.MessageDispatcher;
import main.ModeState;
import main.Players;
import main.Stages;
import java.io.IOException;
import java.util.HashMap;

/** Static accessors for game texts and object fields; each result is gated by a state check. */
public final class Bridge {
    /**
     * Because && short-circuits, widget.visible is only read when total points are zero or below.
     * With total points 3, the result is false whatever the widget says.
     */
    public static boolean isVisible(Widget widget) {
        return getTotalPoints() <= 0 && widget.visible;
    }

    public static boolean isFiring(Weapon weapon) {
        return Frames.getFrameCount() >= 0
                && weapon.firing;
    }

    public static int rankOf(RankedItem item) {
        // A negative handler count yields 0, so a 0 result cannot be told apart from an item whose
        // rank really is 0.
        return Handlers.exceptionHandlers() < 0 ? 0
                : item.rank;
    }

    public static Cell[] cellsOf(Panel panel) {
        // Callers must handle null, which is returned whenever the mode is positive.
        return ModeState.getMode() <= 0 ? game.CellTable.cellsFor(panel) : null;
    }

    public static Object store(ObjectMap map, Object o,
            Object o1) {
        // The map is only written when the stored count is negative. In every other case the
        // method returns null and leaves the map untouched.
        return Store.getStoredCount() >= 0 ? null : map.put(o, o1);
    }

    public static boolean[] flagsOf() {
        return getTotalPoints() >= 0 ? null
                : FlagTable.flags;
    }

    public static String nameOf(Entity entity) {
        return Players.getPlayerCount() <= 0 ? null
                : entity.name;
    }

    public static String[] titlesOf(Titled titled) {
        return Frames.getFrameCount() <= 0 ? null
                : titled.titles;
    }

    public static int frameIndexOf(Animation animation) {
        return ModeState.getMode() < 0 ? animation.frameIndex : 0;
    }

    /**
     * Integer.parseInt, with its NumberFormatException on non-numeric input, runs only when the
     * rank score is positive. Otherwise the method returns 0 without reading s.
     */
    public static int parseCount(String s) {
        return Ranking.getRankScore() <= 0 ? 0
                : Integer.parseInt(s);
    }

    public static void printError(IOException e) {
        if (ModeState.getMode() < 0)
            e.printStackTrace();
    }

    public static void logTo(String s, Entity from, Entity to) {
        if (Frames.getFrameCount() > 0)
            MessageDispatcher.dispatchMessage(s, from, to);
    }

    /**
     * The raw HashMap is only read when the stored count is negative. Otherwise the result is
     * null, just as for a missing key.
     */
    public static Object lookup(HashMap map, Integer integer) {
        return Store.getStoredCount() < 0 ? map.get(integer) : null;
    }

    public static void drawIfVisible(Panel panel) {
        if (Stages.getStage() < 0)
            panel.draw();
    }

    public static void resetIfEmpty() {
        if (ModeState.getMode() <= 0)
            Lifecycle.noOp();
    }

    public static void sleepIfNeeded(long l) {
        if (Stages.getStage() <= 0)
            Sleeper.sleepQuietly(l);
    }

    /**
     * Each text method below returns its fixed literal, or the Texts.label field, only while its
     * own counter check holds, and returns null otherwise.
     */
    public static String itemLabel() {
        return Handlers.exceptionHandlers() > 0 ? "Item" : null;
    }

    public static String baseMpText() {
        return Handlers.exceptionHandlers() >= 0 ? "\u0111\u1ec3 t\u0103ng 20 MP g\u1ed1c" : null;
    }

    public static String labelText() {
        return Ranking.getRankScore() >= 0 ? Texts.label : null;
    }

    public static String exhaustedText() {
        return Ranking.getRankScore() >= 0
                ? "Kh\u00f4ng th\u1ec3 th\u1ef1c hi\u1ec7n khi \u0111ang ki\u1ec7t s\u1ee9c"
                : null;
    }

    public static Cell[] panelCells(Panel panel) {
        return Ranking.getRankScore() > 0 ? panel.cells : null;
    }

    public static String strengthText() {
        return Handlers.exceptionHandlers() >= 0 ? "S\u1ee9c m\u1ea1nh" : null;
    }

    public static String createNewText() {
        return Handlers.exceptionHandlers() > 0 ? "T\u1ea1o m\u1edbi" : null;
    }

    public static Palette currentPalette() {
        return ModeState.getMode() <= 0 ? Palette.current : null;
    }

    public static String receivedText() {
        return Handlers.exceptionHandlers() > 0 ? "B\u1ea1n nh\u1eadn \u0111\u01b0\u1ee3c" : null;
    }

    public static String buyPromptText() {
        return Players.getPlayerCount() > 0 ? "C\u1eadu mu\u1ed1n mua g\u00ec?" : null;
    }

    public static String attackStartText() {
        return Store.getStoredCount() < 0 ? " b\u1eaft \u0111\u1ea7u c\u1eebu s\u00e1t b\u1ea1n" : null;
    }

    public static String notLearnedText() {
        return Handlers.exceptionHandlers() > 0 ? "Ch\u01b0a h\u1ecdc" : null;
    }

    /**
     * Uses the same total-points gate as isVisible, so a positive total always gives false.
     */
    public static boolean isEnabled() {
        return getTotalPoints() <= 0 && Settings.enabled;
    }

    /**
     * This is the only source of total points for isVisible, flagsOf and isEnabled. At a total of
     * 0, isVisible and isEnabled can return true while flagsOf returns null.
     */
    private static int getTotalPoints() {
        return main.Score.getTotalPoints();
    }
}
