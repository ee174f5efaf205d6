package game.sprite;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws text in one colour on a Painter. No glyph art ships with the program, so the glyphs are
 * the device's small font.
 */
public final class BitmapFont {

	public static final BitmapFont plain = new BitmapFont(0x000000);
	public static final BitmapFont selected = new BitmapFont(6702080);
	public static final BitmapFont light = new BitmapFont(0xFFFFFF);

	public int color;

	public BitmapFont(int color) {
		this.color = color;
	}

	private static Font font() {
		return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	}

	public int widthOf(String text) {
		return font().stringWidth(text) / Painter.scale;
	}

	/** align: 0 left, 1 right, 2 centre on x. */
	public void draw(Painter painter, String text, int x, int y, int align) {
		if (text == null) {
			return;
		}
		int anchor = align == 1 ? Graphics.RIGHT : align == 2 ? Graphics.HCENTER : Graphics.LEFT;
		Graphics g = painter.lastDelta;
		g.setColor(color);
		g.setFont(font());
		g.drawString(text, x * Painter.scale, y * Painter.scale, anchor | Graphics.TOP);
	}

	public int height() {
		return font().getHeight() / Painter.scale;
	}
}
