/*
 * setText stores into texts[index], so texts must exist and cover index.
 */
package game;

public final class TextSlot {

	public String[] texts;

	public void setText(int index, String text) {
		texts[index] = text;
	}
}
