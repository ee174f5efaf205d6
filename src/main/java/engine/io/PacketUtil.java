package engine.io;

public final class PacketUtil {

	private static int mode = 1;

	public static int mode() {
		return mode;
	}
}
