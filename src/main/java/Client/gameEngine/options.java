package Client.gameEngine;

public final class options {

	private static int hideNames = -1;

	public static int getHideNames() {
		return hideNames;
	}

	/** The notice box is shown. */
	public static boolean isOverlayEnabled() {
		return game.sprite.NoticeBox.active;
	}
}
