package engine.core;

public final class Values {

	private static int check = 1;

	public static int check() {
		return check;
	}

	public static StringBuilder append(StringBuilder builder, int value) {
		return builder.append(value);
	}

	/** Module coordinates and sizes are stored as unsigned bytes. */
	public static int readInt(java.io.DataInputStream stream) throws java.io.IOException {
		return stream.readUnsignedByte();
	}

	/** The trace of a sequence starts empty. */
	public static String getText() {
		return "";
	}

	public static javax.microedition.lcdui.Image getImage(game.sprite.SpriteSheet sheet) {
		return sheet.image;
	}
}
