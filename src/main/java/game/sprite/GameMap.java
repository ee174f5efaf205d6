/*
 * Draws a tile-based level map and answers questions about its per-cell flags. resetGameState and
 * loadLevelTiles fill the static image fields, and loadLevel reads the tile codes. drawIndexedAt
 * then ORs group flags into Scene's flag array, and paint and paintLayers read those flags through
 * Accessor.cell to choose how each visible cell is drawn. cellAt takes cell coordinates, while
 * cellOf, hasFlag, clearTileFlag and drawIfReadyAt take pixel coordinates and divide them by the
 * tile size. Many private accessors return their field only while some global state value is in a
 * given range and return null otherwise, so callers test for null.
 */
package game.sprite;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import engine.TileGrid;
import engine.world.Level;
import engine.world.LevelMap;
import engine.world.MapData;
import engine.world.Platform;
import engine.world.Scene;
import main.Accessor;
import main.Assets;
import main.Clock;

public final class GameMap
{
  public static int drawMode;
  public static int drawLayer;
  public static int scrollMode;
  public static int loadMode;
  public static int tileSheetCount;
  public static int levelName;
  public static int pauseMessageY;
  /**
   * Level type whose tile images were last loaded. It starts at -1, which no non-negative level
   * type matches, so the first resetGameState call loads.
   */
  private static int loadedTilesetType;
  /**
   * Tile images for the current level type. This is either one sheet with tiles stacked
   * vertically, or 100 separate images indexed by tile code minus one.
   */
  private static Image[] AnimatedSprite;
  private static Image animImage;
  private static Image altAnimImage;
  private static Image markerImage5;
  private static Image markerImage8;
  /**
   * Scratch values set in paint for the parallax cell being drawn; they are only meaningful within
   * that step.
   */
  private static int parallaxBase;
  private static int parallaxShift;
  private static int[] specialStageIds;
  public static int mapPixelWidth;
  public static int mapPixelHeight;
  public static int stageMode;
  public static int[] tileIndexes;
  public static int[] tileFlags;
  public static Image overlayImage;
  public static byte TYPE_BONUS;
  public static byte tileSize;
  public static boolean singleTimer;
  public static String configText;
  public static int hudState;
  public static int selectedIndex;
  public static int cursorX;
  public static int cursorY;
  public static int scrollTarget;
  public static int targetIndex;
  public static byte direction;
  public static byte lastDirection;
  public static BoundedVector header;
  public static BoundedVector actions;
  public static BoundedVector objectPrefix;
  /**
   * Each decode call reads a slice of this table given by a start offset, a length and a key
   * argument; the static block reads consecutive slices, such as 0 to 3, then 3 to 10, then 10 to
   * 19.
   */
  private static final short[] ENCODED_STRINGS = {730, 747, 739, 3297, 3294, 3299,
      3314, 3322, 3285, 3312, 1118, 1131, 1117, 1114, 1114, 1121, 1116, 1101, 1093, 1360, 1298, 1310, 1302, 1297,
      1334, 1298, 1310, 1304, 1306, 1360, 1298, 1286, 1323, 1306, 1287, 1291, 1290, 1293, 1306, 1357, 1307, 1309,
      1296, 1297, 1304, 1361, 1295, 1297, 1304, 860, 869, 840, 832, 847, 841, 862, 1399, 1338, 1343, 1399, 1332,
      1329, 1343, 1328, 1324, 1398, 1320, 1334, 1343, 1095, 1136, 1136, 1133, 1136, 1058, 1102, 1133, 1123, 1126,
      1058, 1103, 1123, 1138, 3251, 3313, 3301, 3313, 3325, 3308, 3251, 1284, 1375, 1404, 1354, 1375, 1358, 1369,
      1284, 1372, 1375, 1357, 1285, 1371, 1349, 1356, 1503, 1412, 1447, 1425, 1412, 1429, 1410, 1503, 1412, 1415,
      1412, 1430, 1502, 1408, 1438, 1431, 834, 793, 826, 780, 793, 776, 799, 834, 794, 793, 798, 835, 797, 771,
      778, 3027, 2952, 2987, 2973, 2952, 2969, 2958, 3027, 2955, 2952, 2959, 2994, 3026, 2956, 2962, 2971, 822,
      877, 846, 888, 877, 892, 875, 822, 878, 877, 874, 855, 811, 823, 873, 887, 894, 1482, 1425, 1482, 2579,
      2566, 2585, 2631, 2649, 2640, 2915, 2019, 2590, 2629, 2590, 2111, 2552, 2470, 2488, 2481, 2651, 2560, 2651,
      2927, 2865, 2863, 2854, 3133, 2536, 2483, 2536, 2961, 3023, 3025, 3032, 1908, 1839, 1908, 1254, 2145, 2111,
      2081, 2088};
  public static String[] levels;
  public static Image defaultImage;
  public static int[][] tileRows;
  public static int[][][] tileIndexes2;
  public static Image backgroundImage;
  public static int frameDelay;
  public static int frameCount;

