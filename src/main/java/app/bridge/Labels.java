/*
 * Holds shared label strings. Only cancelLabel starts with text, and the others stay null until
 * assigned.
 */
package app.bridge;

public final class Labels {
	public static String current;
	public static String pageTitle;
	public static String bossLabel;
	public static String cancelLabel = "Cancel";
}
