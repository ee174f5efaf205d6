/*
 * signal always returns 1, since its private field is never reassigned.
 */
package main;

public final class Beacon {

	private static int signal = 1;

	public static int signal() {
		return signal;
	}
}
