/*
 * Holds one public int id per instance, zero when constructed.
 */
package main;

public final class Entry {
	public int id;
}
