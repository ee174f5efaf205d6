package main;

import game.AnimatedTicker;
import main.Assets;
import game.Banner;
import game.Cell;
import game.CellEntry;
import game.Clock;
import game.Counter;
import game.sprite.FrameState;
import game.GameScreen;
import game.sprite.Label;
import game.MenuScreen;
import game.Option;
import game.Packet;
import game.Palette;
import game.RandomSource;
import app.bridge.Slot;
import game.Sprite;
import game.TextLine;
import game.Tile;
import game.Timestamp;
import main.Core;
import main.Display;
import main.Loader;
import main.World;

import java.util.Random;

import javax.microedition.lcdui.Image;

/**
 * Static accessors that read a field or forward a call only when a state check passes,
 * and otherwise return a default value or do nothing.
 */
public final class Accessor {

    public static boolean boolOf(Option instance) {
        return Session.stage() >= 0 ? instance.enabled : false;
    }

    /**
     * Returns the array only for a negative status; callers must handle null whenever status is
     * zero or more.
     */
    public static byte[] bytesOf(Packet instance) {
        return Core.status() < 0 ? instance.data : null;
    }

    /**
     * Zero mode yields null here, while spriteOrNull accepts zero.
     */
    public static String captionOrNull() {
        return ArrayUtil.mode() < 0 ? Assets.caption : null;
    }

    public static short[] shortsOrNull() {
        return Display.depth() <= 0 ? Palette.shorts : null;
    }

    /**
     * A 0 result cannot tell a rejected state from a stored count of 0.
     */
    public static int countOf(Counter instance) {
        return stateCode() <= 0 ? instance.count : 0;
    }

    public static Random randomOrNull() {
        return Loader.progress() >= 0 ? RandomSource.random : null;
    }

    public static Sprite spriteOrNull() {
        return ArrayUtil.mode() <= 0 ? Sprite.current : null;
    }

    /**
     * A zero phase leaves the cell running.
     */
    public static void stopIfPositive(Cell instance) {
        if(GameState.phase() > 0) instance.stop();
    }

    public static int intOf(Slot instance) {
        return GameState.phase() >= 0 ? instance.value : 0;
    }

    public static String[][] tableOrNull() {
        return GameState.phase() >= 0 ? Assets.table : null;
    }

    public static String labelOrNull() {
        return GameState.phase() > 0 ? "Lập" : null;
    }

    /**
     * Unlike countOf, a zero state code gives 0 here, not the stored time.
     */
    public static long longOf(Timestamp instance) {
        return stateCode() < 0 ? instance.time : 0;
    }

    public static Image bannerOf() {
        return GameState.phase() > 0 ? AnimatedTicker.frame : null;
    }

    /**
     * The cast happens only when mode is negative, so a non-byte[] argument throws
     * ClassCastException then and is ignored otherwise.
     */
    public static void drawLabel(Object object) {
        if(ArrayUtil.mode() < 0) MenuScreen.loadLabel((byte[]) object);
    }

    public static void resetAll() {
        if(Loader.progress() > 0) World.reset();
    }

    public static boolean flagOf(Slot instance) {
        return ArrayUtil.mode() < 0 ? instance.flagged : false;
    }

    public static String textOf(Label instance) {
        return Loader.progress() >= 0 ? instance.text : null;
    }

    public static int pixelOffsetOf(TextLine instance) {
        return Display.depth() <= 0 ? instance.pixelOffset : 0;
    }

    public static void drawBanner(Banner instance) {
        if(Config.version() >= 0) instance.draw();
    }

    /**
     * Version zero gives 0, though intsOf accepts version zero.
     */
    public static int getSavedIndices() {
        return Config.version() > 0 ? MenuScreen.savedIndex : 0;
    }

    public static int[] intsOf(MenuScreen instance) {
        return Config.version() >= 0 ? instance.indices : null;
    }

    public static Clock clockFrom(GameScreen instance) {
        return ArrayUtil.mode() <= 0 ? instance.clock : null;
    }

    public static int lengthOf(GameScreen instance) {
        return Session.stage() >= 0 ? instance.length : 0;
    }

    public static void drawCell(Cell instance) {
        if(Core.status() < 0) instance.draw();
    }

    public static int cellCodeOf(CellEntry instance) {
        return stateCode() <= 0 ? instance.code : 0;
    }

    /**
     * FrameState.of is not called at all when depth is positive, so its side effects happen only
     * on the accepting branch.
     */
    public static FrameState frameStateOf(Clock clock, int variable) {
        return Display.depth() <= 0 ? FrameState.of(clock, variable) : null;
    }

    public static short shortOf(Tile instance) {
        return Loader.progress() >= 0 ? instance.id : 0;
    }
}
