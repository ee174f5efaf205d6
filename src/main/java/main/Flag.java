/*
 * value always returns 1; its private field is never reassigned here.
 */
package main;

public final class Flag {

	private static int value = 1;

	public static int value() {
		return value;
	}
}
