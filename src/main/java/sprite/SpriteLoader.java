/*
 * Loads and draws small indexed images, either as regions of shared sheet images or as separate
 * images held in a per-index cache. Building an instance reads a frame table from a byte resource;
 * each record gives a sheet number and a source rectangle. The paint methods pick a source per
 * call: the sheet region when a usable frame exists, otherwise the cached image, and they request
 * a load when the cache slot is still empty. loadIcon fills those slots, with a placeholder on
 * failure. update runs on a tick schedule and evicts cached images that the player's current cells
 * no longer reference.
 */
package sprite;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

import engine.Util;
import game.sprite.BoundedVector;
import game.sprite.Cell;
import game.sprite.ImageLoader;
import game.sprite.Painter;
import engine.core.Reader;
import engine.core.Resources;
import engine.core.Sheets;
import engine.core.Support;
import engine.core.Tables;
import main.Accessor;
import main.Assets;
import main.Text;

public final class SpriteLoader {

    /**
     * Allocated by the constructor as one row of five ints per frame record.
     */
    public static int[][] regions;
    public static Image[] icons;
    /**
     * Replaced by update with a new array of cacheSize entries when many entries are cached and
     * memory is low.
     */
    public static CachedImage[] imageCache;
    public static BoundedVector offsetY;
    public static byte[] loadFailed;
    public static short cacheSize;

    /**
     * Every decode call below takes this table; it is handed over only when Assets.getMode() is
     * negative, and otherwise null is passed in its place.
     */
    private static short[] getBodyData() {
        return Assets.getMode() < 0 ? bodyImage : null;
    }    
    private static Image placeholderImage = null;
    private static int codeTable;

    /**
     * Decode calls read this table in slices given by offset and length, and each call also passes
     * its own key. The slices follow one another without gaps or overlap: 0–5, 5–13, 13–26, 26–39,
     * 39–52, 52–65, 65–82, 82–86, 86–103, 103–107 and 107–112.
     */
    private final static short[] bodyImage = {3289, 3300, 3274, 3286, 3292, 2888, 2900, 2905, 2927, 2923,
        2919, 2913, 2915, 2671, 2601, 2605, 2599, 2671, 2562, 2601, 2599, 2672, 2670, 2608, 2606, 2599,
        2522, 2460, 2456, 2450, 2522, 2487, 2460, 2450, 2500, 2523, 2437, 2459, 2450, 1245, 1179, 1183,
        1173, 1245, 1200, 1179, 1173, 1216, 1244, 1154, 1180, 1173, 2246, 2176, 2180, 2190, 2246, 2219,
        2176, 2190, 2266, 2247, 2201, 2183, 2190, 3147, 3127, 3081, 3077, 3080, 3080, 3117, 3081, 3077,
        3075, 3073, 3147, 3127, 3081, 3077, 3080, 3080, 2608, 2670, 2672, 2681, 1373, 1313, 1311, 1299,
        1310, 1310, 1339, 1311, 1299, 1301, 1303, 1373, 1313, 1311, 1299, 1310, 1310, 2278, 2232, 2214,
        2223, 3104, 3102, 3090, 3103, 3103};

    public SpriteLoader() {
        try {
            // The whole resource is read into memory first, so every field read after this comes
            // from a byte array rather than a live stream.
            DataInputStream dataInputstream = new DataInputStream(new ByteArrayInputStream(Resources.readBytes(Support.decode(getBodyData(), 5, 8, 2822))));
            // The record count comes first in the resource, as a short.
            short size = Reader.readShort(dataInputstream);
            Class componentType = Reader.getMode() >= 0 ? int.class : null;
            regions = (int[][]) Support.newArray(componentType, new int[]{size, 5});
            // Each record is one byte for the sheet number followed by four shorts for srcX, srcY,
            // width and height, 9 bytes in all, and it lands in row i of the frame table.
            for (int i = 0; i < size; i++) {
                Tables.frames()[i][0] = Tables.readByte(dataInputstream);
                Tables.frames()[i][1] = Reader.readShort(dataInputstream);
                Tables.frames()[i][2] = Reader.readShort(dataInputstream);
                Tables.frames()[i][3] = Reader.readShort(dataInputstream);
                Tables.frames()[i][4] = Reader.readShort(dataInputstream);
                // outside the fixed index ranges, frames with any value of 256 or more are dropped
                if ((i < 84 || i > 90) && (i < 372 || i > 384) && (i < 371 || i > 377) && (Tables.frames()[i][1] >= 256 || Tables.frames()[i][3] >= 256 || Tables.frames()[i][2] >= 256 || Tables.frames()[i][4] >= 256)) {
                    Tables.frames()[i] = null;
                }
            }
        } catch (Exception exception) {
            // A missing resource or a stream that ends early is reported here, and the rows filled
            // so far are kept.
            Support.report(exception);
        }
    }