  static {
    // Fields are set before the decode calls below, and every decode reads the table through
    // SRC().
    loadedTilesetType = -1;
    TYPE_BONUS = 24;
    singleTimer = false;
    configText = Platform.getConfigText();
    selectedIndex = -1;
    targetIndex = -1;
    lastDirection = -1;
    header = new BoundedVector(Platform.decode(SRC(), 0, 3, 684));
    actions = new BoundedVector(Assets.decode(SRC(), 3, 7, 3223));
    objectPrefix = new BoundedVector(Level.decode(SRC(), 10, 9, 1064));
    defaultImage = loadStaticImage(Platform.decode(SRC(), 19, 30, 1407));
    new BoundedVector(Level.decode(SRC(), 49, 7, 810));
    // Read only through specialStages(), which isSpecialStage scans.
    specialStageIds = new int[]{21, 22, 23, 39, 40, 41};
    backgroundImage = loadStaticImage(MapData.decode(SRC(), 56, 13, 1368));
    pauseMessageY = 0;
  }

  public GameMap()
  {
  }

  // Returns the collision flags of a cell, or 1000 outside the map.
  public static final int cellAt(int x, int y) {
    int flags;
    try {
      // Any exception, including an index beyond the array, yields 1000. x is not checked on its
      // own, so x equal to the width reads the first cell of row y + 1.
      flags = Scene.getTileFlags()[LevelMap.getWidth() * y + x];
    } catch (Exception e) {
      flags = 1000;
    }
    return flags;
  }

  /**
   * Linear scan of Accessor's sprite list that returns the first drawer whose id equals clazz, or
   * null when none matches.
   */
  public static SpriteDrawer findDrawer(int clazz) {
    for (int i = 0; i < Scene.size(Accessor.getSprites()); i++) {
      SpriteDrawer drawer = (SpriteDrawer) Scene.elementAt(Accessor.getSprites(), i);
      if (LevelMap.getId(drawer) == clazz) { return drawer; }
    }
    return null;
  }

