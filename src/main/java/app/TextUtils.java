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
		view.setColor((r & 0xFF) << 16 | (g & 0xFF) << 8 | b & 0xFF);
		view.lastDelta.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, fontSize));
	}

	public static int level;

	public static int level() {
		return level;
	}
}
