package engine.world;

import game.sprite.GameMap;
import main.Accessor;

public final class MapData {

	private static int state = -1;

	public static int getState() {
		return state;
	}

	/** One tile code per cell, row by row; 0 is no tile. */
	public static int[] getTileCodes() {
		return GameMap.tileIndexes;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}
}
