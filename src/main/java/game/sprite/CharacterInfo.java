package game.sprite;

/**
 * A character on the character select: its slot on the server, the body part sets it is drawn
 * with (top, middle, bottom), its name and level.
 */
public final class CharacterInfo {
	public int enabledIndex;
	public int arith;
	public int buttonsIndex;
	public int tileIndex;
	public String name;
	public int level;
}
