package engine.core;

public final class LabelManager {

	private static int status = -1;

	public static int status() {
		return status;
	}
}