  /**
   * Walks visible columns from Accessor.startRow to Accessor.height and rows from
   * Scene.getFirstRow to TileGrid.getLastRow. Any exception ends the map drawing for this call
   * without being reported.
   */
  public static final void paint(Painter canvas) {
    try {
      if (!TileGrid.isSuspended()) {
        Scene.resetClip();
        Accessor.prepare(canvas, 1);
        for (int x = Accessor.startRow(); x < Accessor.height(); x++) {
          for (int y = Scene.getFirstRow(); y < TileGrid.getLastRow(); y++) {
            // The first and last columns are skipped here; the edge passes below may fill them.
            if (x != 0 && x != LevelMap.getWidth() - 1) {
              // Stored codes are one-based, so a code of 0 becomes -1, which marks an empty cell.
              int tile = MapData.getTileCodes()[LevelMap.getWidth() * y + x] - 1;
              // Cells with bit 0x100 are not drawn at all.
              if ((Accessor.cell(x, y) & 0x100) != 0x100) {
                if ((Accessor.cell(x, y) & 0x20) == 0x20) {
                  // frame % 8 >> 1 cycles 0 to 3, holding each value for two frames. For example,
                  // frame 13 gives 13 % 8 = 5, and 5 >> 1 = 2, so the source y is 48.
                  drawImage(canvas, getAnimImage(), 0, (Accessor.frame() % 8 >> 1) * 24, 24, 24, 0,
                      x * TileGrid.getTileSize(), y * TileGrid.getTileSize(), 0);
                } else if ((Accessor.cell(x, y) & 0x80) == 0x80) {
                  drawImage(canvas, getAltAnimImage(), 0, (Accessor.frame() % 8 >> 1) * 24, 24, 24, 0,
                      x * TileGrid.getTileSize(), y * TileGrid.getTileSize(), 0);
                } else if (Level.getLevelType() != 13 || tile == -1) {
                  // In level type 2, a cell with bit 0x200 is drawn twice, the second copy one
                  // pixel lower.
                  if (Level.getLevelType() == 2 && (Accessor.cell(x, y) & 0x200) == 0x200 && tile != -1) {
                    drawIndexedIfReady(canvas, tile, TileGrid.getTileSize() * x, TileGrid.getTileSize() * y);
                    drawIndexedIfReady(canvas, tile, TileGrid.getTileSize() * x, TileGrid.getTileSize() * y + 1);
                  }
                  if ((Accessor.cell(x, y) & 0x10) == 0x10) {
                    // parallax cell: shifted relative to the scroll position
                    parallaxBase = TileGrid.getTileSize() * x - Level.getScrollX() - Level.getViewX();
                    int span = TileGrid.getTileSize() - 2;
                    int base = Scene.getPhase() < 0 ? parallaxBase : 0;
                    // With a tile size of 24, span is 22. When the phase is negative and
                    // parallaxBase is 48, the shift is 22 * 48 / 24 + viewX = 44 + viewX.
                    parallaxShift = span * base / TileGrid.getTileSize() + Level.getViewX();
                    // When Platform.getMode() is negative, the tile is drawn at the scroll
                    // position itself.
                    int tx = Platform.getMode() >= 0 ? parallaxShift : 0;
                    drawIndexedIfReady(canvas, tile, tx + Level.getScrollX(), TileGrid.getTileSize() * y);
                  } else if ((Accessor.cell(x, y) & 0x200) == 0x200) {
                    if (tile != -1) {
                      drawIndexedIfReady(canvas, tile, TileGrid.getTileSize() * x, TileGrid.getTileSize() * y);
                      drawIndexedIfReady(canvas, tile, TileGrid.getTileSize() * x, TileGrid.getTileSize() * y + 1);
                    }
                  } else if (tile != -1) {
                    drawIfReady(canvas, tile, x, y);
                  }
                }
              }
            }
          }
        }

        // Scrolled less than 24 pixels: column 0, which the main loop skips, is filled with the
        // tiles of column 1.
        if (Level.getScrollX() < 24) {
          for (int y = Scene.getFirstRow(); y < TileGrid.getLastRow(); y++) {
            int value = MapData.getTileCodes()[LevelMap.getWidth() * y + 1] - 1;
            if (value != -1) {
              drawIfReady(canvas, value, 0, y);
            }
          }
        }

        // Scrolled past the maximum: the last column is filled with the tiles of column width - 2.
        if (Level.getScrollX() > Platform.getMaxScrollX()) {
          int idx = LevelMap.getWidth() - 2;
          for (int y = Scene.getFirstRow(); y < TileGrid.getLastRow(); y++) {
            int value = MapData.getTileCodes()[LevelMap.getWidth() * y + idx] - 1;
            if (value != -1) {
              drawIfReady(canvas, value, idx + 1, y);
            }
          }
        }
      }
    } catch (Exception e) {}
  }

