/*
 * getState always returns zero, because nothing here writes the private field.
 */
package main;

public final class App {

	private static int state;

	public static int getState() {
		return state;
	}
}
