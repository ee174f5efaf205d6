/*
 * Reads big-endian shorts, exposes a sheet's deltas and copies short arrays; check() always
 * returns 1.
 */
package engine.core;

public final class ShortReader {

	private static int check = 1;

	public static int check() {
		return check;
	}

	public static short readShort(java.io.DataInputStream stream) throws java.io.IOException {
		return stream.readShort();
	}

	public static short[] getDeltas(game.sprite.SpriteSheet sheet) {
		return sheet.deltas;
	}

	public static void copy(short[] from, int fromOffset, short[] to, int toOffset, int length) {
		// Overlapping ranges in one array copy correctly, and a range past either array's end
		// throws.
		System.arraycopy(from, fromOffset, to, toOffset, length);
	}
}