  /**
   * x and y here are pixels, unlike in drawTile. The sheet case uses a fixed 24-pixel cell at
   * source y index * 24, and any exception, such as an index beyond the array, is ignored.
   */
  private static void drawIndexed(Painter canvas, int index, int x, int y) {
    try {
      if (loadImageSet() == null) { return; }
      if (loadImageSet().length == 1)
        drawImage(canvas, loadImageSet()[0], 0, index * 24, 24, 24, 0, x, y, 0);
      else
        drawImage(canvas, loadImageSet()[index], x, y, 0);
    }
    catch (Exception e) {
    }
  }

  /**
   * Returns the tile images only while Scene.getPhase() is at most zero.
   */
  private static Image[] loadImageSet() {
    return Scene.getPhase() <= 0 ? AnimatedSprite : null;
  }

  /**
   * False for four fixed codes and for several stage ids. Otherwise true when more than two
   * entries in Clock's item list have this id: three matches give true, two give false.
   */
  public static boolean isControlCode(int code) {
    if (code == 156 || code == 330 || code == 345 || code == 334
        || Level.getStageId() == 54 || Level.getStageId() == 55 || Level.getStageId() == 56
        || Level.getStageId() == 57 || Level.getStageId() == 58 || Level.getStageId() == 59
        || Level.getStageId() == 103) {
      return false;
    }
    int count = 0;
    for (int i = 0; i < Scene.size(Clock.getItems()); i++) {
      if (LevelMap.getId((SpriteDrawer) Scene.elementAt(Clock.getItems(), i)) == code) count++;
    }
    return count > 2;
  }

  /**
   * True only when the phase is negative and the stage is outside isHeavyKey's excluded ids.
   */
  private static boolean isPausedByClock() {
    if (Scene.getPhase() < 0) { return isHeavyKey(); }
    return false;
  }

  /**
   * Skips drawing while the phase is positive.
   */
  private static void drawIndexedIfReady(Painter canvas, int index, int x, int y) {
    if (Scene.getPhase() > 0) { return; }
    drawIndexed(canvas, index, x, y);
  }

  private static boolean isHeavyKey() {
    return Level.getStageId() != 54 && Level.getStageId() != 55 && Level.getStageId() != 56
        && Level.getStageId() != 57 && Level.getStageId() != 138 && Level.getStageId() != 167;
  }

  /**
   * The id list contains every stage for which isLeftKey or isFiringKey is true, so both imply
   * this result.
   */
  public static boolean isNavKey() {
    return Scene.isFrozen()
        || Level.getStageId() == 45
        || Level.getStageId() == 46
        || Level.getStageId() == 48
        || Level.getStageId() == 51
        || Level.getStageId() == 52
        || Level.getStageId() == 103
        || Level.getStageId() == 112
        || Level.getStageId() == 113
        || Level.getStageId() == 115
        || Level.getStageId() == 117
        || Level.getStageId() == 118
        || Level.getStageId() == 119
        || Level.getStageId() == 120
        || Level.getStageId() == 121
        || Level.getStageId() == 125
        || Level.getStageId() == 129
        || Level.getStageId() == 130;
  }

  /**
   * Only y, w, h, tx and ty are passed on, and the source x is always 0. Nothing is drawn while
   * MapData.getState() is positive.
   */
  private static void drawImage(Painter gr, Image image, int x, int y, int w, int h, int s, int tx, int ty, int y2) {
    if (MapData.getState() > 0) { return; }
    gr.drawRegion(image, 0, y, w, h, 0, tx, ty, 0);
  }

  public static boolean isLeftKey() {
    return Level.getStageId() == 45 || Level.getStageId() == 46 || Level.getStageId() == 48;
  }

  public static boolean isFiringKey() {
    return Level.getStageId() == 51 || Level.getStageId() == 103 || Level.getStageId() == 112
        || Level.getStageId() == 113 || Level.getStageId() == 129 || Level.getStageId() == 130;
  }

  /**
   * Stages 39 to 41 also appear in specialStageIds, so isSpecialStage is true for them as well.
   */
  public static boolean isPaused() {
    return Level.getStageId() == 39 || Level.getStageId() == 40 || Level.getStageId() == 41;
  }

