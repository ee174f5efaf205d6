/*
 * Abstract base whose subclasses each supply their own close method.
 */
package game;

public abstract class Listener {

	public abstract void close();
}
