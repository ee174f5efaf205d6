package game.sprite;

/**
 * What an NPC is: its type, the body part sets it is drawn with, and its name.
 */
public final class ActorData {
	public int kind;
	public int topPart;
	public int midPart;
	public int bottomPart;
	public String name;
}