  /**
   * True when the stage id is one of 21, 22, 23, 39, 40 or 41.
   */
  public static boolean isSpecialStage() {
    for (int i = 0; i < specialStages().length; i++) {
      if (Level.getStageId() == specialStages()[i]) { return true; }
    }
    return false;
  }

  /**
   * Draws the whole image at (i, y) only while Accessor.getMode() is negative.
   */
  private static void drawImage(Painter canvas, Image levelImage, int i, int y, int top) {
    if (Accessor.getMode() < 0) { canvas.drawImage(levelImage, i, y, 0); }
  }

  // Loads the tile images for the current level type unless they are already loaded.
  public static void resetGameState() {
    int i = 0;
    Platform.collectGarbage();
    // When ticks are positive, the comparison uses 0 instead, so level type 0 counts as already
    // loaded.
    int loaded = Clock.getTicks() <= 0 ? loadedTilesetType : 0;
    if (loaded != Level.getLevelType()) {
      // Screens other than 3, 5 and 8 go through loadImageAt. If the first probe image exists, 100
      // numbered images are loaded; otherwise a single sheet is loaded.
      if (Platform.getScreenId() != 5 && Platform.getScreenId() != 3 && Platform.getScreenId() != 8) {
        if (loadImageAt(TileGrid.toText(Accessor.append(Platform.append(
            new StringBuilder(Accessor.decode(SRC(), 169, 3, 1509)), Level.getLevelType()),
            Accessor.decode(SRC(), 172, 6, 2615)))) != null) {
          Platform.setStatus(TileGrid.toText(Platform.append(Accessor.append(Platform.append(
              new StringBuilder(Assets.decode(SRC(), 178, 1, 2843)), LevelMap.getTilesetVariant()),
              Platform.decode(SRC(), 179, 1, 1943)), Level.getLevelType())));
          AnimatedSprite = new Image[100];
          // File names use i + 1 while array slots start at 0, which matches paint's tile = code -
          // 1.
          for (; i < loadImageSet().length; i++) {
            loadImageSet()[i] = loadImageAt(TileGrid.toText(Accessor.append(Platform.append(Accessor.append(
                Platform.append(new StringBuilder(Scene.decode(SRC(), 180, 3, 2609)), Level.getLevelType()),
                Scene.decode(SRC(), 183, 1, 2075)), i + 1), Scene.decode(SRC(), 184, 4, 2518))));
          }
        } else {
          Image levelImage;
          if ((levelImage = loadImageAt(TileGrid.toText(Accessor.append(Platform.append(
              new StringBuilder(Clock.decode(SRC(), 188, 3, 2676)), Level.getLevelType()),
              Clock.decode(SRC(), 191, 4, 2881))))) != null) {
            Platform.setStatus(Platform.decode(SRC(), 195, 1, 3097));
            Image[] images;
            AnimatedSprite = images = new Image[1];
            images[0] = levelImage;
          }
        }
      } else if (LevelMap.getTilesetVariant() == 1) {
        Image[] images;
        AnimatedSprite = images = new Image[1];
        images[0] = loadSheetImage(TileGrid.toText(Accessor.append(Platform.append(
            new StringBuilder(Level.decode(SRC(), 196, 3, 2503)), Level.getLevelType()),
            Scene.decode(SRC(), 199, 4, 3007))));
      } else {
        AnimatedSprite = new Image[100];
        for (int j = 0; j < loadImageSet().length; j++) {
          loadImageSet()[j] = loadSheetImage(TileGrid.toText(Accessor.append(Platform.append(Accessor.append(
              Platform.append(new StringBuilder(TileGrid.decode(SRC(), 203, 3, 1883)), Level.getLevelType()),
              Level.decode(SRC(), 206, 1, 1225)), j + 1), Scene.decode(SRC(), 207, 4, 2127))));
        }
      }
      // Recorded even when the images failed to load, so no retry happens until the level type
      // changes.
      loadedTilesetType = Level.getLevelType();
    }
  }

