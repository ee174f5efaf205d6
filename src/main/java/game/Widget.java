/*
 * Abstract base with visible and locked flags; subclasses must implement update.
 */
package game;

public abstract class Widget {

	public boolean visible;
	public boolean locked;

	public abstract void update();

	public static void reset() {
	}
}
