package game.sprite;

/**
 * A one-line text field drawn on the canvas. Its text is typed in the phone's own editor
 * (PhoneEditor).
 */
public final class InputField {
	/** Title of the editor. */
	public String caption;
	public String text = "";
	public int x;
	public int y;
	public int width;
	public int height;
	/** The field takes input. */
	public boolean active;
	/** Set when the editor closes; the owner clears it once it has used the text. */
	public boolean dirty;
	/** Input constraints the editor opens with (TextField.ANY, NUMERIC...). */
	public int constraints;

	public final void render(Painter painter) {
		painter.fillRect(x, y, width, height, 0xffffff);
		painter.setColor(0x000000);
		painter.drawFrame(x, y, width, height);
		BitmapFont.plain.draw(painter, text, x + 2, y + 1, 0);
	}
}
