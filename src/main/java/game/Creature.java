/*
 * Abstract base whose subclasses implement writeShorts over a short array.
 */
package game;

public abstract class Creature {

	public abstract void writeShorts(short[] data, byte b, int i, short s);
}