    /**
     * This runs only when no sheets are loaded, and it builds the four icons from four consecutive
     * 13-entry slices of the table.
     */
    public static void loadIcons() {
        if (Sheets.getSheets() == null) {
            icons = new Image[]{loadImage(Tables.decode(getBodyData(), 13, 13, 2624)), loadImage(Tables.decode(getBodyData(), 26, 13, 2549)), loadImage(Sheets.decode(getBodyData(), 39, 13, 1266)), loadImage(Assets.decode(getBodyData(), 52, 13, 2281))};
            Tables.reset();
        }
    }

    /**
     * Each path fills the cache slot, with a placeholder and a missing mark on failure, so later
     * paint calls draw that slot instead of requesting the index again. The placeholder is only
     * non-null after initDefaults has run.
     */
    public static void loadIcon(final int index) {
        if (Reader.getSkin() == 1) {
            // The path is a decoded prefix, then the index, then a decoded suffix; skin 1 tries
            // only this asset path.
            Image image = loadAssetImage(Util.text(Accessor.append(Tables.append(new StringBuilder(Sheets.decode(getBodyData(), 65, 17, 3172)), index), Text.decode(getBodyData(), 82, 4, 2590))));
            if (image == null) {
                Support.imageCache()[index] = new CachedImage(getPlaceholderImage(), index);
                Tables.markMissing(Support.getFailed(), index);
            } else {
                Support.imageCache()[index] = new CachedImage(image, index);
            }
        } else {
            Image image = loadAssetImage(Util.text(Accessor.append(Tables.append(new StringBuilder(Tables.decode(getBodyData(), 86, 17, 1394)), index), Support.decode(getBodyData(), 103, 4, 2248))));
            if (image != null) {
                Support.imageCache()[index] = new CachedImage(image, index);
            } else {
                // The fallback resource name is the skin number, a decoded middle part, then the
                // index.
                byte[] loadedBytes = Resources.readBytes(Util.text(Tables.append(Accessor.append(Tables.append(new StringBuilder(), Reader.getSkin()), Support.decode(getBodyData(), 107, 5, 3187)), index)));
                boolean error = loadedBytes == null;
                if (!error) {
                    // This is a size check. A 1000-byte file gives 1000 % 127 = 111, so it passes
                    // only if the size entry for this index is 111. When no size table exists, the
                    // check is skipped.
                    error = Sheets.getSizes() != null && loadedBytes.length % 127 != Sheets.getSizes()[index];
                    if (!error) {
                        image = Text.getMode() >= 0 ? Image.createImage(loadedBytes, 0, loadedBytes.length) : null;
                        if (image != null) {
                            Support.imageCache()[index] = new CachedImage(image, index);
                        } else {
                            error = true;
                        }
                    }
                }
                if (error) {
                    Support.imageCache()[index] = new CachedImage(getPlaceholderImage(), index);
                    Tables.markMissing(Support.getFailed(), index);
                }
            }
        }
    }

    /**
     * Delegates with transform 0, so the image is drawn untransformed.
     */
    public static void paint(Painter graphic, int index, int x, int y, int anchor) {
        Resources.paintIcon(graphic, index, x, y, 0, anchor);
    }

