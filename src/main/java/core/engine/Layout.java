package core.engine;

public final class Layout {

	private static int status = 1;

	public static int getStatus() {
		return status;
	}
}
