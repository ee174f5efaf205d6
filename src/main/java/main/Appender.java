/*
 * Appends text and returns that same builder, so calls can chain.
 */
package main;

public final class Appender {

	public static StringBuilder append(StringBuilder builder, String text) {
		return builder.append(text);
	}
}
