package engine.io;

public final class NetUtil {

	private static int mode = -1;

	public static int mode() {
		return mode;
	}
}
