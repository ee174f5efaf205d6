package support.core;

public final class TextDecoder {

	private static int value = -1;

	public static int value() {
		return value;
	}
}