  /**
   * Takes cell coordinates and draws nothing while ticks are positive.
   */
  private static void drawIfReady(Painter canvas, int index, int x, int y) {
    if (Clock.getTicks() > 0) { return; }
    drawTile(canvas, index, x, y);
  }

  // Returns the hotspot under the pointer, or null.
  public static game.Hotspot findSelectable() {
    // The pointer is read again on each iteration. The bounds are inclusive on all four sides, and
    // the first hotspot in list order wins.
    for (int i = 0; i < Scene.size(Level.getHotspots()); i++) {
      int tx = Clock.getPointerX(Scene.getPointer());
      int ty = Level.getPointerY(Scene.getPointer());
      game.Hotspot drawer = (game.Hotspot) Scene.elementAt(Level.getHotspots(), i);
      if (tx >= Accessor.getLeft(drawer) && tx <= Level.getRight(drawer)
          && ty >= Clock.getTop(drawer) && ty <= Platform.getBottom(drawer)) { return drawer; }
    }
    return null;
  }

  public static final int cellOf(int x, int y) {
    int flags;
    try {
      // With a tile size of 24, pixel (50, 30) maps to cell (2, 1), which is index width + 2.
      flags = Scene.getTileFlags()[y / TileGrid.getTileSize() * LevelMap.getWidth() + x / TileGrid.getTileSize()];
    } catch (Exception e) {
      flags = 1000;
    }
    return flags;
  }

  public static boolean isLevelBlocked() {
    if (Level.getCurrentPieces() != null) {
      int stage = Level.getStageId();
      Pieces pieces = Level.getCurrentPieces();
      // When Assets.getVersion() is at most zero, the stage id is compared with 0 instead of the
      // pieces' width.
      short width = Assets.getVersion() > 0 ? pieces.width : 0;
      if (stage == width) { return true; }
    }
    return false;
  }

  public static final void clearTileFlag(int x, int y) {
    // Clears bit 0x200 at a pixel position, undoing drawIfReadyAt. There is no catch, so a
    // position off the map throws.
    Scene.getTileFlags()[y / TileGrid.getTileSize() * LevelMap.getWidth() + x / TileGrid.getTileSize()] &= ~0x200;
  }

  /**
   * Second pass, drawn over the tiles, for cells with bit 0x40. The image depends on the level
   * type.
   */
  public static final void paintLayers(Painter canvas) {
    if (Scene.isHidden()) { return; }
    try {
      for (int x = Accessor.startRow(); x < Accessor.height(); x++) {
        for (int y = Scene.getFirstRow(); y < TileGrid.getLastRow(); y++) {
          if ((Accessor.cell(x, y) & 0x40) == 0x40) {
            Image bulletImage;
            if (Level.getLevelType() == 5) {
              bulletImage = keyImage();
            } else if (Level.getLevelType() == 8) {
              bulletImage = getMarkerImage8();
            } else {
              bulletImage = Level.getOverlayImage();
            }

            // Two extra copies, one and three pixels above the cell top, are drawn unless
            // isPausedByClock is true.
            if (!isPausedByClock()) {
              drawImage(canvas, bulletImage, 0, 0, 24, 24, 0, x * TileGrid.getTileSize(), TileGrid.getTileSize() * y - 1, 0);
              drawImage(canvas, bulletImage, 0, 0, 24, 24, 0, x * TileGrid.getTileSize(), TileGrid.getTileSize() * y - 3, 0);
            }

            // frame % 8 >> 2 gives 0 or 1, switching every four frames, and the image is drawn 12
            // pixels above the cell.
            drawImage(canvas, bulletImage, 0, (Accessor.frame() % 8 >> 2) * 24, 24, 24, 0,
                x * TileGrid.getTileSize(), TileGrid.getTileSize() * y - 12, 0);
            if (Clock.level() == 0 && isPausedByClock()) {
              // Holds the y of the last qualifying cell reached in the scan.
              pauseMessageY = TileGrid.getTileSize() * y - 12;
              // This default is used for any Accessor.level() other than 2, 4, 7 or 19.
              int ppColor = 16777215;
              if (Accessor.level() == 2) {
                ppColor = 10871287;
              } else if (Accessor.level() == 4) {
                ppColor = 8111470;
              } else if (Accessor.level() == 7) {
                ppColor = 5693125;
              } else if (Accessor.level() == 19) {
                ppColor = 16711680;
              }

              // Inside this branch Clock.level() is 0, so textX is always 15.
              int textX = Clock.level() + 15;
              if (MapData.getState() <= 0) {
                Overlay.showText(ppColor, textX);
              }
            }
          }
        }
      }

      // Overlay effects are painted after all cells, and only when at least one effect exists.
      if (LevelMap.getEffectCount() > 0) {
        Overlay.paint(canvas);
      }
    } catch (Exception e) {}
  }

