package Game;

import game.sprite.Painter;
import game.sprite.PushButton;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class buttons {

	private static Image closedIcon;

	public static int centerAnchor() {
		return Graphics.HCENTER | Graphics.VCENTER;
	}

	public static int xOf(PushButton style) {
		return style.codeTable;
	}

	public static void drawSlot(PushButton style, Painter painter) {
		style.draw(painter);
	}

	/** No slot icon art ships, so the icon is a blank placeholder. */
	public static Image getClosedIcon() {
		if (closedIcon == null) {
			closedIcon = game.sprite.ImageLoader.placeholder();
		}
		return closedIcon;
	}

	/** The centre of the screen, where the middle slot sits. */
	public static int centerX() {
		return main.Clock.getWidth() / 2;
	}

	public static String asString(StringBuilder builder) {
		return builder.toString();
	}
}
