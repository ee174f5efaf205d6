package engine.core;

import java.io.DataInputStream;
import java.io.IOException;

import sprite.SpriteLoader;
import sprite.CachedImage;

public final class Tables {

	/** The region table: per small image {sheet, x, y, width, height}. */
	public static int[][] frames() {
		return SpriteLoader.regions;
	}

	public static byte readByte(DataInputStream in) throws IOException {
		return in.readByte();
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static void reset() {
		System.gc();
	}

	public static StringBuilder append(StringBuilder builder, int value) {
		return builder.append(value);
	}

	public static void markMissing(byte[] failed, int index) {
		failed[index] = 1;
	}

	/** The cache sweep in which the image was last drawn. */
	public static int getStart(CachedImage icon) {
		return icon.start;
	}

	public static int thirdCellIndex(sprite.Sprite sprite) {
		return main.Actor.data(sprite).bottomPart;
	}
}
