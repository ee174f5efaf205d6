package game;

public abstract class Widget {

	/** The widget that has the focus, if any. */
	public static Widget focused;
	public boolean visible;
	public boolean locked;

	public abstract void update();

	public static void reset() {
		focused = null;
	}
}
