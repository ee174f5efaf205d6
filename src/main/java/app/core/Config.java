/*
 * isValid accepts zero and above. equalsText compares contents and throws if the first string is
 * null.
 */
package app.core;

public final class Config {

	public static boolean isValid(int level) {
		return level >= 0;
	}

	public static boolean equalsText(String string, String text) {
		return string.equals(text);
	}
}
