/*
 * Abstract base whose subclasses each supply their own draw method.
 */
package game;

public abstract class Banner {

	public abstract void draw();
}
