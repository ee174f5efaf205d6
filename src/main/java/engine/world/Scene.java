package engine.world;

import java.util.Vector;

import engine.TileGrid;
import game.sprite.GameMap;
import main.Accessor;
import main.MainCanvas;

public final class Scene {

	private static int phase = -1;

	/** The tiles the view shows: columns firstColumn..lastColumn-1, rows firstRow..lastRow-1. */
	public static int firstColumn;
	public static int lastColumn;
	public static int firstRow;
	public static int lastRow;

	/** While set, the stage ids of GameMap.isNavKey all count. */
	public static boolean frozen;

	/** While set, the map's marker layer paints nothing. */
	public static boolean hidden;

	public static int getPhase() {
		return phase;
	}

	public static int[] getTileFlags() {
		return GameMap.tileFlags;
	}

	public static int size(Vector vector) {
		return vector.size();
	}

	public static Object elementAt(Vector vector, int index) {
		return vector.elementAt(index);
	}

	/** Works out the tiles that the view shows from the scroll position and the view's size. */
	public static void resetClip() {
		int size = TileGrid.getTileSize();
		firstColumn = Math.max(0, Level.scrollX / size);
		lastColumn = Math.min(LevelMap.getWidth(), (Level.scrollX + Level.viewWidth) / size + 1);
		firstRow = Math.max(0, Level.scrollY / size);
		lastRow = Math.min(LevelMap.getHeight(), (Level.scrollY + Level.viewHeight) / size + 1);
	}

	public static int getFirstRow() {
		return firstRow;
	}

	public static boolean isFrozen() {
		return frozen;
	}

	public static boolean isHidden() {
		return hidden;
	}

	/** The canvas keeps the pointer. */
	public static MainCanvas getPointer() {
		return MainCanvas.instance;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	public static void printError(Exception e) {
		e.printStackTrace();
	}
}
