/*
 * Reads a ScrollList's moveStep field.
 */
package engine.access;

public final class Selection {

	public static int getMoveStep(game.sprite.ScrollList list) {
		return list.moveStep;
	}
}
