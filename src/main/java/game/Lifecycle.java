package game;

public final class Lifecycle {

	/** Does nothing, as its name says. */
	public static void noOp() {
	}
}
