package GameEngine.instance;

public final class platform {

	private static int active = -1;

	public static int isActive() {
		return active;
	}
}
