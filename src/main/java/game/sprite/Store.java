/*
 * Creates one shared Store on the first getInstance call, then returns it.
 */
package game.sprite;

public final class Store {
	private static Store instance;

	public static Store getInstance() {
		if (instance == null) {
			instance = new Store();
		}
		return instance;
	}
}
