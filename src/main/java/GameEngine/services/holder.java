package GameEngine.services;

public final class holder {

	private static int signum = 1;

	public static int signum() {
		return signum;
	}
}
