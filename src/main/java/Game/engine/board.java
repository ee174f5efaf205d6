package Game.engine;

import engine.world.Level;
import game.sprite.BitmapFont;
import game.sprite.ActorSprite;
import game.sprite.Cell;
import game.sprite.CellFrame;
import game.sprite.Painter;

public final class board {

	private static int offsetMode = 1;

	public static int offsetMode() {
		return offsetMode;
	}

	/** Whether the sprite stands in the view or within 50 pixels of it. */
	public static boolean isVisible(ActorSprite actor) {
		return actor.x >= Level.scrollX - 50 && actor.x <= Level.scrollX + Level.viewWidth + 50
				&& actor.y >= Level.scrollY - 50 && actor.y <= Level.scrollY + Level.viewHeight + 50;
	}

	/** A sprite with an animation of its own is drawn by the base sprite. */
	public static int renderMode(ActorSprite actor) {
		return actor.aniId;
	}

	public static int y(Object sprite) {
		return ((game.sprite.Sprite) sprite).y;
	}

	public static CellFrame[] frames(Cell cell) {
		return cell.frames;
	}

	public static int pose(ActorSprite actor) {
		return actor.pose;
	}

	public static int messageId() {
		return Game.world.messageId;
	}

	public static int tileSet() {
		return Level.levelType;
	}

	public static void drawText(BitmapFont font, Painter painter, String text, int x, int y, int align, int color) {
		new BitmapFont(color).draw(painter, text, x, y, align);
	}

	public static String text(int index) {
		return Game.world.texts[index];
	}
}
