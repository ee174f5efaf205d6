package engine.proxy;

public final class Packets {

	private static int count = 1;

	public static int getCount() {
		return count;
	}
}
