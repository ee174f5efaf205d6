package engine.core;

public final class Sheets {

	private static int flag = 1;

	public static int getFlag() {
		return flag;
	}

	/** The sheets the region table cuts small images from; null while none are loaded. */
	public static javax.microedition.lcdui.Image[] sheets;
	/** Per small image id, its file's length modulo 127; null when unchecked. */
	public static byte[] sizes;

	public static javax.microedition.lcdui.Image[] getSheets() {
		return sheets;
	}

	public static byte[] getSizes() {
		return sizes;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static game.sprite.CellFrame[] tiles(game.sprite.Cell cell) {
		return cell.frames;
	}
}
