/*
 * Holds an array of page names.
 */
package game;

public final class NameList {

	public String[] pageNames;
}
