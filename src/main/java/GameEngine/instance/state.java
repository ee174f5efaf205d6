package GameEngine.instance;

public final class state {

	private static int status = -1;

	public static int getStatus() {
		return status;
	}
}
