/*
 * Three static text slots shared program-wide, each null until assigned.
 */
package game;

public final class Strings2 {

	public static String text;
	public static String value;
	public static String[] children;
}
