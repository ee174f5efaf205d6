/*
 * Keeps a private static mode of 1 and reads it through mode().
 */
package engine.io;

public final class Flags {

	private static int mode = 1;

	public static int mode() {
		return mode;
	}
}
