package game;

public final class Sprite {
	public static Sprite current;
	public boolean visible;
	public game.sprite.Label label;

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	public Object value;
	public int width;

	public void setValue(Object value) {
		this.value = value;
	}
}
