/*
 * Turns a StringBuilder's contents into a String.
 */
package support;

public final class TextCalls {

	public static String text(StringBuilder builder) {
		return builder.toString();
	}
}
