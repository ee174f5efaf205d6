/*
 * Holds one enabled flag for each option.
 */
package game;

public final class Option {
	public boolean enabled;
}
