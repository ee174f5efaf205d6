package engine.core;

import java.util.Vector;

import game.sprite.BitmapFont;
import game.sprite.Label;
import game.sprite.Painter;
import game.sprite.Sprite;
import game.sprite.PushButton;

public final class World {

	private static int state = -1;
	private static int status = -1;

	public static int getState() {
		return state;
	}

	public static int status() {
		return status;
	}

	/** The vertical scroll that popups subtract; the game screen keeps it. */
	public static int scrollY;

	public static int size(Vector list) {
		return list.size();
	}

	public static Object elementAt(Vector list, int i) {
		return list.elementAt(i);
	}

	public static boolean isHidden(Label label) {
		return label.flagA;
	}

	public static int scrollY() {
		return scrollY;
	}

	public static void drawString(BitmapFont font, Painter painter, String s, int x, int y, int align) {
		font.draw(painter, s, x, y, align);
	}

	public static Sprite getPlayer() {
		return (Sprite) Game.world.player;
	}

	public static PushButton getAction(Label label) {
		return label.bodyImage;
	}

	/** Presses the button: it sends its action to its receiver. */
	public static void runAction(PushButton action) {
		action.update();
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static java.io.PrintStream getMissingLog() {
		return System.out;
	}

	public static int toNumber(String text) {
		return Integer.parseInt(text);
	}

	public static int getPose(game.sprite.ActorSprite sprite) {
		return sprite.pose;
	}

	/** True when the point px, py lies in the rectangle. */
	public static boolean inRect(int x, int y, int width, int height, int px, int py) {
		return px >= x && px < x + width && py >= y && py < y + height;
	}

	public static void report(Exception e) {
		main.Accessor.reportError(e);
	}

	/** Frees what memory it can after a failure. */
	public static void recover() {
		System.gc();
	}

	/** Draws frame of the effect data; mode mirrors it, phase lifts it (as Clock.paint says). */
	public static void draw(game.sprite.SpriteSheet effect, Painter painter, int frame, int x, int y, int mode, int phase) {
		effect.paint(painter, frame, x, y, mode, phase);
	}
}
