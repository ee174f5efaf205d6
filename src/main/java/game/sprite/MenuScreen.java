package game.sprite;

public final class MenuScreen {
	public static boolean menuFlag;
	public static MenuFrame[] frames;
	public static String[] menuNames;
	public static javax.microedition.lcdui.Image defaultImage;

	/** The menu shows while its flag is set. */
	public boolean isVisible() {
		return menuFlag;
	}

	/** The server select's frame counter and its second value. */
	public static int frameCount;
	public static int offsetY;
}
