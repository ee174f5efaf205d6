package game;

import javax.microedition.lcdui.Image;

public final class MenuScreen {
	public static int savedIndex;
	public static Image buttonIcon;
	public int[] indices;

	/** Makes the image shown over the captcha mob from its encoded bytes. */
	public static void loadLabel(byte[] data) {
		buttonIcon = Image.createImage(data, 0, data.length);
	}

	/** The canvas the menu is shown on. */
	public main.MainCanvas pendingLoader = main.MainCanvas.instance;
}
