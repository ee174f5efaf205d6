package GameEngine.instance;

public final class menu {

	private static int state = 1;

	public static int getState() {
		return state;
	}

	/** The grid index a button screen selects when it lays out its buttons. */
	public static int selection;

	public static void add(java.util.Vector list, game.sprite.PushButton button) {
		list.addElement(button);
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	/** The server select's frame counter. */
	public static int getTicks() {
		return game.sprite.MenuScreen.frameCount;
	}

	/** Where the screens log. */
	public static java.io.PrintStream getLog() {
		return main.Assets.getSource();
	}

	public static int getSelection() {
		return selection;
	}

	public static int getButtonHeight() {
		return engine.menu.MenuFrames.buttonHeight();
	}
}
