/*
 * Gathers static helpers for drawing and reading game data. They print a line, set paint colour
 * and font before text, read raw fields from layers, frames and sprites, and turn a sprite's map x
 * into a screen x. Others forward string building, stream reads, decoding and settings reads to
 * other classes. The only state here is the public level field, which level() returns.
 */
package app;

import java.io.PrintStream;

import javax.microedition.lcdui.Font;

import game.sprite.Painter;

public final class TextUtils {

	public static void show(PrintStream out, String text) {
		out.println(text);
	}

	/** Sets the colour and the font size of the text the view draws next. */
	public static void write(Painter view, byte r, byte g, byte b, short fontSize) {
		// Each byte is masked with 0xFF, so a negative byte such as -1 counts as 255 instead of
		// spreading sign bits into the other channels. For example, r=-1, g=0, b=16 packs to
		// 0xFF0010.
		view.setColor((r & 0xFF) << 16 | (g & 0xFF) << 8 | b & 0xFF);
		// The face and style stay fixed at system and plain, so only the size changes. The font is
		// set on the view's lastDelta and not on the view itself.
		view.lastDelta.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, fontSize));
	}

	public static int level;

	public static int level() {
		return level;
	}

	public static byte[] getModuleIds(game.sprite.Layer layer) {
		return layer.frames;
	}

	public static int getX(game.sprite.Frame module) {
		return module.count;
	}

	public static int getY(game.sprite.Frame module) {
		return module.dirty;
	}

	public static int getHeight(game.sprite.Frame module) {
		return module.offsetX;
	}

	public static String asString(StringBuilder builder) {
		return builder.toString();
	}

	/** A mirrored part is placed by its right edge. */
	public static int getAnchor() {
		// Both anchor bits are combined so that the given point becomes the image's top-right
		// corner.
		return javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.RIGHT;
	}

	public static void readFully(java.io.DataInputStream in, byte[] buffer, int offset, int length) throws java.io.IOException {
		in.readFully(buffer, offset, length);
	}

	public static String toPath(StringBuilder builder) {
		return builder.toString();
	}

	public static String getString(StringBuilder builder) {
		return builder.toString();
	}

	public static int getScreenX(game.sprite.AnimatedSprite sprite) {
		// Subtracting the horizontal scroll turns a map x into a screen x. A sprite at map x 300
		// with scroll 120 draws at 180.
		return sprite.destX - engine.world.Level.scrollX;
	}

	/** A sprite no longer on the map is not stepped. */
	public static boolean isEnabled(game.sprite.AnimatedSprite sprite) {
		return !sprite.lost;
	}

	/** Tiles are square; the side in pixels. */
	public static byte getLayerFlag() {
		return engine.TileGrid.getTileSize();
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static int getFirstNumber() {
		return game.sprite.GameSettings.firstNumber;
	}

	public static boolean isSecondOptionOn() {
		return game.sprite.GameSettings.secondOption;
	}
}
