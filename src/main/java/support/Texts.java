/*
 * Returns a StringBuilder's contents as a String.
 */
package support;

public final class Texts {

	public static String of(StringBuilder builder) {
		return builder.toString();
	}
}
