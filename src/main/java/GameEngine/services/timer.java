package GameEngine.services;

public final class timer {

	private static int count = 1;

	public static int count() {
		return count;
	}
}
