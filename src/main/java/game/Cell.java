/*
 * Abstract base with an int value; subclasses supply stop and draw.
 */
package game;

public abstract class Cell {

	public abstract void stop();

	public abstract void draw();

	public int value;
}
