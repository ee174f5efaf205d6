package engine.core;

import game.sprite.BitmapFont;
import game.sprite.GameMap;
import game.sprite.Painter;
import game.sprite.Sprite;

public final class Renderer {

	private static int layer = -1;
	private static int level = 1;

	public static int getLayer() {
		return layer;
	}

	public static int getLevel() {
		return level;
	}

	/** Width of the map in 24 pixel tiles. */
	public static int getColumns() {
		return GameMap.tileSheetCount;
	}

	public static void setClip(Painter painter, int x, int y, int w, int h) {
		painter.clip(x, y, w, h);
	}

	public static BitmapFont getFont() {
		return BitmapFont.light;
	}

	public static void setColor(Painter painter, int color) {
		painter.setColor(color);
	}

	public static int getDirection(Sprite sprite) {
		return sprite.direction;
	}

	public static javax.microedition.lcdui.Image imageOf(game.sprite.PushButton button) {
		return button.image;
	}

	/** The fonts draw one way only, so the mode changes nothing. */
	public static void drawLabel(BitmapFont font, Painter painter, String text, int x, int y, int align, int mode) {
		font.draw(painter, text, x, y, align);
	}

	/** Plays the alert sound: something happened inside the view. */
	public static void playSound() {
		engine.util.DrawUtil.notifyOnScreen();
	}

	/** Plays effect id once at x, y. */
	public static void spawnEffect(int id, int x, int y) {
		Game.engine.gfx.spawnEffect(id, x, y);
	}

	public static short[] getTrailImages(game.sprite.ProjectileType type) {
		return type.lanes;
	}

	public static void remove(java.util.Vector list, int index) {
		list.removeElementAt(index);
	}

	/** Which of the 16 drawn directions a heading falls in. */
	public static int directionIndex(int angle) {
		return game.sprite.Particle.segmentIndex(angle);
	}

	/** Draws small image id with a transform, by its anchor. */
	public static void drawImage(Painter painter, int id, int x, int y, int transform, int anchor) {
		engine.util.DrawUtil.drawImage(painter, id, x, y, transform, anchor);
	}

	public static short[][] getBodyImages(game.sprite.ProjectileType type) {
		return type.tiles;
	}

	public static short[][] getGlowImages(game.sprite.ProjectileType type) {
		return type.flags;
	}

	public static short[] getSparkImages(game.sprite.ProjectileType type) {
		return type.pixels;
	}

	public static short[] getAltSparkImages(game.sprite.ProjectileType type) {
		return type.masks;
	}
}
