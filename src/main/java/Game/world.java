package Game;

import javax.microedition.lcdui.Image;

import game.sprite.ActorSprite;
import game.sprite.Cell;
import game.sprite.CellFrame;

/**
 * What the map on show holds for the sprites on it, kept by the map screen and the message
 * handler: the player and what the player has selected, the open dialog, names, marker art.
 */
public final class world {

	public static boolean paused;
	public static Object player;
	/** The sprite the player has selected, or null. */
	public static Object focus;
	/** The dialog open over the map, or null. */
	public static Object dialog;
	/** Names the NPCs show, by index. */
	public static String[] texts = new String[0];
	public static int messageId;
	public static int effectId;
	/** The effect a missile's blast plays. */
	public static int explosionId;
	public static int textColor = 0xFFFFFF;
	public static Image groundImage;
	public static Image markerSheet;
	/** Body part sets; a character's part index picks one. */
	public static Cell[] parts = new Cell[0];
	/** Effects an NPC can show over itself. */
	public static Cell[] markers = new Cell[0];
	/** The frame whose y offset lifts a name above its sprite. */
	public static CellFrame textFrame = new CellFrame();

	public static boolean isPaused() {
		return paused;
	}

	public static int[] frameIds(ActorSprite actor) {
		return actor.values;
	}
}
