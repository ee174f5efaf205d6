/*
 * Holds a mutable array of title strings, null until assigned.
 */
package game;

public final class Titled {

	public String[] titles;
}
