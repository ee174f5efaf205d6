package engine.proxy;

public final class Bytes {

	private static int pendingCount = -1;

	public static int pendingCount() {
		return pendingCount;
	}
}
