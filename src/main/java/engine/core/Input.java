/*
 * getDelta always returns -1, because the private delta never changes.
 */
package engine.core;

public final class Input {

	private static int delta = -1;

	public static int getDelta() {
		return delta;
	}
}
