package engine;

import java.io.PrintStream;

import game.sprite.GameMap;
import main.Accessor;

public final class TileGrid {

	/** While set, the map paints nothing. */
	public static boolean suspended;

	public static boolean isSuspended() {
		return suspended;
	}

	/** The row below the last one the view shows. */
	public static int getLastRow() {
		return engine.world.Scene.lastRow;
	}

	/** Tiles are square; the side in pixels. */
	public static byte getTileSize() {
		return GameMap.TYPE_BONUS;
	}

	public static String toText(StringBuilder builder) {
		return builder.toString();
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	public static void log(PrintStream out, String text) {
		out.println(text);
	}
}
