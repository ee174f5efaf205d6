/*
 * Abstract type whose subclasses must implement flushAll.
 */
package game;

public abstract class SpriteBuffer {

	public abstract void flushAll();
}
