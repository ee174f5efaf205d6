package engine.proxy;

public final class Sessions {

	private static int userStatus = 1;

	public static int getUserStatus() {
		return userStatus;
	}
}