  public static final boolean hasFlag(int x, int y, int f) {
    int value;
    try {
      // A pixel position off the array returns false, unlike cellOf's 1000. True only when every
      // bit of f is set, so f = 0 is true for any cell inside the array.
      value = Scene.getTileFlags()[y / TileGrid.getTileSize() * LevelMap.getWidth() + x / TileGrid.getTileSize()];
    } catch (Exception e) {
      return false;
    }
    return (value & f) == f;
  }

  /**
   * Gated accessors: each returns its field only in the stated state range and null otherwise.
   */
  private static Image keyImage() {
    return Assets.getVersion() > 0 ? markerImage5 : null;
  }

  private static Image getMarkerImage8() {
    return Assets.getVersion() >= 0 ? markerImage8 : null;
  }

  private static Image getAnimImage() {
    return Accessor.getMode() < 0 ? animImage : null;
  }

  private static Image getAltAnimImage() {
    return Accessor.getMode() < 0 ? altAnimImage : null;
  }

  private static int[] specialStages() {
    return Scene.getPhase() <= 0 ? specialStageIds : null;
  }

  /**
   * Loaders: each returns null without loading when its state check fails.
   */
  private static Image loadImageAt(String path) {
    return Platform.getMode() > 0 ? ImageLoader.load(path) : null;
  }

  private static Image loadStaticImage(String path) {
    return Clock.getTicks() < 0 ? ImageLoader.loadRaw(path) : null;
  }

  private static Image loadSheetImage(String path) {
    return Level.getDetail() >= 0 ? ImageLoader.loadSheet(path) : null;
  }

  /**
   * The table is returned only while Level.getDetail() is non-negative.
   */
  private static short[] SRC() {
    return Level.getDetail() >= 0 ? ENCODED_STRINGS : null;
  }

  // Snaps a coordinate to the tile grid.
  public static final int tileRowStart(int y) {
    // Integer division truncates toward zero. With a tile size of 24, 50 gives 48, and -5 gives 0.
    return y / TileGrid.getTileSize() * TileGrid.getTileSize();
  }

  /**
   * Same computation as tileRowStart.
   */
  public static final int tileRowStartOf(int y) {
    return y / TileGrid.getTileSize() * TileGrid.getTileSize();
  }

  /**
   * Takes cell coordinates. Unlike drawIndexed, the sheet case uses the current tile size for the
   * source offset.
   */
  private static void drawTile(Painter gr, int tile, int x, int y) {
    try {
      if (loadImageSet() == null) { return; }

      if (loadImageSet().length != 1) {
        drawImage(gr, loadImageSet()[tile], TileGrid.getTileSize() * x, TileGrid.getTileSize() * y, 0);
        return;
      }
      Image sheet = loadImageSet()[0];
      byte h = TileGrid.getTileSize();
      byte w = TileGrid.getTileSize();
      // With a tile size of 24 and tile 3, the source region starts at y = 72.
      drawImage(gr, sheet, 0, tile * h, w, w, 0, x * TileGrid.getTileSize(), y * TileGrid.getTileSize(), 0);
    } catch (Exception e) {}
  }

