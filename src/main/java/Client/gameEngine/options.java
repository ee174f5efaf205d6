package Client.gameEngine;

public final class options {

	private static int hideNames = -1;

	public static int getHideNames() {
		return hideNames;
	}
}
