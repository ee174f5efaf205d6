package engine.core;

public final class ByteReader {

	private static int check = -1;

	public static int check() {
		return check;
	}

	public static byte readByte(java.io.DataInputStream stream) throws java.io.IOException {
		return stream.readByte();
	}

	public static void flush() {
		System.out.flush();
	}

	public static short[] getYs(game.sprite.Layer layer) {
		return layer.deltas;
	}

	/** Slot of a run-closing entry (-1 for slot 0, -2 for slot 1...), given as entry + 500. */
	public static int toSlot(int shifted) {
		return 500 - shifted - 1;
	}

	/** How far parts rise in the raised phases, in pixels. */
	public static int getYShift() {
		return 1;
	}
}
