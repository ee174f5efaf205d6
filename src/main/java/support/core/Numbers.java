/*
 * Appends an int to a StringBuilder; value() reads a private int starting at 1.
 */
package support.core;

public final class Numbers {

	private static int value = 1;

	public static int value() {
		return value;
	}

	public static StringBuilder append(StringBuilder builder, int value) {
		return builder.append(value);
	}
}
