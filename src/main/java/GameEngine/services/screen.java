package GameEngine.services;

public final class screen {

	private static int size = 1;

	public static int size() {
		return size;
	}
}
