package engine.world;

import java.io.PrintStream;

import javax.microedition.lcdui.Image;

import game.sprite.BoundedVector;
import game.sprite.GameMap;
import game.Hotspot;
import game.sprite.Pieces;
import main.Accessor;
import main.MainCanvas;

public final class Level {

	private static int detail = 1;

	public static int getDetail() {
		return detail;
	}

	/** The view: the map pixel at its top left, and its size in pixels. */
	public static int scrollX;
	public static int scrollY;
	public static int viewWidth;
	public static int viewHeight;

	/** The centre the parallax cells turn about, in pixels from the view's left edge. */
	public static int viewX;

	/** The tile set the map draws with. */
	public static int levelType;

	/** The map the player stands on. */
	public static int stageId;

	public static Pieces currentPieces;

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	public static int getLevelType() {
		return levelType;
	}

	public static int getScrollX() {
		return scrollX;
	}

	public static int getViewX() {
		return viewX;
	}

	public static int getStageId() {
		return stageId;
	}

	public static BoundedVector getHotspots() {
		return GameMap.objectPrefix;
	}

	/** The pointer's row in map pixels. */
	public static int getPointerY(MainCanvas canvas) {
		return MainCanvas.pointerY + scrollY;
	}

	public static int getRight(Hotspot hotspot) {
		return hotspot.right;
	}

	public static Pieces getCurrentPieces() {
		return currentPieces;
	}

	public static Image getOverlayImage() {
		return GameMap.overlayImage;
	}

	public static PrintStream getLogger() {
		return System.out;
	}

	public static void report(PrintStream out) {
		out.flush();
	}
}
