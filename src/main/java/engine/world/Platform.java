/*
 * Static helpers for the level's platform: the device platform property, the largest useful
 * horizontal scroll, the current screen id and a hotspot's bottom, plus wrappers for garbage
 * collection, decoding and logging.
 */
package engine.world;

import java.io.PrintStream;

import engine.TileGrid;
import game.sprite.GameMap;
import game.Hotspot;
import main.Accessor;

public final class Platform {

	private static int mode = 1;

	public static int getMode() {
		return mode;
	}

	/** Screens 3, 5 and 8 take their tiles from the sheet loader. */
	public static int screenId;

	public static String getConfigText() {
		// System.getProperty returns null when the device does not define this property.
		return System.getProperty("microedition.platform");
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	/** Past this scroll x the view shows the map's last column. */
	public static int getMaxScrollX() {
		// For example, a 640-pixel-wide map with 16-pixel tiles and a 240-pixel view gives 640 -
		// 16 - 240 = 384.
		return GameMap.mapPixelWidth - TileGrid.getTileSize() - Level.viewWidth;
	}

	public static void collectGarbage() {
		System.gc();
	}

	public static int getScreenId() {
		return screenId;
	}

	public static StringBuilder append(StringBuilder builder, int value) {
		return builder.append(value);
	}

	public static void setStatus(String text) {
	}

	public static int getBottom(Hotspot hotspot) {
		return hotspot.bottom;
	}

	public static PrintStream getLastError() {
		return System.err;
	}
}