  public static final void loadLevelTiles() {
    // Each image is loaded only while its accessor returns null. A failed load leaves it null, so
    // the next call tries again.
    if (getAnimImage() == null) {
      animImage = loadImageAt(Assets.decode(SRC(), 90, 15, 1323));
    }
    if (getAltAnimImage() == null) {
      altAnimImage = loadImageAt(Level.decode(SRC(), 105, 16, 1520));
    }
    // Checked through Level.getOverlayImage, not through this class's overlayImage field.
    if (Level.getOverlayImage() == null) {
      overlayImage = loadImageAt(Clock.decode(SRC(), 121, 15, 877));
    }
    if (keyImage() == null) {
      markerImage5 = loadImageAt(Scene.decode(SRC(), 136, 16, 3068));
    }
    if (getMarkerImage8() == null) {
      markerImage8 = loadImageAt(TileGrid.decode(SRC(), 152, 17, 793));
    }
    Platform.collectGarbage();
  }

  // Adds the flags of the given tile group to every cell whose code belongs to the group.
  public static void drawIndexedAt(int tile) {
    // The pixel size of the map is computed before the scan, so it is set even when the scan
    // fails.
    mapPixelHeight = LevelMap.getHeight() * TileGrid.getTileSize();
    mapPixelWidth = LevelMap.getWidth() * TileGrid.getTileSize();
    // The tile argument is one-based.
    int group = tile - 1;
    int cell = 0;
    Exception error;
    scan:
    while (true) {
      try {
        // The normal end of the scan returns here without logging.
        if (cell >= LevelMap.getWidth() * LevelMap.getHeight()) {
          return;
        }
      } catch (Exception e) {
        error = e;
        break;
      }
      for (int entry = 0; ; entry++) {
        int[] flags;
        int flag;
        boolean matched;
        try {
          // When the group's entries are used up, the scan moves to the next cell.
          if (entry >= LevelMap.getTileGroupFlags()[group].length) {
            cell++;
            continue scan;
          }
          // Code lists come from tileIndexes2, and only while ticks are negative.
          int[][][] groups = Clock.getTicks() < 0 ? tileIndexes2 : null;
          int[] codes = groups[group][entry];
          flag = LevelMap.getTileGroupFlags()[group][entry];
          flags = null;
          matched = false;
          for (int k = 0; k < codes.length; k++) {
            if (MapData.getTileCodes()[cell] == codes[k]) {
              flags = Scene.getTileFlags();
              matched = true;
              break;
            }
          }
        } catch (Exception e) {
          error = e;
          break scan;
        }
        if (matched) {
          // Flags are ORed in, so bits already set stay set and running the scan again changes
          // nothing.
          flags[cell] |= flag;
        }
      }
    }
    TileGrid.log(Level.getLogger(), Platform.decode(SRC(), 69, 14, 1026));
    Scene.printError(error);
    Level.report(Platform.getLastError());
  }

  public static final void drawIfReadyAt(int x, int y) {
    // Sets bit 0x200 at a pixel position; paint then draws that cell twice, one pixel apart.
    Scene.getTileFlags()[y / TileGrid.getTileSize() * LevelMap.getWidth() + x / TileGrid.getTileSize()] |= 0x200;
  }

  public static void loadLevel(int indx) throws IOException {
    DataInputStream stream;
    // The stream holds two values read by Accessor.read, a count, and then width * height tile
    // codes.
    tileSheetCount = (char) Accessor.read(stream = new DataInputStream(Accessor.open(TileGrid.toText(
        Platform.append(new StringBuilder(Level.decode(SRC(), 83, 7, 3228)), indx)))));
    levelName = (char) Accessor.read(stream);
    tileIndexes = new int[Clock.readCount(stream)];
    for (int indx1 = 0; indx1 < LevelMap.getWidth() * LevelMap.getHeight(); indx1++)
      MapData.getTileCodes()[indx1] = (char) Accessor.read(stream);
    stream.close();
    // New flag array of the same length, all zero, so flags from the previous level are not
    // carried over.
    tileFlags = new int[MapData.getTileCodes().length];
  }
}
