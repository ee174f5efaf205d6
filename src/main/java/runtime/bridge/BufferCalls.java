package runtime.bridge;

public final class BufferCalls {

	private static int state = 1;

	public static int state() {
		return state;
	}
}