    /**
     * Three cases. With no sheets, the whole cached image is drawn. With sheets and a frame table,
     * a frame's rectangle is drawn from its sheet. With neither, the cached image is drawn only
     * while the state is not idle. Any exception, such as an index past the cache, is swallowed.
     */
    public static void paint(Painter graphic, int iconIndex, int x, int y, int transform, int anchor) {
        try {
            if (Sheets.getSheets() == null) {
                CachedImage icon = Support.imageCache()[iconIndex];
                if (icon == null) {
                    Accessor.requestLoad(iconIndex);
                } else {
                    // Width and height come from the image's scaled size only under the given mode
                    // checks, and are 0 otherwise.
                    drawImage(graphic, Reader.getImage(icon), 0, 0, Text.getMode() > 0 ? Painter.scaledWidth(Reader.getImage(icon)) : 0, Resources.getMode() < 0 ? Painter.scaledHeight(Reader.getImage(icon)) : 0, transform, x, y, anchor);
                }
            } else if (Tables.frames() != null) {
                // The frame table can still hold values of 256 or more for indexes inside the
                // ranges the constructor skips. This repeated bound check sends those frames to
                // the cached-image path.
                if (iconIndex < Tables.frames().length && Tables.frames()[iconIndex] != null && Tables.frames()[iconIndex][1] < 256 && Tables.frames()[iconIndex][3] < 256 && Tables.frames()[iconIndex][2] < 256 && Tables.frames()[iconIndex][4] < 256) {
                    // Sheet number 4 is never drawn from a sheet here, even when such a sheet
                    // exists.
                    if (Tables.frames()[iconIndex][0] != 4 && Sheets.getSheets()[Tables.frames()[iconIndex][0]] != null) {
                        drawImage(graphic, Sheets.getSheets()[Tables.frames()[iconIndex][0]], Tables.frames()[iconIndex][1], Tables.frames()[iconIndex][2], Tables.frames()[iconIndex][3], Tables.frames()[iconIndex][4], transform, x, y, anchor);
                    } else if (Support.imageCache()[iconIndex] == null) {
                        Accessor.requestLoad(iconIndex);
                    } else {
                        Util.draw(Support.imageCache()[iconIndex], graphic, transform, x, y, anchor);
                    }
                } else if (Support.imageCache()[iconIndex] == null) {
                    Accessor.requestLoad(iconIndex);
                } else {
                    Util.draw(Support.imageCache()[iconIndex], graphic, transform, x, y, anchor);
                }
            } else if (Support.getState() != Support.getIdleState()) {
                if (Support.imageCache()[iconIndex] == null) {
                    Accessor.requestLoad(iconIndex);
                } else {
                    Util.draw(Support.imageCache()[iconIndex], graphic, transform, x, y, anchor);
                }
            }
        } catch (Exception exception) {
            // drawing failures are ignored
        }
    }

    /**
     * Strip variant. Frame n is read at (0, n * size) with width size and height height, so frame
     * 3 with size 16 starts at srcY 48. On the sheet path the same offsets are used instead of the
     * frame's stored rectangle.
     */
    public static void paint(Painter graphic, int iconIndex, int frame, int x, int y, int size, int height, int transform, int anchor) {
        try {
            if (Sheets.getSheets() == null) {
                if (Support.imageCache()[iconIndex] == null) {
                    Accessor.requestLoad(iconIndex);
                } else {
                    drawImage(graphic, Reader.getImage(Support.imageCache()[iconIndex]), 0, frame * size, size, height, transform, x, y, anchor);
                }
            } else if (Tables.frames() != null) {
                if (iconIndex < Tables.frames().length && Tables.frames()[iconIndex] != null && Tables.frames()[iconIndex][1] < 256 && Tables.frames()[iconIndex][3] < 256 && Tables.frames()[iconIndex][2] < 256 && Tables.frames()[iconIndex][4] < 256) {
                    if (Tables.frames()[iconIndex][0] != 4 && Sheets.getSheets()[Tables.frames()[iconIndex][0]] != null) {
                        drawImage(graphic, Sheets.getSheets()[Tables.frames()[iconIndex][0]], 0, frame * size, size, height, transform, x, y, anchor);
                    } else if (Support.imageCache()[iconIndex] == null) {
                        Accessor.requestLoad(iconIndex);
                    } else {
                        Assets.drawCached(Support.imageCache()[iconIndex], graphic, transform, frame, x, y, size, height, anchor);
                    }
                } else if (Support.imageCache()[iconIndex] == null) {
                    Accessor.requestLoad(iconIndex);
                } else {
                    Assets.drawCached(Support.imageCache()[iconIndex], graphic, transform, frame, x, y, size, height, anchor);
                }
            } else if (Support.getState() != Support.getIdleState()) {
                if (Support.imageCache()[iconIndex] == null) {
                    Accessor.requestLoad(iconIndex);
                } else {
                    Assets.drawCached(Support.imageCache()[iconIndex], graphic, transform, frame, x, y, size, height, anchor);
                }
            }
        } catch (Exception exception) {
            // drawing failures are ignored
        }
    }

