/*
 * Abstract base; each concrete subclass defines what closing does.
 */
package game.sprite;

public abstract class Dialog {

	public abstract void close();
}
