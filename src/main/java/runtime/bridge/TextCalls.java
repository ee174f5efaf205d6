package runtime.bridge;

public final class TextCalls {

	private static int state = 1;

	public static int state() {
		return state;
	}
}
