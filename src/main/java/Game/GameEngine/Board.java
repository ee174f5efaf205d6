/*
 * Drawing and input helpers for rows: the row font, a cell frame's draw offsets, a font's line
 * height, a pointer hit test, a black fill over the screen and a one-byte slot write into an
 * outgoing packet.
 */
package Game.GameEngine;

import java.io.DataOutputStream;
import java.io.IOException;

import game.sprite.BitmapFont;
import game.sprite.CellFrame;
import game.sprite.Painter;
import main.MainCanvas;

public final class Board {

	private static int value = 1;

	public static int value() {
		return value;
	}

	/** Text style of the rows. */
	public static BitmapFont rowFont() {
		return BitmapFont.plain;
	}

	public static String loadLabel(short[] table, int off, int len, int key) {
		return main.Accessor.decodeChars(table, off, len, key);
	}

	public static int offsetX(CellFrame frame) {
		return frame.dx;
	}

	public static int offsetY(CellFrame frame) {
		return frame.dy;
	}

	public static int lineHeight(BitmapFont font) {
		return font.height();
	}

	/** Whether the pointer lies in the rectangle. */
	public static boolean hit(int x, int y, int w, int h) {
		// Left and top edges count as inside, right and bottom do not. With x=10 and w=20 the
		// pointer hits from 10 to 29, and a width or height of zero or less never hits.
		return MainCanvas.pointerX >= x && MainCanvas.pointerX < x + w
				&& MainCanvas.pointerY >= y && MainCanvas.pointerY < y + h;
	}

	public static void drawBackground(Painter painter) {
		// The height is Assets.height(), which is the canvas height divided by Painter.scale.
		painter.fillRect(0, 0, main.Clock.width(), Assets.height(), 0x000000);
	}

	/** Writes the slot into the packet. */
	public static void enqueue(DataOutputStream out, int slot) throws IOException {
		// writeByte keeps only the low eight bits, so a slot of 256 is written as 0 and -1 as 255.
		out.writeByte(slot);
	}
}
