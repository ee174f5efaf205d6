/*
 * Plain holder of a character count and a signed byte height, made by a static factory.
 */
package game.sprite;

public final class Cursor {

	public int charCount;
	public byte height;

	public static Cursor newCursor() {
		return new Cursor();
	}
}
