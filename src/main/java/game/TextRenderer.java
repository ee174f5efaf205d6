package game;

import game.sprite.Painter;
import javax.microedition.lcdui.Graphics;

public final class TextRenderer {

	/** Draws the text in the brush colour at the box's top left, clipped to the box. */
	public static void draw(Painter painter, String text, int x, int y, int width, int height, Brush brush) {
		Graphics g = painter.lastDelta;
		int clipX = g.getClipX(), clipY = g.getClipY(), clipWidth = g.getClipWidth(), clipHeight = g.getClipHeight();
		g.clipRect(x, y, width, height);
		g.setColor(brush.color);
		g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}
}
