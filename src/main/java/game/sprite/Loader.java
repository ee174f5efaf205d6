/*
 * Holds one public boolean flag, which stays false until assigned.
 */
package game.sprite;

public final class Loader {

	public boolean bootstrapped;
}
