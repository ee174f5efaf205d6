/*
 * Five static strings shared program-wide, each null until assigned.
 */
package game;

public final class Texts {

	public static String label;
	public static String pageHeader;
	public static String title;
	public static String caption;
	public static String hint;
}
