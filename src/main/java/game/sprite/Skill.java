/*
 * Holds one public int rank, which starts at zero until some code sets it.
 */
package game.sprite;

public final class Skill {

	public int rank;
}
