/*
 * A shared current sprite, plus label and width fields and two setters.
 */
package game;

public final class Sprite {
	public static Sprite current;
	public game.sprite.Label label;

	public void setVisible(boolean visible) {
	}
	public int width;

	public void setValue(Object value) {
	}
}
