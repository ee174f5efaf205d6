package main;

import game.sprite.Arith;
import game.sprite.Brush;
import game.sprite.Cell2;
import game.sprite.codeTable;
import game.sprite.dirty4;
import game.sprite.FrameMode;
import game.sprite.frameIndex3;
import game.sprite.GameScreen;
import game.sprite.GlobalState;
import game.sprite.Limits;
import game.sprite.MenuScreen;
import game.sprite.Node;
import game.sprite.Scheduler;
import game.sprite.Sprite;
import game.sprite.StreamWriter;
import game.sprite.Strings2;
import game.sprite.TableHolder;
import game.sprite.TileRenderer;
import game.sprite.TileSprite;
import main.Assets;
import main.Clock;
import main.Frames;

/**
 * Each member returns a field or makes a call only when its own counter check passes; otherwise it
 * yields null, zero or false. The checks differ in direction and boundary from method to method,
 * so copy each one exactly when editing.
 */
public final class Accessor {

  /**
   * The argument is dereferenced only when the gate passes. A null cell then throws
   * NullPointerException; otherwise it is ignored.
   */
  public static int offsetYOf(Cell2 cell) {
    return Layout.count() >= 0 ? cell.offsetY : 0;
  }

  public static String labelOf(FrameMode mode) {
    return Frames.count() <= 0 ? mode.label : null;
  }

  public static boolean cellCountFlag(Sprite sprite) {
    return Frames.count() < 0 ? sprite.cellCount : false;
  }

  public static Sprite frameStateOf(Sprite sprite) {
    return Exceptions.count() > 0 ? sprite.frameState : null;
  }

  public static StringBuffer appendText(StringBuffer buffer, String text) {
    // When the gate fails, the buffer is left untouched and null is returned, so callers cannot
    // chain on the result.
    return ArrayUtil.sizeCheck() <= 0 ? buffer.append(text) : null;
  }

  public static void refreshPending(GameScreen screen) {
    // The gate is inverted here: the refresh runs only when sizeCheck() is negative, while
    // appendText and enabledOf pass when it is zero or less.
    if (ArrayUtil.sizeCheck() >= 0) return;
    screen.refreshNow();
  }

  public static boolean isMenuActive() {
    return SignState.sign() >= 0 ? MenuScreen.menuFlag : false;
  }

  public static boolean enabledOf(Sprite sprite) {
    return ArrayUtil.sizeCheck() <= 0 ? sprite.isEnabled : false;
  }

  public static String noFriendsText() {
    return Exceptions.count() > 0 ? "Không có bạn bè" : null;
  }

  public static String capsuleBangText() {
    return Clock.tickCount() <= 0 ? "Capsule bang" : null;
  }

  public static int absOrZero(int value) {
    return Layout.count() > 0 ? Arith.abs(value) : 0;
  }

  public static boolean isTileSized(Brush brush) {
    return SignState.sign() >= 0 ? brush.tileSize : false;
  }

  public static int limitValue(Limits limits) {
    return Exceptions.count() >= 0 ? limits.value : 0;
  }

  /**
   * When the gate fails, this returns the NUL character rather than the input unchanged.
   */
  public static char lowerIfEnabled(char value) {
    return Assets.count() > 0 ? Character.toLowerCase(value) : 0;
  }

  public static int label2Of(frameIndex3 frame) {
    return loadState() <= 0 ? frame.label2 : 0;
  }

  public static String nodeLabel(Node node) {
    return Assets.count() > 0 ? node.enabled : null;
  }

  public static codeTable defaultTable() {
    return ArrayUtil.sizeCheck() <= 0 ? codeTable.defaults : null;
  }

  public static boolean isDefaultFrame(TileSprite tile) {
    return Layout.count() > 0 ? tile.defaultFrame : false;
  }

  public static String capsuleWaitText() {
    return ArrayUtil.sizeCheck() < 0 ? "Capsule cho bang" : null;
  }

  public static int schedulerOffset() {
    return Clock.tickCount() < 0 ? Scheduler.offsetY : 0;
  }

  public static int globalStateValue() {
    return Assets.count() > 0 ? GlobalState.value : 0;
  }

  public static String stringsValue() {
    return Layout.count() >= 0 ? Strings2.strings : null;
  }

  public static dirty4[] menuFrames() {
    return ArrayUtil.sizeCheck() <= 0 ? MenuScreen.frames : null;
  }

  public static String clockText() {
    return Clock.tickCount() < 0 ? Strings2.clockText : null;
  }

  public static int tableHolderValue(TableHolder holder) {
    return Clock.tickCount() < 0 ? holder.enabled : 0;
  }

  public static void dispatchIfActive(StreamWriter writer) {
    if (Assets.count() <= 0) return;
    writer.dispatchDefault();
  }

  public static void clearTileIfUnset(int tileX, int tileY) {
    // The tile coordinates are passed through without checks.
    if (loadState() <= 0) TileRenderer.clearTileFlag(tileX, tileY);
  }

  public static String tradeLockText() {
    return ArrayUtil.sizeCheck() <= 0 ? "Khóa giao dịch" : null;
  }

  public static void writeSafely(StreamWriter writer, String text) {
    if (Layout.count() >= 0) writer.write5(text);
  }
}
