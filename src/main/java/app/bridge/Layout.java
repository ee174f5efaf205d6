package app.bridge;

public final class Layout {

	private static int readLayoutWidth = 1;

	public static int readLayoutWidth() {
		return readLayoutWidth;
	}
}
