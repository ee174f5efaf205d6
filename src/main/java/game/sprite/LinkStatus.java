package game.sprite;

// state of the active session's link: -1 connecting, 1 connected, 0 closed
public final class LinkStatus {

	public static int value;
}
