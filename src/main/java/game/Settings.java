/*
 * Three static settings shared program-wide: a flag, a mode and a level.
 */
package game;

public final class Settings {

	public static boolean enabled;
	public static int mode;
	public static int level;
}
