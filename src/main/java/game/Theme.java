/*
 * Holds the active Theme in a static field, null until assigned.
 */
package game;

public final class Theme {

	public static Theme active;
}
