package game;

import javax.microedition.lcdui.Image;

public final class MenuScreen {
	public static int savedIndex;
	public static Image label;
	public int[] indices;

	/** Makes the label image from its encoded bytes. */
	public static void loadLabel(byte[] data) {
		label = Image.createImage(data, 0, data.length);
	}
}
