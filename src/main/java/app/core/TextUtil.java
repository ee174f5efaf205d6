/*
 * sameText compares string contents, not references, and throws if the first argument is null.
 */
package app.core;

public final class TextUtil {

	public static boolean sameText(String a, String b) {
		return a.equals(b);
	}
}