    /**
     * Builds the 1×1 placeholder pixel with alpha processing on. The value -2013265920 is ARGB
     * 0x88000000, a black pixel with alpha 0x88.
     */
    public static void initDefaults() {
        Tables.reset();
        int[] colorBuffer = new int[]{-2013265920};
        int width = 1;
        int height = 1;
        boolean processAlpha = true;
        Image image = Accessor.getMode() <= 0 ? Image.createRGBImage(colorBuffer, 1, 1, processAlpha) : null;
        placeholderImage = image;
    }

    /**
     * Nothing is drawn unless Sheets.getFlag() is positive, so every paint path depends on that
     * flag.
     */
    private static void drawImage(final Painter painter, final Image image, final int srcX, final int srcY, final int width, final int height, final int transform, final int x, final int y, final int anchor) {
        if (Sheets.getFlag() > 0) {
            painter.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
        }
    }

    private static Image loadImage(String file) {
        return Resources.getMode() <= 0 ? ImageLoader.loadImage(file) : null;
    }

    /**
     * The instance is discarded; only the constructor's side effects on the shared tables matter.
     */
    public static void init() {
        new SpriteLoader();
    }

    public static void update() {
        // every 1000 ticks, drop cached images that the player's current cells no longer use
        if (Accessor.getTick() % 1000 == 0) {
            int inactive = 0;
            int i = 0;
            while(i < Support.imageCache().length ) {
                if (Support.imageCache()[i] != null) {
                    final CachedImage cell;
                    (cell = Support.imageCache()[i]).lastTick = Reader.getTick(cell) + 1;
                    // Only entries where this difference exceeds 1 are checked for eviction; the
                    // rest stay cached.
                    if (Reader.getTick(cell) - Tables.getStart(cell) > 1) {
                        final Sprite sprite = Support.getPlayer();
                        int index = Assets.indexOf(cell);
                        Cell slice0 = Reader.getCells()[Resources.firstCellIndex(sprite)];
                        Cell slice1 = Reader.getCells()[Assets.secondCellIndex(sprite)];
                        Cell slice2 = Reader.getCells()[Tables.thirdCellIndex(sprite)];
                        boolean found = false;
                        // Each slot names one tile position in each of the player's three cells.
                        // An image is kept if any slot's tile in any of the three cells maps to
                        // its index.
                        for (int j = 0; j < Accessor.getSlots().length; ++j) {
                            if (index == Assets.imageIndex(Sheets.tiles(slice0)[Accessor.getSlots()[j][0][0]])) {
                                found = true;
                                break;
                            }
                            if (index == Assets.imageIndex(Sheets.tiles(slice1)[Accessor.getSlots()[j][1][0]])) {
                                found = true;
                                break;
                            }
                            if (index == Assets.imageIndex(Sheets.tiles(slice2)[Accessor.getSlots()[j][2][0]])) {
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            // The slot is cleared by the entry's own index from Assets.indexOf,
                            // not by the loop counter i.
                            Support.imageCache()[Assets.indexOf(cell)] = null;
                        }
                    }

                    codeTable = (Resources.getMode() <= 0 ? codeTable : 0) + 1;
                    // Despite its name, this counts every non-null entry seen, whether kept or
                    // evicted.
                    ++inactive;
                }

                ++i;
            }

            // More than 200 cached entries plus low memory triggers the reallocation. Under the
            // mode check its length is cacheSize, otherwise 0.
            if (inactive > 200 && Support.isLowMemory()) {
                imageCache = new CachedImage[Reader.getMode() > 0 ? cacheSize : 0];
            }

        }
    }

    private static Image loadAssetImage(final String path) {
        return Assets.getMode() < 0 ? ImageLoader.loadAssetImage(path) : null;
    }

    /**
     * Returns null when Reader.getMode() is negative, and also before initDefaults has set the
     * placeholder.
     */
    private static Image getPlaceholderImage() {
        return Reader.getMode() >= 0 ? placeholderImage : null;
    }

    static {
        // Built once, on class load, from the first five entries of the table.
        offsetY = new BoundedVector(Support.decode(getBodyData(), 0, 5, 3247));
    }

}
