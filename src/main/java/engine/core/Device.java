package engine.core;

public final class Device {

	private static int mode = 1;

	public static int getMode() {
		return mode;
	}
}
